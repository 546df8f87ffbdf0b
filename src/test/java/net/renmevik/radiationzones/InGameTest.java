/*
 * Boots the host in-process once per class, with particles off and colour #123456 in the config.
 * The tests then inspect its objects directly: the registered hazmat chest, the radiation effect
 * on a player and a zone's entry-time map. The tests share one world and clock, so each uses its
 * own player.
 */
package net.renmevik.radiationzones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.renmevik.radiationzones.capabilities.IRadiation;
import net.renmevik.radiationzones.capabilities.RadiationProvider;
import net.renmevik.radiationzones.potion.RadiationEffectPotion;
import net.renmevik.radiationzones.utils.Zone;

/**
 * Boots the stand-in server in this JVM, the one test class to do so (the others start it in JVMs of
 * their own), to look at what the console does not print.
 */
public class InGameTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    @BeforeClass
    public static void boot() throws Exception {
        // Written before start because the host reads the config while booting.
        Console.write(dir.getRoot(), "config/RadiationZones.cfg", "{\"radiationParticles\": false, \"radiationParticleColor\": \"#123456\"}");
        StandInHost.start("server", dir.getRoot().getPath());
    }

    private static EntityPlayer player(String name) {
        // The status line makes sure a player of that name exists, who is then looked up by name
        // in the server's player list.
        StandInHost.handle(name + " status");
        return StandInHost.server.func_184103_al().players.get(name);
    }

    private static IRadiation radiation(EntityPlayer player) {
        return player.getCapability(RadiationProvider.RADIATION_CAP, null);
    }

    @Test
    public void hazmatMaterialIsLeatherRepairedButNoItemRepairsTheArmour() {
        ItemArmor chest = (ItemArmor) ForgeRegistries.ITEMS.entries.get(new ResourceLocation("radiationzones", "chest_hazmat"));

        assertEquals("radiationzones:hazmat", chest.material.textureName);
        assertEquals(256, chest.material.durability);
        assertArrayEquals(new int[]{2, 4, 3, 2}, chest.material.reductionAmounts);
        assertEquals(8, chest.material.enchantability);
        // Leather is the material's repair item and ItemArmor's check would accept it, so the
        // false below comes from the mod's own armour class.
        assertSame(Items.field_151116_aA, chest.material.repairItem.func_77973_b());
        assertFalse(chest.func_82789_a(new ItemStack(chest), new ItemStack(Items.field_151116_aA)));
    }

    @Test
    public void radiationEffectTakesTheConfigColourAndParticlesAndStaysOffTheHud() {
        EntityPlayer sick = player("Sick");
        radiation(sick).setRadiationLevel(10);
        // Level 10 hurts every 39 ticks.
        StandInHost.handle("tick 40");

        PotionEffect effect = sick.func_70660_b(RadiationEffectPotion.INSTANCE);
        // The config's #123456 read as a hex colour.
        assertEquals(0x123456, RadiationEffectPotion.INSTANCE.liquidColor);
        assertFalse(effect.showParticles);
        assertFalse(effect.potion.shouldRenderHUD(effect));
    }

    @Test
    public void afterAMinuteInAZoneTheGainComesEvery12Ticks() {
        EntityPlayer miner = player("Miner");
        StandInHost.handle("Miner tp 0 0 0");
        StandInHost.handle("tick 20");
        // Backdates Miner's entry by two minutes, keyed by his profile id, so the zone counts him
        // as long inside.
        Zone.getPlayerZone(miner).playersInZone.put(miner.func_146103_bH().getId(), System.currentTimeMillis() - 120000);
        // Steps until the next tick's time is a multiple of 12 but not of 20, so that tick can
        // carry only the faster gain. At time 35 the next tick, 36, fits; at 59 the next, 60, is
        // skipped.
        while ((StandInHost.server.world.totalWorldTime + 1) % 12 != 0 || (StandInHost.server.world.totalWorldTime + 1) % 20 == 0)
            StandInHost.handle("tick 1");
        // Zeroed just before, so the gain of one tick reads alone as 1.
        radiation(miner).setRadiationLevel(0);

        StandInHost.handle("tick 1");

        assertEquals(1, radiation(miner).getRadiationLevel());
    }
}
