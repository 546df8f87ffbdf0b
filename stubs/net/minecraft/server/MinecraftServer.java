// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.server;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/** The server, and its console as a command sender. */
public class MinecraftServer implements ICommandSender {
    public final World world = new World();
    public final Map<String, CommandBase> commands = new TreeMap<>();
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() {
        return playerList;
    }

    @Override
    public void func_145747_a(TextComponentString message) {
        // Prints to standard output with a "[Server] " prefix; Minecraft's server logs the
        // unformatted text without one.
        System.out.println("[Server] " + message.getUnformattedText());
    }

    @Override
    public Entity func_174793_f() {
        return null;
    }
}
