// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat");

    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
