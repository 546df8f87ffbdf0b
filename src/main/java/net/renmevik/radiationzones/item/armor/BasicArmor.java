/*
 * Armor item that keeps the inherited armor behavior except that it refuses every repair stack.
 */
package net.renmevik.radiationzones.item.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BasicArmor extends ItemArmor {

    public BasicArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
    }

    /**
     * Client-only tooltip hook that just defers to the superclass, adding no lines of its own.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
       super.func_77624_a(itemStack, world, tooltip, flag);
    }

    /**
     * Returns false for every pair of stacks, so no repair stack is accepted for toRepair.
     */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }
}
