/*
 * Drives the plug-in end to end through the stub Server, which loads it from plugin.yml and
 * enables it on a temporary folder. Players made by player() record every message and sound in the
 * shared got list, so the assertions read the plug-in's output in order. The tests check config
 * saving and listener registration on enable, the armor each command equips, and refusals.
 */
package de.ixteRex.main;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Filled in arrival order by player() senders and by the console lambda, so the indexes below
     * assume nothing else wrote first.
     */
    private final List<String> got = new ArrayList<>();

    private Player player(String... nodes) {
        return new Player("Steve", nodes) {
            @Override
            public void sendMessage(String message) {
                got.add(message);
            }

            @Override
            public void playSound(Location location, Sound sound, float volume, float pitch) {
                // Recorded as "SOUND volume pitch", so a pop at 10f and 1f reads "CHICKEN_EGG_POP
                // 10.0 1.0".
                got.add(sound + " " + volume + " " + pitch);
            }
        };
    }

    @Test
    public void enablingWritesConfigOnceAndRegistersTheListener() throws Exception {
        File config = new File(folder.getRoot(), "config.yml");
        Server server = new Server(folder.getRoot());
        assertTrue(config.exists());
        assertTrue(server.getPluginManager().getListeners().get(0) instanceof Commands);
        // Editing the file and then enabling a second Server on the same folder shows that an
        // existing config.yml is kept, not overwritten.
        Files.write(config.toPath(), "edited".getBytes());
        new Server(folder.getRoot());
        assertEquals("edited", new String(Files.readAllBytes(config.toPath())));
    }

    @Test
    public void eachCommandPutsOnItsOwnSet() throws Exception {
        Server server = new Server(folder.getRoot());
        for (String type : new String[] {"leather", "gold", "chain", "iron", "diamond"}) {
            Player player = player("hubarmor." + type);
            // A stray item in the helmet slot checks that the command replaces it.
            player.getInventory().setHelmet(new ItemStack(Material.IRON_BOOTS));
            got.clear();
            server.dispatch(player, "/" + type);
            assertEquals(type, "CHICKEN_EGG_POP 10.0 1.0", got.get(0));
            assertTrue(got.get(1).endsWith(" You now have an " + type + " armor on you!"));
            // "chain" maps to the CHAINMAIL material prefix, e.g. CHAINMAIL_HELMET.
            String set = type.replace("chain", "chainmail").toUpperCase();
            assertEquals(String.format(" %1$s_HELMET %1$s_CHESTPLATE %1$s_LEGGINGS %1$s_BOOTS", set), player.getInventory().toString());
        }
    }

    @Test
    public void playersWithoutTheNodeAndTheConsoleAreRefused() throws Exception {
        Server server = new Server(folder.getRoot());
        Player player = player("hubarmor.gold");
        // This player holds only hubarmor.gold, so /leather is refused.
        server.dispatch(player, "/leather");
        // A lambda sender is not a Player, so it is answered as the console, and its reply also
        // lands in got.
        server.dispatch(got::add, "/iron");
        assertTrue(got.get(0).endsWith("Sorry but u don't have perms to have access to this command!"));
        assertTrue(got.get(1).endsWith("Sorry only players can use this type of commands !"));
        assertEquals(" - - - -", player.getInventory().toString());
    }
}
