// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.server.permission;

public enum DefaultPermissionLevel {
    ALL, OP, NONE
}
