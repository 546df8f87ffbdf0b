package net.renmevik.radiationzones.item.armor;

/**
 * This interface is used to mark items as Hazmat armor.
 */
public interface IHazmatArmor {

}
