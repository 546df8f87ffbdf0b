/*
 * Checks that the config file steers the mod: a zone, base damage and the particle switch written
 * before start are used, and zones changed by command survive into a second run on the same
 * folder.
 */
package net.renmevik.radiationzones;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void zonesDamageAndParticlesAreReadAtStart() throws Exception {
        File dir = folder.getRoot();
        Console.write(dir, "config/RadiationZones.cfg", "{\"zone_list\": [\"{\\\"pos1\\\":{\\\"x\\\":-1,\\\"y\\\":0,\\\"z\\\":-1},"
                + "\\\"pos2\\\":{\\\"x\\\":1,\\\"y\\\":1,\\\"z\\\":1},\\\"tier\\\":2,\\\"name\\\":\\\"cold\\\"}\"], \"baseDamage\": 3, \"radiationParticles\": false}");
        Console.write(dir, "playerdata/Sick.json", "{\"radiationzones:radiation\":30}");

        // Level 30 hurts every 36 ticks, for 3 + 30 / 25 rounded up.
        String out = Console.run(dir, "server", "Sick tp 0 64 0", "Steve tp 0 0 0", "tick 36", "Sick status", "tick 4", "Steve status");

        // The 5 damage takes health to 15 and also drains the level from 30 to 25.
        assertThat(out, containsString("Sick at 0 64 0, health 15.0\n  effect radiationzones:radiation 0, 99 ticks left, particles false\n  capability radiationzones:radiation 25\n"));
        // Steve at 0 0 0 is inside cold and has gained its tier 2 once.
        assertThat(out, containsString("Steve at 0 0 0, health 20.0\n  capability radiationzones:radiation 2\n"));
    }

    @Test
    public void zonesAddedOrRemovedByCommandStayAfterARestart() throws Exception {
        Console.run(folder.getRoot(), "server", "op Steve", "Steve /radiationzones radius Lab 3 5", "Steve /radiationzones remove default", "stop");

        // The first run saved Lab and dropped default before stop, so this run finds lab taken and
        // default already gone.
        String out = Console.run(folder.getRoot(), "server", "op Steve", "Steve /radiationzones radius lab 1 1", "Steve /radiationzones remove default");

        assertThat(out, containsString("[Steve] Zone with that name already exists!\n[Steve] Cannot find zone named default!\n"));
    }
}
