// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.util.text;

public class TextComponentString {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    /** The text with its formatting codes removed. */
    public String getUnformattedText() {
        return text.replaceAll("\u00a7.", "");
    }
}
