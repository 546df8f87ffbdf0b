// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final ArmorMaterial material;
    public final EntityEquipmentSlot armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType) {
        this.material = material;
        this.armorType = armorType;
    }

    /** Armour is repaired with its material's repair item. */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return material.repairItem != null && material.repairItem.func_77973_b() == repair.func_77973_b();
    }

    public static class ArmorMaterial {
        public final String textureName;
        public final int durability;
        public final int[] reductionAmounts;
        public final int enchantability;
        public ItemStack repairItem;

        /**
         * Name, sound and toughness are dropped here; the game's material keeps sound and
         * toughness.
         */
        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
            this.textureName = textureName;
            this.durability = durability;
            this.reductionAmounts = reductionAmounts;
            this.enchantability = enchantability;
        }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            repairItem = stack;
            return this;
        }
    }
}
