/*
 * Boots the host on an empty folder once as server and once as client, stopping each at once. Each
 * test checks the registrations in the printout and the config the host wrote.
 */
package net.renmevik.radiationzones;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void serverRegistersItemsPotionsCommandAndNodeAndWritesTheDefaultZone() throws Exception {
        String out = Console.run(dir.getRoot(), "server", "stop");

        for (String piece : new String[]{"helm", "chest", "legs", "boots"})
            assertThat(out, containsString("item radiationzones:" + piece + "_hazmat (combat tab)\n"));
        assertThat(out, containsString("potion radiationzones:antirad\npotion radiationzones:radiation\ncommand /radiationzones\npermission node radiationzones.admin\n"));
        // Inventory models are only looked up on the client side, so the server printout must show
        // none.
        assertThat(out, not(containsString("item model")));
        // With no config present, the default zone -1 0 -1 to 1 1 1 at tier 1 is written as an
        // escaped JSON string.
        assertThat(Console.read(dir.getRoot(), "config/RadiationZones.cfg"), containsString("{\\\"pos1\\\":{\\\"x\\\":-1,\\\"y\\\":0,\\\"z\\\":-1},\\\"pos2\\\":{\\\"x\\\":1,\\\"y\\\":1,\\\"z\\\":1},\\\"tier\\\":1,\\\"name\\\":\\\"default\\\"}"));
    }

    @Test
    public void clientFindsAnInventoryModelForEachItem() throws Exception {
        String out = Console.run(dir.getRoot(), "client", "stop");

        assertThat(out, containsString("item radiationzones:boots_hazmat (combat tab)\n"));
        for (String piece : new String[]{"helm", "chest", "legs", "boots"})
            assertThat(out, containsString("item model radiationzones:" + piece + "_hazmat#inventory: found\n"));
    }
}
