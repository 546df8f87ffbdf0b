package net.renmevik.radiationzones.listener;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.renmevik.radiationzones.RadiationZones;
import net.renmevik.radiationzones.event.PlayerEnterZoneEvent;
import net.renmevik.radiationzones.event.PlayerLeaveZoneEvent;
import net.renmevik.radiationzones.utils.Zone;

@Mod.EventBusSubscriber
public class EventCallListener {

    //Once every 20 ticks, checks each zone for players entering or leaving it and
    //posts the matching event.
    @SideOnly(Side.SERVER)
    @SubscribeEvent
    public static void entryLeaveZoneListener(TickEvent.PlayerTickEvent ev) {

        // Runs only in the END phase, and only on ticks whose world time is a multiple of 20.
        if (ev.player.field_70170_p.func_82737_E() % 20 != 0 || ev.phase == TickEvent.Phase.START)
            return;

        for (Zone zone : RadiationZones.zones) {
            //Check if player is entering zone
            if (zone.isEntityWithinZone(ev.player) && !zone.isPlayerInZone(ev.player)) {
                // Constructing this event already adds the player, so the leave check below sees
                // them as in the zone.
                MinecraftForge.EVENT_BUS.post(new PlayerEnterZoneEvent(ev.player, zone));
            }
            //Check if player is leaving zone
            if (!zone.isEntityWithinZone(ev.player) && zone.isPlayerInZone(ev.player)) {
                MinecraftForge.EVENT_BUS.post(new PlayerLeaveZoneEvent(ev.player, zone));
            }

        }

    }

}
