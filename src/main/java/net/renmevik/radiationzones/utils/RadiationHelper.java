/*
 * Sums the radiationProtection of every IHazmatArmor item among the entity's func_184193_aE stacks
 * onto a base of one.
 */
package net.renmevik.radiationzones.utils;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.renmevik.radiationzones.item.armor.ArmorHazmatItem;
import net.renmevik.radiationzones.item.armor.IHazmatArmor;

public class RadiationHelper {

    public static double calcRadiationProtFromEntity(Entity ent) {
        // A base of 1 means no armor yields 1.0, and two pieces at 0.5 each yield 2.0.
        double radProt = 1;

        for (ItemStack item : ent.func_184193_aE()) {
            if (item.func_77973_b() instanceof IHazmatArmor)
                radProt += ((ArmorHazmatItem) item.func_77973_b()).radiationProtection;
        }

        return radProt;
    }
}
