/*
 * Drives /radiationzones through the host's console, in a new JVM per test. Each test checks the
 * replies printed to each sender and the zone list saved in the config file. Every run first makes
 * Steve an operator, so only the permission test shows refusals.
 */
package net.renmevik.radiationzones;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * /radiationzones typed at the stand-in server's console by the operator Steve, unless said otherwise.
 */
public class CommandTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Puts op Steve ahead of the scripted lines; the host's whole printout comes back as one
     * string.
     */
    private String run(String... lines) throws Exception {
        String[] typed = new String[lines.length + 1];
        typed[0] = "op Steve";
        System.arraycopy(lines, 0, typed, 1, lines.length);
        return Console.run(folder.getRoot(), "server", typed);
    }

    /**
     * Each zone is saved as a JSON string inside the list, so its quotes arrive escaped; turning
     * backslash-quote into an apostrophe lets the assertions spell a zone out readably.
     */
    private String config() throws Exception {
        return Console.read(folder.getRoot(), "config/RadiationZones.cfg").replace("\\\"", "'");
    }

    @Test
    public void radiusAddsAColumnAroundThePlayerOnce() throws Exception {
        // After the teleport the four commands answer in order: usage for the missing radius, a
        // tier error for x, the new zone, and a clash for lab.
        String out = run("Steve tp 100 64 -20", "Steve /radiationzones radius Lab 3", "Steve /radiationzones radius Lab x 5",
                "Steve /radiationzones radius Lab 3 5", "Steve /radiationzones radius lab 1 1");

        assertThat(out, containsString("[Steve] /radiationzones radius <name> <tier> <radius>\n[Steve] Invalid tier or radius (Must be a number)!\n"
                + "[Steve] Successfully added zone named Lab!\n[Steve] Zone with that name already exists!\n"));
        // Radius 5 round x 100, z -20 spans x 95 to 105 and z -25 to -15 over heights 0 to 255;
        // the typed name Lab is saved as lab, which is why lab clashes.
        assertThat(config(), containsString("{'pos1':{'x':95,'y':0,'z':-25},'pos2':{'x':105,'y':255,'z':-15},'tier':3,'name':'lab'}"));
    }

    @Test
    public void coordsAddsAZoneByItsCorners() throws Exception {
        // With only five coordinates the usage is printed, and a worded tier or coordinate gets
        // its own error; the last line adds pit with corners 1 2 3 and 4 5 6 as typed.
        String out = run("Steve /radiationzones coords pit 2 1 2 3 4 5", "Steve /radiationzones coords pit two 1 2 3 4 5 6",
                "Steve /radiationzones coords pit 2 1 2 3 4 five 6", "Steve /radiationzones coords pit 2 1 2 3 4 5 6");

        assertThat(out, containsString("[Steve] /radiationzones coords <name> <tier> x1 y1 z1 x2 y2 z2\n[Steve] Invalid tier (Must be a number)!\n"
                + "[Steve] Invalid coords (Must be a number)!\n[Steve] Successfully added zone named pit!\n"));
        assertThat(config(), containsString("{'pos1':{'x':1,'y':2,'z':3},'pos2':{'x':4,'y':5,'z':6},'tier':2,'name':'pit'}"));
    }

    @Test
    public void removeDropsOnlyTheZoneTypedWithCapitalsAndReloads() throws Exception {
        // Lab is centred on Steve's start at 0 64 0, while Lab2, tier 1, spans 50 0 50 to 60 10
        // 60, away from him; the repeated remove and the nameless one give not-found and usage.
        String out = run("Steve /radiationzones radius Lab 3 5", "Steve /radiationzones coords Lab2 1 50 0 50 60 10 60", "Steve /radiationzones remove Lab", "Steve /radiationzones remove Lab",
                "Steve /radiationzones remove", "tick 40", "Steve status");

        assertThat(out, containsString("[Steve] Successfully removed zone named Lab!\n[Steve] Cannot find zone named Lab!\n[Steve] /radiationzones remove <name>\n"));
        // Steve stands in the removed zone, and gains nothing.
        assertThat(out, containsString("Steve at 0 64 0, health 20.0\n  capability radiationzones:radiation 0\n"));
        assertThat(config(), not(containsString("'lab'")));
        assertThat(config(), containsString("'name':'lab2'"));
        assertThat(config(), containsString("'name':'default'"));
    }

    @Test
    public void noOrAnUnknownSubcommandAnswersWithUsage() throws Exception {
        // Each line prints one usage, hence the same line twice.
        String out = run("Steve /radiationzones", "Steve /radiationzones fly");

        assertThat(out, containsString("[Steve] /radiationzones <radius/coords/remove>\n[Steve] /radiationzones <radius/coords/remove>\n"));
    }

    @Test
    public void onlyOperatorsWhoArePlayersMayUseIt() throws Exception {
        // A line with no player name is typed by the console, which prints as [Server]; Alex was
        // never made an operator.
        String out = run("/radiationzones radius Lab 3 5", "Alex /radiationzones radius Lab 3 5", "Steve /radiationzones");

        assertThat(out, containsString("[Server] You do not have permission to use this command\n[Alex] You do not have permission to use this command\n"
                + "[Steve] /radiationzones <radius/coords/remove>\n"));
    }

    @Test
    public void tabCompletesSubcommandsAndEachCornerWithTheTargetBlock() throws Exception {
        String coords = "Steve tab /radiationzones coords pit 2 ";

        // The teleport puts the completions at 7 8 9; after six coordinates nothing is offered,
        // printed as an empty tab line, and the prefix r leaves radius and remove.
        String out = run("Steve tp 7 8 9", "Steve tab /radiationzones ", "Steve tab /radiationzones r", coords, coords + "7 ", coords + "7 8 ",
                coords + "7 8 9 ", coords + "7 8 9 7 ", coords + "7 8 9 7 8 ", coords + "7 8 9 7 8 9 ");

        assertThat(out, containsString("tab: radius coords remove\ntab: radius remove\ntab: 7\ntab: 8\ntab: 9\ntab: 7\ntab: 8\ntab: 9\ntab: \n"));
    }
}
