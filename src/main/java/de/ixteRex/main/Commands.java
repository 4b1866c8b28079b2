/*
 * Bukkit plugin entry point that lets a player put on a full armor set of one material by typing a
 * command named after it: leather, gold, chain, iron or diamond. Bukkit calls onEnable once at
 * startup and onCommand for each command sent to this plugin. onCommand rejects non-player
 * senders, then picks the branch whose name matches the command. It checks that branch's own
 * permission node, and if the check passes it plays a sound, sends a confirmation and fills all
 * four armor slots.
 */
package de.ixteRex.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * As a JavaPlugin subclass, this object is also the default executor for the plugin's declared
 * commands, which is why onCommand is overridden here rather than in a separate executor class.
 */
public class Commands extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getServer().getLogger().info("HubArmor Plugin has been enabled");
        // Passing this instance twice makes it both the listener and the plugin that owns the
        // registration.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Copies the bundled config.yml into the plugin's data folder only when no file exists
        // there yet, so an edited config is kept.
        saveDefaultConfig();
    }

    /**
     * Every path returns true, so Bukkit never falls back to printing the command's usage text,
     * even for unmatched names.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and other non-player senders stop here, which keeps the Player cast below from
        // failing.
        if(!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Sorry only players can use this type of commands !");
            return true;
        }
        Player p = (Player) sender;
        // The name match ignores case, so a command arriving as "Leather" still selects this
        // branch. Each branch returns, so at most one armor set is applied per call.
        if (cmd.getName().equalsIgnoreCase("leather")) {

                if (p.hasPermission("hubarmor.leather")) {

                    // Volume 10 and pitch 1, played at the player's own location through the
                    // player's playSound, so only this player hears it.
                    p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
                    p.sendMessage(ChatColor.GRAY + "|" + ChatColor.YELLOW + " HubArmor " + ChatColor.GRAY + "|" + ChatColor.YELLOW + " You now have an leather armor on you!");

                    // Each setter replaces whatever is already worn in that slot; the old piece is
                    // not moved into the inventory.
                    p.getPlayer().getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                    p.getPlayer().getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                    p.getPlayer().getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                    p.getPlayer().getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));

                    return true;
                } else {
                    // Returning true after the denial message suppresses the usage text as well.
                    sender.sendMessage(ChatColor.RED + "Sorry but u don't have perms to have access to this command!");
                    return true;
                }
        }
        // Same flow as the leather branch, gated by the hubarmor.gold node.
        if (cmd.getName().equalsIgnoreCase("gold")) {
            if (p.hasPermission("hubarmor.gold")) {

                p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
                p.sendMessage(ChatColor.GRAY + "|" + ChatColor.YELLOW + " HubArmor " + ChatColor.GRAY + "|" + ChatColor.YELLOW + " You now have an gold armor on you!");

                p.getPlayer().getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
                p.getPlayer().getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
                p.getPlayer().getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
                p.getPlayer().getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));

                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "Sorry but u don't have perms to have access to this command!");
                return true;
            }
        }
        // The command is "chain", but the items are the CHAINMAIL materials; the permission is
        // hubarmor.chain.
        if (cmd.getName().equalsIgnoreCase("chain")) {
            if (p.hasPermission("hubarmor.chain")) {

                p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
                p.sendMessage(ChatColor.GRAY + "|" + ChatColor.YELLOW + " HubArmor " + ChatColor.GRAY + "|" + ChatColor.YELLOW + " You now have an chain armor on you!");

                p.getPlayer().getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
                p.getPlayer().getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
                p.getPlayer().getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
                p.getPlayer().getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));

                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "Sorry but u don't have perms to have access to this command!");
                return true;
            }
        }
        // Gated by hubarmor.iron; a player with only hubarmor.leather is refused here.
        if (cmd.getName().equalsIgnoreCase("iron")) {
            if (p.hasPermission("hubarmor.iron")) {

                p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
                p.sendMessage(ChatColor.GRAY + "|" + ChatColor.YELLOW + " HubArmor " + ChatColor.GRAY + "|" + ChatColor.YELLOW + " You now have an iron armor on you!");

                p.getPlayer().getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
                p.getPlayer().getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                p.getPlayer().getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                p.getPlayer().getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));

                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "Sorry but u don't have perms to have access to this command!");
                return true;
            }
        }
        // Last known name; diamond pieces overwrite all four slots exactly like the other
        // branches.
        if (cmd.getName().equalsIgnoreCase("diamond")) {
            if (p.hasPermission("hubarmor.diamond")) {

                p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 1);
                p.sendMessage(ChatColor.GRAY + "|" + ChatColor.YELLOW + " HubArmor " + ChatColor.GRAY + "|" + ChatColor.YELLOW + " You now have an diamond armor on you!");

                p.getPlayer().getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                p.getPlayer().getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                p.getPlayer().getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                p.getPlayer().getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));

                return true;
            } else {
                sender.sendMessage(ChatColor.RED + "Sorry but u don't have perms to have access to this command!");
                return true;
            }
        }
        // Reached only for a command name matching none of the five branches; it does nothing and
        // sends no message.
        return true;
    }
}
