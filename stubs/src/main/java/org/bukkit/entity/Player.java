// Stand-in for the Bukkit API: prints what the player gets.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * Only the nodes given at construction count here, whereas Bukkit also weighs operator status
     * and permission defaults.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + " hears " + sound + ", volume " + volume + ", pitch " + pitch + "]");
    }

    public Location getLocation() {
        return new Location();
    }

    public Player getPlayer() {
        return this;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
