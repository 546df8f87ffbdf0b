/*
 * Per-player capability provider that owns one IRadiation instance and exposes it only for
 * RADIATION_CAP, ignoring the facing. Saving and loading go through the capability's storage,
 * which turns the level into a single int tag.
 */
package net.renmevik.radiationzones.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class RadiationProvider implements ICapabilitySerializable<NBTTagInt> {
    @CapabilityInject(IRadiation.class)
    public static Capability<IRadiation> RADIATION_CAP = null;

    /**
     * This is evaluated at construction, so a provider must not be made before Forge has injected
     * RADIATION_CAP, or the call dereferences null.
     */
    private final IRadiation instance = RADIATION_CAP.getDefaultInstance();

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        return capability == RADIATION_CAP;
    }

    @Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        return capability == RADIATION_CAP ? RADIATION_CAP.cast(this.instance) : null;
    }

    @Override
    public NBTTagInt serializeNBT() {
        // The cast holds only while the registered storage returns an NBTTagInt, as
        // RadiationStorage does.
        return (NBTTagInt) RADIATION_CAP.getStorage().writeNBT(RADIATION_CAP, this.instance, null);
    }

    @Override
    public void deserializeNBT(NBTTagInt nbt) {
        RADIATION_CAP.getStorage().readNBT(RADIATION_CAP, this.instance, null, nbt);
    }
}
