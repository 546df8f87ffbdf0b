/*
 * Server-side radiation ticks: a player inside a zone gains radiation faster the longer they stay,
 * scaled by the zone tier minus any antirad strength, unless armor protection covers the tier. Any
 * player with radiation takes damage that also drains the level by the same amount.
 */
package net.renmevik.radiationzones.listener;

import java.util.Date;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.renmevik.radiationzones.RadiationZones;
import net.renmevik.radiationzones.capabilities.IRadiation;
import net.renmevik.radiationzones.capabilities.RadiationProvider;
import net.renmevik.radiationzones.potion.AntiradPotion;
import net.renmevik.radiationzones.potion.RadiationEffectPotion;
import net.renmevik.radiationzones.utils.RadiationHelper;
import net.renmevik.radiationzones.utils.Zone;

@Mod.EventBusSubscriber(Side.SERVER)
public class PlayerZoneListener {

    /**
     * Shared wall-clock milliseconds, refreshed every 20 world ticks, used to time how long
     * players have been in zones.
     */
    public static long currentTime = new Date().getTime();

    @SubscribeEvent
    public static void worldTick(TickEvent.WorldTickEvent ev) {
        if (ev.phase == TickEvent.Phase.END || ev.world.func_82737_E() % 20 != 0)
            return;
        currentTime = new Date().getTime();
    }

    @SubscribeEvent
    public static void playerInZone(TickEvent.PlayerTickEvent ev) {
        Zone zone = Zone.getPlayerZone(ev.player);
        if (zone == null || ev.phase == TickEvent.Phase.END)
            return;

        int tempTier = zone.getTier();
        PotionEffect antirad = ev.player.func_70660_b(AntiradPotion.INSTANCE);
        if (antirad != null) {
            // Amplifier 0 lowers tier 3 to 2; a strong enough effect makes this negative, so the
            // level drops instead.
            tempTier -= antirad.func_76458_c() + 1;
        }

        double radProt = RadiationHelper.calcRadiationProtFromEntity(ev.player);
        // Tier 2 needs protection of at least 1.4 to stop accrual.
        if (radProt >= 1+(0.2*zone.getTier())) {
            return;
        }

        int timeInZone;
        // Capped at 60000 ms so the interval below stops at 12 ticks; e.g. 30000 ms gives 20 - 4 =
        // 16.
        if ((currentTime - zone.getPlayerEnterTime(ev.player)) > 60000) {
            timeInZone = 60000;
        } else {
            timeInZone = (int) (currentTime - zone.getPlayerEnterTime(ev.player));
        }
        //  Interval shrinks from 20 to 12 ticks over the first 60 seconds in the zone
        if (ev.player.field_70170_p.func_82737_E() % map(timeInZone, 60000, 20, 12) != 0)
            return;

        IRadiation radiation = ev.player.getCapability(RadiationProvider.RADIATION_CAP, null);
        if (radiation == null)
            return;

        radiation.addOrSubtractRadiationLevel(tempTier);
    }

    @SubscribeEvent
    public static void applyDamageToPlayers(TickEvent.PlayerTickEvent ev) {
        IRadiation cap = ev.player.getCapability(RadiationProvider.RADIATION_CAP, null);
        if (cap == null)
            return;
        //Damage interval shrinks from 40 to 10 ticks as the level rises within each band of 200
        int tickMod = map(cap.getRadiationLevel() % 200, 200, 40, 10);
        // Level 250 gives tickMod map(50) = 40 - 7 = 33 ticks, integer division rounding toward
        // zero.
        if (ev.phase == TickEvent.Phase.END || ev.player.field_70170_p.func_82737_E() % tickMod != 0 || cap.getRadiationLevel() <= 0)
            return;

        RadiationEffectPotion.INSTANCE.apply(ev.player, 100);
        ev.player.func_70097_a(new DamageSource("radiationzones.radiation"), RadiationZones.RadiationZonesConfig.baseDamage + (int) Math.ceil(cap.getRadiationLevel() / 25f));
        // Drains the same amount as the damage, e.g. level 250 loses baseDamage + 10 per hit.
        cap.addOrSubtractRadiationLevel((RadiationZones.RadiationZonesConfig.baseDamage + (int) Math.ceil(cap.getRadiationLevel() / 25f)) * -1);
        // The effect is removed only when the level lands exactly on zero.
        if (cap.getRadiationLevel() == 0)
            ev.player.func_184596_c(RadiationEffectPotion.INSTANCE);

    }

    //Linearly maps x from [0, in_max] onto [out_min, out_max]
    private static int map(int x, int in_max, int out_min, int out_max) {
        // x is multiplied before dividing so small inputs are not truncated to zero.
        return x * (out_max - out_min) / in_max + out_min;
    }

}
