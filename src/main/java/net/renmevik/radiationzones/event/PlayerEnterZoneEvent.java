/*
 * Forge event marking a player's zone entry; constructing it adds the player to the zone.
 */
package net.renmevik.radiationzones.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.renmevik.radiationzones.utils.Zone;

public class PlayerEnterZoneEvent extends Event {

    public EntityPlayer player;
    public Zone zone;

    public PlayerEnterZoneEvent(EntityPlayer player, Zone zone) {
        this.player = player;
        this.zone = zone;

        // Happens before the event is posted, so handlers already see the player inside.
        call();
    }

    private void call() {
        zone.addPlayer(player);
    }

}
