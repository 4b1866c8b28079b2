// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml and hands it typed commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this class builds the plug-in named by main in
 * plugin.yml and enables it in its constructor.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Object> description;
    private final JavaPlugin plugin;

    public Server(File dataFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(dataFolder);
        plugin.onEnable();
    }

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        String name = words[0].toLowerCase();
        // Only commands listed in plugin.yml reach the plug-in, and the result of onCommand is
        // ignored; Bukkit shows the usage text when it returns false.
        if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
            plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        Map<String, Player> players = new HashMap<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            String[] player = arg.split("=", 2);
            players.put(player[0], new Player(player[0], player[1].split(",")));
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            Player player = players.get(words[0]);
            if (player != null) {
                server.dispatch(player, words[1]);
                System.out.println(words[0] + " wears" + player.getInventory());
            } else if (words[0].equals("console")) {
                server.dispatch(message -> System.out.println("[to console] " + message), words[1]);
            }
        }
    }
}
