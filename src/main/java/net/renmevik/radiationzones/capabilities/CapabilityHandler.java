/*
 * Attaches the radiation capability, under the key radiationzones:radiation, to every player
 * entity as Forge builds it, and skips all other entities. Each player gets a provider of its own,
 * and so a radiation level of its own.
 */
package net.renmevik.radiationzones.capabilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.renmevik.radiationzones.RadiationZones;

@Mod.EventBusSubscriber()
public class CapabilityHandler {
    public static final ResourceLocation RADIATION_CAP = new ResourceLocation(RadiationZones.MOD_ID, "radiation");

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> ev){
        if (!(ev.getObject() instanceof EntityPlayer)) return;

        ev.addCapability(RADIATION_CAP, new RadiationProvider());
    }
}
