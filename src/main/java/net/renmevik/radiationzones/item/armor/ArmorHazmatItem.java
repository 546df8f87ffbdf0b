/*
 * Armour piece carrying a fixed radiation protection value: the constructor hands material, render
 * index and slot to BasicArmor and keeps the protection in a public final field.
 */
package net.renmevik.radiationzones.item.armor;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ArmorHazmatItem extends BasicArmor implements IHazmatArmor {

    /**
     * Added to the wearer's radiation protection by RadiationHelper.
     */
    public final double radiationProtection;

    public ArmorHazmatItem(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn, double radiationProtection) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
        this.radiationProtection = radiationProtection;
    }
}
