// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    /** Leather armour being put on. */
    public static final SoundEvent field_187728_s = new SoundEvent();
}
