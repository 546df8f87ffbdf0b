// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.util;

public class SoundEvent {
}
