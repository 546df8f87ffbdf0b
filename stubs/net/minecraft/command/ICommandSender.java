// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {
    void func_145747_a(TextComponentString message);

    /** The entity behind the sender, or null for the console. */
    Entity func_174793_f();
}
