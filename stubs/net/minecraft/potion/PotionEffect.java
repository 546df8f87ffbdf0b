// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    /** Ticks left; the host counts it down. */
    public int duration;
    private final int amplifier;
    public final boolean showParticles;

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.showParticles = showParticles;
    }

    public int func_76458_c() {
        return amplifier;
    }
}
