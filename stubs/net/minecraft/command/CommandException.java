// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
