// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml and hands it typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Logger logger = Logger.getLogger("Minecraft");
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
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs a line such as "/gold" for the sender, as a player or the console types it. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        String name = words[0].toLowerCase();
        if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
            plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        }
    }

    /** Arguments: the data folder, then NAME=node,node,... for each player; lines "SENDER /command" on standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        Map<String, Player> players = new HashMap<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            String[] player = arg.split("=", 2);
            players.put(player[0], new Player(player[0], player[1].split(",")));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            Player player = players.get(words[0]);
            if (words[0].equals("console")) {
                server.dispatch(message -> System.out.println("[to console] " + message), words[1]);
            } else if (player == null) {
                System.out.println("No player named " + words[0]);
            } else {
                server.dispatch(player, words[1]);
                System.out.println(words[0] + " wears" + player.getInventory());
            }
        }
    }
}
