// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    // The stand-in server calls this before onEnable, with the plug-in's plugin.yml.
    public final void init(PluginDescriptionFile description) {
        this.description = description;
        description.getCommands().forEach((name, settings) -> commands.put(name,
                new PluginCommand(name, settings == null ? null : (String) settings.get("usage"))));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    // The command of that name in plugin.yml, or null.
    public PluginCommand getCommand(String name) {
        // Names only. Bukkit also finds a command by its aliases.
        return commands.get(name.toLowerCase());
    }
}
