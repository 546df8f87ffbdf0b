/*
 * Main mod class: it holds the live set of radiation zones and the user config they are parsed
 * from. It forwards each lifecycle event and potion registration to the side-specific proxy chosen
 * by SidedProxy. The config keeps zones as strings, and reloadZones turns them into Zone objects
 * and replaces the whole set; the command calls it after removing a zone.
 */
package net.renmevik.radiationzones;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.renmevik.radiationzones.proxy.CommonProxy;
import net.renmevik.radiationzones.utils.Zone;

@Mod(modid = RadiationZones.MOD_ID, name = RadiationZones.MOD_NAME, version = RadiationZones.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class RadiationZones {
    public static final String MOD_ID = "radiationzones";
    public static final String MOD_NAME = "RadiationZones";
    public static final String VERSION = "4d5cd0a";

    /**
     * reloadZones replaces this set rather than clearing it, so code still holding an old
     * reference keeps seeing the old zones.
     */
    public static Set<Zone> zones = new HashSet<>();

    /**
     * Forge fills this with a ServerProxy or ClientProxy instance according to the running side.
     */
    @SidedProxy(
            serverSide = "net.renmevik.radiationzones.proxy.ServerProxy",
            clientSide = "net.renmevik.radiationzones.proxy.ClientProxy"
    )
    public static CommonProxy proxy;

    @Mod.Instance(MOD_ID)
    public static RadiationZones INSTANCE;

    public static void reloadZones(){
        zones = new HashSet<>();
        // Parsing stops at the first null or empty entry, so any entries after it are not loaded.
        for (String zone : RadiationZonesConfig.radiationZones) {
            if(zone == null || zone.equals("")) break;
            zones.add(Zone.fromString(zone));
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent ev){
        proxy.preInit(ev);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent ev){
        proxy.init(ev);
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent ev){
        proxy.serverStart(ev);
    }

    /**
     * Subscribed by annotation, so the potion registry event reaches the proxy even though the
     * proxy's own methods are not subscribed.
     */
    @Mod.EventBusSubscriber
    public static class RegistrationHandler {
        @SubscribeEvent
        public static void registerPotions(RegistryEvent.Register<Potion> ev){
            proxy.registerPotions(ev);
        }
    }

    @Config(modid = MOD_ID, name = MOD_NAME)
    public static class RadiationZonesConfig {
        @Config.Comment("List of radiation zones.")
        @Config.Name("zone_list")
        public static String[] radiationZones = new String[]{new Zone(new BlockPos(-1, 0, -1), new BlockPos(1, 1, 1), "default", 1, false).toString()};

        @Config.Comment("Base damage dealt to player when effect is on.")
        @Config.Name("baseDamage")
        public static int baseDamage = 1;

        @Config.Name("radiationParticles")
        public static boolean radiationParticles = true;

        @Config.Name("radiationParticleColor")
        public static String radiationParticleColor = "0x88ff00";
    }
}
