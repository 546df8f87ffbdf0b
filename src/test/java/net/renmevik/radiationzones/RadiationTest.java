package net.renmevik.radiationzones;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The capability, zones, gain and sickness, ticked at the stand-in server's console. A zone is entered on
 * the END of a tick whose time is a multiple of 20, so the first gain comes 20 ticks later.
 */
public class RadiationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        return Console.run(folder.getRoot(), "server", lines);
    }

    @Test
    public void everyPlayerHasTheCapabilitySavedAsAnIntAndANegativeLevelReadsAsZero() throws Exception {
        File dir = folder.getRoot();
        Console.write(dir, "playerdata/Steve.json", "{\"radiationzones:radiation\":7}");
        Console.write(dir, "playerdata/Alex.json", "{\"radiationzones:radiation\":-5}");

        String out = run("Steve status", "Alex status", "Newbie status", "stop");

        assertThat(out, containsString("Steve at 0 64 0, health 20.0\n  capability radiationzones:radiation 7\n"));
        assertThat(out, containsString("Alex at 0 64 0, health 20.0\n  capability radiationzones:radiation 0\n"));
        assertThat(out, containsString("Newbie at 0 64 0, health 20.0\n  capability radiationzones:radiation 0\n"));
        assertEquals("{\"radiationzones:radiation\":7}", Console.read(dir, "playerdata/Steve.json"));
        assertEquals("{\"radiationzones:radiation\":0}", Console.read(dir, "playerdata/Newbie.json"));
    }

    @Test
    public void aPlayerIsEnteredIntoTheZoneAndTakenOutAfterLeaving() throws Exception {
        // Time 40 gains 1 in the default zone, time 60 gains 1 more before the player is taken out,
        // time 80 drains the 2; a player still in the zone would gain again at time 100.
        String out = run("Steve tp 0 0 0", "tick 40", "Steve status", "Steve tp 9 9 9", "tick 60", "Steve status");

        assertThat(out, containsString("Steve at 0 0 0, health 20.0\n  capability radiationzones:radiation 1\n"));
        assertThat(out, containsString("Steve at 9 9 9, health 18.0\n  capability radiationzones:radiation 0\n"));
    }

    @Test
    public void gainIsTheTierEvery20TicksLessAntiradStoppedByEnoughHazmat() throws Exception {
        String suit = "wear radiationzones:helm_hazmat radiationzones:chest_hazmat radiationzones:legs_hazmat radiationzones:boots_hazmat";

        String out = run("op A", "A /radiationzones coords five 5 100 0 0 100 0 0", "A /radiationzones coords ten 10 200 0 0 200 0 0",
                "Bare tp 100 0 0", "Anti tp 100 0 0", "Anti effect radiationzones:antirad 1000 1",
                "Suit tp 100 0 0", "Suit " + suit, "Suit10 tp 200 0 0", "Suit10 " + suit,
                "tick 40", "Bare status", "Anti status", "Suit status", "Suit10 status", "tick 19", "Bare status", "tick 1", "Bare status");

        assertThat(out, containsString("Bare at 100 0 0, health 20.0\n  capability radiationzones:radiation 5\n"));
        // Antirad amplifier 1 lowers tier 5 by 2.
        assertThat(out, containsString("particles true\n  capability radiationzones:radiation 3\n"));
        // A full suit protects 2.4: enough for tier 5 (2.0), not for tier 10 (3.0).
        assertThat(out, containsString("Suit at 100 0 0, health 20.0\n  capability radiationzones:radiation 0\n"));
        assertThat(out, containsString("Suit10 at 200 0 0, health 20.0\n  capability radiationzones:radiation 10\n"));
        assertThat(out, containsString("radiation 10\nBare at 100 0 0, health 20.0\n  capability radiationzones:radiation 5\nBare at 100 0 0, health 20.0\n  capability radiationzones:radiation 10\n"));
    }

    @Test
    public void sicknessHurtsAndDrainsTheLevelAndEndsAtZero() throws Exception {
        Console.write(folder.getRoot(), "playerdata/Sick.json", "{\"radiationzones:radiation\":60}");
        Console.write(folder.getRoot(), "playerdata/Mild.json", "{\"radiationzones:radiation\":2}");

        // Level 60 hurts every 31 ticks, for 1 + 60 / 25 rounded up; level 2 every 40 ticks, for 2.
        String out = run("Sick status", "Mild status", "tick 31", "Sick status", "tick 9", "Mild status");

        assertThat(out, containsString("Sick at 0 64 0, health 16.0\n  effect radiationzones:radiation 0, 99 ticks left, particles true\n  capability radiationzones:radiation 56\n"));
        assertThat(out, containsString("Mild at 0 64 0, health 18.0\n  capability radiationzones:radiation 0\n"));
    }
}
