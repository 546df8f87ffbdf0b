// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
