// Stand-in for a Minecraft server: "java -jar <this jar> <plug-in jar>" loads the plug-in as a
// server does, then takes typed lines from standard input:
//   join <player> [permission ...]   that player comes online with those nodes
//   as <player> <command> [args]     the player runs the command, as typed in chat without the slash
//   look <player>                    whether the player glows, and the colour of their team
//   stop, or the end of input        onDisable, then exit
//   any other line                   the console runs it as a command
// Tests drive the same server in-process, with the plugin.yml on their class path.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.ScoreboardManager;

public class ConsoleServer {

    public final Console console = new Console();
    public final Map<String, OnlinePlayer> players = new HashMap<>();
    public final MainScoreboard scoreboard = new MainScoreboard();
    public final ScoreboardManager scoreboardManager = () -> scoreboard;
    private final JavaPlugin plugin;

    // Reads plugin.yml through the loader, creates its main class and enables it.
    public ConsoleServer(ClassLoader loader) throws Exception {
        Bukkit.setServer(this);
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        // Only this one plug-in is loaded, where a server enables every plug-in jar it finds.
        plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        ConsoleServer server = new ConsoleServer(new URLClassLoader(new URL[] {jar}, ConsoleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.line(line);
        }
        server.stop();
    }

    public void line(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length > 1) {
            players.put(words[1].toLowerCase(), new OnlinePlayer(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
        } else if (words[0].equals("as") && words.length > 2 || words[0].equals("look") && words.length > 1) {
            OnlinePlayer player = players.get(words[1].toLowerCase());
            if (player == null) {
                System.out.println(words[1] + " isn't online");
            } else if (words[0].equals("as")) {
                run(player, Arrays.copyOfRange(words, 2, words.length));
            } else {
                System.out.println(look(player));
            }
        } else if (!words[0].isEmpty()) {
            run(console, words);
        }
    }

    // What other players would see: whether the player glows, and in which team colour.
    public String look(OnlinePlayer player) {
        ChatColor colour = scoreboard.colourOf(player.getName());
        boolean glows = player.isGlowing() || player.hasPotionEffect(PotionEffectType.GLOWING);
        return player.getName() + (glows ? " glows" : " doesn't glow") + (colour == null ? ", with no team colour" : ", team colour " + colour.name());
    }

    private void run(CommandSender sender, String[] words) {
        // Only the plug-in's commands are known here. A real server also has its own built-in
        // commands.
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public void stop() {
        plugin.onDisable();
    }
}
