// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public World field_70170_p;
    public BlockPos position = new BlockPos(0, 64, 0);
    /** The worn armour, feet first. */
    public final Map<EntityEquipmentSlot, ItemStack> armor = new EnumMap<>(EntityEquipmentSlot.class);
    public final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.capabilities;
    }

    public BlockPos func_180425_c() {
        return position;
    }

    /**
     * Lists only slots filled through the armor map; a player in the game lists all four slots,
     * empty ones as empty stacks.
     */
    public Iterable<ItemStack> func_184193_aE() {
        return armor.values();
    }

    /** Asks each attached provider in turn. */
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilitySerializable<?> provider : capabilities.values()) {
            T instance = provider.getCapability(capability, facing);
            if (instance != null)
                return instance;
        }
        return null;
    }
}
