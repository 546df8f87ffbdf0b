/*
 * Mod lifecycle steps shared by both sides: pre-init registers armor and the radiation capability,
 * init loads zones, server start adds the admin permission node and command, and the potion
 * registry event receives both potion singletons.
 */
package net.renmevik.radiationzones.proxy;

import net.minecraft.potion.Potion;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.server.permission.DefaultPermissionLevel;
import net.minecraftforge.server.permission.PermissionAPI;
import net.renmevik.radiationzones.ArmorRegistry;
import net.renmevik.radiationzones.RadiationZones;
import net.renmevik.radiationzones.capabilities.IRadiation;
import net.renmevik.radiationzones.capabilities.Radiation;
import net.renmevik.radiationzones.capabilities.RadiationStorage;
import net.renmevik.radiationzones.command.RadiationZonesCommand;
import net.renmevik.radiationzones.potion.AntiradPotion;
import net.renmevik.radiationzones.potion.RadiationEffectPotion;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent ev) {
        ArmorRegistry.init();
        ArmorRegistry.register();
        // Radiation::new is the factory for default instances, and RadiationStorage handles
        // reading and writing them.
        CapabilityManager.INSTANCE.register(IRadiation.class, new RadiationStorage(), Radiation::new);
    }

    public void init(FMLInitializationEvent ev) {
        RadiationZones.reloadZones();
    }

    public void serverStart(FMLServerStartingEvent ev) {
        // DefaultPermissionLevel.NONE grants the node to nobody by default, so permission handlers
        // must grant it explicitly.
        PermissionAPI.registerNode("radiationzones.admin", DefaultPermissionLevel.NONE, "Administrative permission for command /radiationzones");
        ev.registerServerCommand(new RadiationZonesCommand());
    }

    public void registerPotions(RegistryEvent.Register<Potion> ev) {
        // Both singletons go in one call, so the potions exist once the registry event has run.
        ev.getRegistry().registerAll(AntiradPotion.INSTANCE, RadiationEffectPotion.INSTANCE);
    }

}
