// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.world;

public class World {
    /** The host adds one every tick. */
    public long totalWorldTime;

    public long func_82737_E() {
        return totalWorldTime;
    }
}
