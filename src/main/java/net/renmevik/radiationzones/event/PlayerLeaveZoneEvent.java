/*
 * Forge event marking a player's zone exit; constructing it removes the player from the zone.
 */
package net.renmevik.radiationzones.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.renmevik.radiationzones.utils.Zone;

public class PlayerLeaveZoneEvent extends Event {

    public EntityPlayer player;
    public Zone zone;

    public PlayerLeaveZoneEvent(EntityPlayer player, Zone zone){
        this.player = player;
        this.zone = zone;

        // Happens before the event is posted, so handlers see the player already removed.
        call();
    }

    private void call(){
       zone.removePlayer(player);
    }
}
