// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /** Leather. */
    public static final Item field_151116_aA = new Item();
}
