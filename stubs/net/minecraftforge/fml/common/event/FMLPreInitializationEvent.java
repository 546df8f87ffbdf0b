// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
