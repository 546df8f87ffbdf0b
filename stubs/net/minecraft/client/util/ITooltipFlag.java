// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
