// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public final boolean isBadEffect;
    public final int liquidColor;
    public String name = "";
    public boolean beneficial;

    protected Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public Potion func_188413_j() {
        beneficial = true;
        return this;
    }

    public boolean shouldRenderHUD(PotionEffect effect) {
        return true;
    }
}
