// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
