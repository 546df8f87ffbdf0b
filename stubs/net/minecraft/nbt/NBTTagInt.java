// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
    private final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    public int func_150287_d() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
