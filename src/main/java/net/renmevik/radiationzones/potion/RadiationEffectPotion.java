/*
 * Radiation status effect applied while players carry radiation, with config-driven color and
 * particles and no HUD entry.
 */
package net.renmevik.radiationzones.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.renmevik.radiationzones.RadiationZones;

public class RadiationEffectPotion extends BasicPotion {

    public static final RadiationEffectPotion INSTANCE = new RadiationEffectPotion();

    public RadiationEffectPotion() {
        // Integer.decode accepts decimal or 0x/# hex; a malformed config string throws when the
        // singleton is built.
        super(new ResourceLocation(RadiationZones.MOD_ID, "radiation"), false, false, Integer.decode(RadiationZones.RadiationZonesConfig.radiationParticleColor));
    }

    @Override
    public void apply(EntityLivingBase entity, int duration, int level) {
        // The config flag decides particle visibility; the effect is never ambient.
        entity.func_70690_d(new PotionEffect(this, duration, level, false, RadiationZones.RadiationZonesConfig.radiationParticles));
    }

    @Override
    public boolean shouldRenderHUD(PotionEffect effect) {
        return false;
    }

}
