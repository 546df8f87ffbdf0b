package net.renmevik.radiationzones.potion;

import net.minecraft.util.ResourceLocation;

public class AntiradPotion extends BasicPotion {

    public static final AntiradPotion INSTANCE = new AntiradPotion();

    protected AntiradPotion() {
        // PlayerZoneListener reads this effect; each amplifier level lowers the effective zone
        // tier.
        super(new ResourceLocation("radiationzones", "antirad"), false, true, 0xFF5376);
    }

}
