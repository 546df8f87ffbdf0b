// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.server.permission;

import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionAPI {
    public static final Map<String, DefaultPermissionLevel> nodes = new LinkedHashMap<>();

    public static String registerNode(String node, DefaultPermissionLevel level, String description) {
        nodes.put(node, level);
        return node;
    }
}
