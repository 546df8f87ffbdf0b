// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public interface ICapabilitySerializable<NBT extends NBTBase> {
    boolean hasCapability(Capability<?> capability, EnumFacing facing);

    <T> T getCapability(Capability<T> capability, EnumFacing facing);

    NBT serializeNBT();

    void deserializeNBT(NBT nbt);
}
