// Stand-in for the Bukkit API: a command from plugin.yml, run by the executor its plug-in sets.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    // The usage from plugin.yml, or "/" and the name where it gives none.
    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage == null ? "/" + name : usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // An executor that returns false has failed, and the sender is also sent the usage.
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) {
            // The usage is sent raw. Bukkit first replaces <command> with the label.
            sender.sendMessage(usage);
        }
        return success;
    }
}
