/*
 * Potion type that registers itself under a resource location and takes its display key from it.
 * Its apply methods give a living entity an effect of this potion that is non-ambient and shows
 * particles.
 */
package net.renmevik.radiationzones.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

public class BasicPotion extends Potion {

    /**
     * The name is the registry name, and "effect.domain.path" is the display name key.
     */
    public BasicPotion(ResourceLocation name, boolean isBadEffect, boolean beneficial, int liquidColor) {
        super(isBadEffect, liquidColor);
        setRegistryName(name);
        func_76390_b("effect." + name.func_110624_b() + "." + name.func_110623_a());
        if (beneficial)
            func_188413_j();
    }

    public void apply(EntityLivingBase entity, int duration) {
        apply(entity, duration, 0);
    }

    public void apply(EntityLivingBase entity, int duration, int level) {
        // The level becomes the amplifier, so the two-argument form gives level 0.
        entity.func_70690_d(new PotionEffect(this, duration, level, false, true));
    }

}
