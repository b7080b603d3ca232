/*
 * Plugin entry point: on enable it prepares the scoreboard teams, binds the glow and glowcolour
 * commands to their executors, then logs a startup line and the author list; on disable it only
 * logs.
 */
package me.zalmebex.glow;

import me.zalmebex.glow.cmds.GlowColour;
import me.zalmebex.glow.cmds.GlowCommand;
import me.zalmebex.glow.etc.ScoreboardSetup;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        ConsoleCommandSender console = Bukkit.getConsoleSender();

        // Set up the scoreboard teams

        ScoreboardSetup.teamSetup();

        // Register commands

        this.getCommand("glow").setExecutor(new GlowCommand());
        // getCommand looks these names up in the plugin's declared commands, so both must be
        // declared there for the lookups to yield a command to bind.
        this.getCommand("glowcolour").setExecutor(new GlowColour());

        // Output text to console

        console.sendMessage("§8[§7" + this.getDescription().getName() + "§8] §aPlugin enabled successfully");
        // The author list is printed through the List's string form, for example [Name].
        System.out.println("[" + this.getDescription().getName() + "] Plugin by " + this.getDescription().getAuthors());
    }

    @Override
    public void onDisable() {
        ConsoleCommandSender console = Bukkit.getConsoleSender();

        // Output text to console

        console.sendMessage("§8[§7" + this.getDescription().getName() + "§8] §rPlugin disabled successfully");
    }
}
