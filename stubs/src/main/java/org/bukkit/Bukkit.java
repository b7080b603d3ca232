// Stand-in for the Bukkit API: the static way into the running stand-in server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.ConsoleServer;

public final class Bukkit {

    private static ConsoleServer server;

    private Bukkit() {
    }

    public static void setServer(ConsoleServer server) {
        Bukkit.server = server;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    // An online player whose name matches, ignoring case, or null.
    public static Player getPlayer(String name) {
        // This matches exact names only. Bukkit's getPlayer also matches a name prefix.
        return server.players.get(name.toLowerCase());
    }

    public static ScoreboardManager getScoreboardManager() {
        return server.scoreboardManager;
    }
}
