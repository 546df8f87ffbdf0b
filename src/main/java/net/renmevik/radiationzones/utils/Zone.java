/*
 * Models a named, tiered box between two block corners and tracks which players are inside it and
 * since when, keyed by player id with the entry time in milliseconds. With addToConfig, the
 * constructor adds the zone to RadiationZones.zones, appends its JSON to the config array and
 * syncs the config; fromString rebuilds a zone from that JSON.
 */
package net.renmevik.radiationzones.utils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.renmevik.radiationzones.RadiationZones;

public class Zone {

    public transient HashMap<UUID, Long> playersInZone = new HashMap<>();
    private BlockPos pos1, pos2;
    private int tier;
    private String name;

    public Zone(BlockPos pos1, BlockPos pos2, String name, int tier, boolean addToConfig) throws IllegalArgumentException {
        this.pos1 = pos1;
        this.pos2 = pos2;
        // Lowercasing here makes the duplicate check in checkIfExists case-insensitive.
        this.name = name.toLowerCase();
        this.tier = tier;

        if (!addToConfig)
            return;

        // This check runs before any registration, so a duplicate name throws with nothing added
        // to the list or the config.
        checkIfExists();
        RadiationZones.zones.add(this);
        RadiationZones.RadiationZonesConfig.radiationZones = push(RadiationZones.RadiationZonesConfig.radiationZones, this.toString());
        ConfigManager.sync(RadiationZones.MOD_ID, Config.Type.INSTANCE);
    }

    public static Zone fromString(String str) {
        Zone zone = new Gson().fromJson(str, Zone.class);
        // Gson skips transient fields when reading, so the map must be created here or it would
        // stay null.
        zone.playersInZone = new HashMap<>();
        return zone;
    }

    public static <T> T[] push(T[] arr, T item) {
        // Copies into an array one slot longer and fills the last slot, so [a, b] becomes [a, b,
        // item] and the input array is left unchanged.
        T[] tmp = Arrays.copyOf(arr, arr.length + 1);
        tmp[tmp.length - 1] = item;
        return tmp;
    }

    /**
     * Returns zone in which player is currently in
     *
     * @return Zone object or null if he's not present in any zone
     */
    @Nullable
    public static Zone getPlayerZone(EntityPlayer player) {
        return RadiationZones.zones.stream().filter(z -> z.playersInZone.containsKey(player.func_146103_bH().getId())).findFirst().orElse(null);
    }

    private void checkIfExists() throws IllegalArgumentException {
        for (Zone zone : RadiationZones.zones) {
            if (zone.getName().equals(this.name))
                throw new IllegalArgumentException("Zone with that name already exists!");
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public BlockPos getPos1() {
        return pos1;
    }

    public BlockPos getPos2() {
        return pos2;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEntityWithinZone(Entity ent) {
        double x1 = pos1.func_177958_n();
        double y1 = pos1.func_177956_o();
        double z1 = pos1.func_177952_p();
        double x2 = pos2.func_177958_n();
        double y2 = pos2.func_177956_o();
        double z2 = pos2.func_177952_p();
        double xP = ent.func_180425_c().func_177958_n();
        double yP = ent.func_180425_c().func_177956_o();
        double zP = ent.func_180425_c().func_177952_p();

        // Bounds are inclusive and need pos1 to hold the smaller coordinate on each axis. From
        // (0,0,0) to (10,5,10), an entity at (10,3,0) is inside, while reversed corners match
        // nothing.
        return xP >= x1 && xP <= x2 && yP >= y1 && yP <= y2 && zP >= z1 && zP <= z2;
    }

    public int getTier() {
        return this.tier;
    }

    public void addPlayer(EntityPlayer player) {
        // Keeps the first entry time, so repeated calls while the player stays inside don't reset
        // it.
        if (!this.playersInZone.containsKey(player.func_146103_bH().getId()))
            this.playersInZone.put(player.func_146103_bH().getId(), new Date().getTime());
    }

    public void removePlayer(EntityPlayer player) {
        this.playersInZone.remove(player.func_146103_bH().getId());
    }

    public boolean isPlayerInZone(EntityPlayer player) {
        return this.playersInZone.containsKey(player.func_146103_bH().getId());
    }

    public long getPlayerEnterTime(EntityPlayer player) {
        // Call this only for a player in the map, because a missing key returns null, which fails
        // to unbox to long and throws.
        return this.playersInZone.get(player.func_146103_bH().getId());
    }
}
