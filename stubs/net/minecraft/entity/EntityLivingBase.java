// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float health = 20;
    public final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();

    public EntityLivingBase(World world) {
        super(world);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    public void func_70690_d(PotionEffect effect) {
        activePotions.put(effect.potion, effect);
    }

    public PotionEffect func_184596_c(Potion potion) {
        return activePotions.remove(potion);
    }

    /**
     * Takes the whole amount on each call; the game also weighs armour and the brief immunity
     * after a hit.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    /** Counts each effect down one tick and ends those run out. */
    public void updatePotionEffects() {
        activePotions.values().removeIf(effect -> --effect.duration <= 0);
    }
}
