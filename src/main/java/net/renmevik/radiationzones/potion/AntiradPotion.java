/*
 * Antirad potion effect whose amplifier plus one is subtracted from a zone's tier.
 */
package net.renmevik.radiationzones.potion;

import net.minecraft.util.ResourceLocation;
import net.renmevik.radiationzones.RadiationZones;

public class AntiradPotion extends BasicPotion {

    /**
     * Single instance that gets registered and checked on players.
     */
    public static final AntiradPotion INSTANCE = new AntiradPotion();

    protected AntiradPotion() {
        super(new ResourceLocation(RadiationZones.MOD_ID, "antirad"), false, true, 0xFF5376);
    }

}
