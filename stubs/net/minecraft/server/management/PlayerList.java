// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.server.management;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerList {
    public final Map<String, EntityPlayer> players = new LinkedHashMap<>();
    public final Set<String> ops = new HashSet<>();

    /** True for operators. */
    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile.getName());
    }
}
