// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    public abstract boolean func_184882_a(MinecraftServer server, ICommandSender sender);

    /** Throws NumberFormatException for text that is no int. */
    public static int func_175755_a(String text) {
        return Integer.parseInt(text);
    }

    /** The possibilities that start with the last argument, ignoring case. */
    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<>();
        for (String possibility : possibilities) {
            if (possibility.regionMatches(true, 0, last, 0, last.length()))
                matches.add(possibility);
        }
        return matches;
    }

    /** pos's x when the last argument stands at index, its y at index + 1, its z at index + 2. */
    public static List<String> func_175771_a(String[] args, int index, BlockPos pos) {
        int last = args.length - 1;
        if (last == index)
            return Collections.singletonList(String.valueOf(pos.func_177958_n()));
        if (last == index + 1)
            return Collections.singletonList(String.valueOf(pos.func_177956_o()));
        if (last == index + 2)
            return Collections.singletonList(String.valueOf(pos.func_177952_p()));
        return Collections.emptyList();
    }
}
