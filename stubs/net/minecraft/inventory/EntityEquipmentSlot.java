// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    FEET, LEGS, CHEST, HEAD
}
