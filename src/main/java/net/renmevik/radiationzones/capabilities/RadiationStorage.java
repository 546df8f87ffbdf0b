/*
 * Saves a radiation level as a bare int tag and reads it back. The value round-trips unchanged,
 * except that readNBT goes through setRadiationLevel, which turns a negative stored value into 0.
 */
package net.renmevik.radiationzones.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class RadiationStorage implements Capability.IStorage<IRadiation> {

    @Nullable
    @Override
    public NBTBase writeNBT(Capability<IRadiation> capability, IRadiation instance, EnumFacing side) {
        return new NBTTagInt(instance.getRadiationLevel());
    }

    @Override
    public void readNBT(Capability<IRadiation> capability, IRadiation instance, EnumFacing side, NBTBase nbt) {
        // The incoming tag must be an NBTTagInt, or the cast fails.
        instance.setRadiationLevel(((NBTTagInt)nbt).func_150287_d());
    }
}
