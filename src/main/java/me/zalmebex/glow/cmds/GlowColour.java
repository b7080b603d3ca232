/*
 * Handles the glowcolour command for players by putting them on a scoreboard team picked by a
 * colour word, which is how their glow colour is chosen. It reads teams by fixed names such as
 * tblack from the server's main scoreboard rather than a per-player board, so every player who
 * picks the same word joins the same team. Exactly one argument is required. Each colour word is
 * gated by its own permission or by the shared glowaura.use.colour permission, while list and
 * colour print a key of the accepted words without any permission check.
 */
package me.zalmebex.glow.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class GlowColour implements CommandExecutor {

    /**
     * Resolves the single argument through an ordered chain of case-insensitive comparisons: the
     * first branch whose word matches and whose permission check passes wins, and only one branch
     * runs per call. For example, a player holding only glowaura.use.red who types RED reaches the
     * red branch, is added to tred and is told the new colour.
     */
    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {

        // Initialize variables

        ScoreboardManager manager = Bukkit.getScoreboardManager();
        // Team changes made here apply to the server's main scoreboard, not to a scoreboard owned
        // by this command.
        Scoreboard sc = manager.getMainScoreboard();
        // p stays null for the console or any other non-player sender; every use of p sits inside
        // the instanceof check below, so it is only dereferenced for players.
        Player p = sender instanceof Player ? (Player) sender : null;

        // Set colour - Black

        if (sender instanceof Player) {
            // Any count other than exactly one argument, including none or a colour followed by
            // extra words, falls through to the usage message.
            if (args.length == 1) {
                // The permission test is part of the condition, so a player who types black
                // without permission does not stop here but carries on down the chain and ends in
                // the final else.
                if (args[0].equalsIgnoreCase("black") && (p.hasPermission("glowaura.use.black") || p.hasPermission("glowaura.use.colour"))) {
                    // Entries are keyed by player name, and Bukkit keeps an entry on at most one
                    // team of a scoreboard, so adding the player to tblack moves them off whatever
                    // team they held before.
                    sc.getTeam("tblack").addEntry(p.getName());
                    // getColor returns the team's ChatColor, whose string form is a formatting
                    // code, so the word Black is shown in the team's own colour.
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tblack").getColor() + "Black");

                    // Set colour - Dark Blue

                } else if (args[0].equalsIgnoreCase("darkblue") && (p.hasPermission("glowaura.use.darkblue") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkblue").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkblue").getColor() + "Dark Blue");

                    // Set colour - Dark Green

                } else if (args[0].equalsIgnoreCase("darkgreen") && (p.hasPermission("glowaura.use.darkgreen") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkgreen").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkgreen").getColor() + "Dark Green");

                    // Set colour - Dark Aqua

                } else if (args[0].equalsIgnoreCase("darkaqua") && (p.hasPermission("glowaura.use.darkaqua") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkaqua").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkaqua").getColor() + "Dark Aqua");

                    // Set colour - Dark Red

                } else if (args[0].equalsIgnoreCase("darkred") && (p.hasPermission("glowaura.use.darkred") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkred").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkred").getColor() + "Dark Red");

                    // Set colour - Dark Purple

                } else if (args[0].equalsIgnoreCase("darkpurple") && (p.hasPermission("glowaura.use.darkpurple") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkpurple").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkpurple").getColor() + "Dark Purple");

                    // Set colour - Gold

                } else if (args[0].equalsIgnoreCase("gold") && (p.hasPermission("glowaura.use.gold") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tgold").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tgold").getColor() + "Gold");

                    // Set colour - Light Gray

                } else if (args[0].equalsIgnoreCase("lightgray") && (p.hasPermission("glowaura.use.lightgray") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tlightgray").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tlightgray").getColor() + "Light Gray");

                    // Set colour - Dark Gray

                } else if (args[0].equalsIgnoreCase("darkgray") && (p.hasPermission("glowaura.use.darkgray") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tdarkgray").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tdarkgray").getColor() + "Dark Gray");

                    // Set colour - Blue

                } else if (args[0].equalsIgnoreCase("blue") && (p.hasPermission("glowaura.use.blue") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tblue").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tblue").getColor() + "Blue");

                    // Set colour - Green

                } else if (args[0].equalsIgnoreCase("green") && (p.hasPermission("glowaura.use.green") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tgreen").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tgreen").getColor() + "Green");

                    // Set colour - Aqua

                } else if (args[0].equalsIgnoreCase("aqua") && (p.hasPermission("glowaura.use.aqua") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("taqua").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("taqua").getColor() + "Aqua");

                    // Set colour - Red

                } else if (args[0].equalsIgnoreCase("red") && (p.hasPermission("glowaura.use.red") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tred").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tred").getColor() + "Red");

                    // Set colour - Purple

                } else if (args[0].equalsIgnoreCase("purple") && (p.hasPermission("glowaura.use.purple") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tpurple").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tpurple").getColor() + "Purple");

                    // Set colour - Yellow

                } else if (args[0].equalsIgnoreCase("yellow") && (p.hasPermission("glowaura.use.yellow") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("tyellow").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("tyellow").getColor() + "Yellow");

                    // Set colour - White

                } else if (args[0].equalsIgnoreCase("white") && (p.hasPermission("glowaura.use.white") || p.hasPermission("glowaura.use.colour"))) {
                    sc.getTeam("twhite").addEntry(p.getName());
                    p.sendMessage("§8[§7GlowAura§8] §aYour new colour is " + sc.getTeam("twhite").getColor() + "White");

                    // List all possible colours

                } else if (args[0].equalsIgnoreCase("list")) {
                    // list needs no permission; it prints a key that pairs each word the command
                    // accepts with a sample of its colour, framed by rule lines.
                    p.sendMessage("§7§m------------------- §r§8[§bGlowAura§8]§7§m --------------------");
                    // The word on the left of each row is what the player must type, and its
                    // colour code alternates from row to row so that neighbouring rows are easy to
                    // tell apart.
                    p.sendMessage("§7black §r=§0 Black");
                    p.sendMessage("§fdarkblue §r=§1 Dark Blue");
                    p.sendMessage("§7darkgreen §r=§2 Dark Green");
                    // The key says Dark Aquamarine while the success message says Dark Aqua; only
                    // the typed word darkaqua matters for matching.
                    p.sendMessage("§fdarkaqua §r=§3 Dark Aquamarine");
                    p.sendMessage("§7darkred §r=§4 Dark Red");
                    p.sendMessage("§fdarkpurple §r=§5 Dark Purple");
                    p.sendMessage("§7gold §r=§6 Gold");
                    p.sendMessage("§flightgray §r=§7 Light Gray");
                    p.sendMessage("§7darkgray §r=§8 Dark Gray");
                    p.sendMessage("§fblue §r=§9 Blue");
                    p.sendMessage("§7green §r=§a Green");
                    p.sendMessage("§faqua §r=§b Aquamarine");
                    p.sendMessage("§7red §r=§c Red");
                    // The word purple maps to team tpurple, which this key describes as Light
                    // Purple.
                    p.sendMessage("§fpurple §r=§d Light Purple");
                    p.sendMessage("§7yellow §r=§e Yellow");
                    p.sendMessage("§fwhite §r=§f White");
                    p.sendMessage("§7§m--------------------------------------------------");
                } else if (args[0].equalsIgnoreCase("colour")){
                    p.sendMessage("§7§m------------------- §r§8[§bGlowAura§8]§7§m --------------------");
                    p.sendMessage("§7black §r=§0 Black");
                    p.sendMessage("§fdarkblue §r=§1 Dark Blue");
                    p.sendMessage("§7darkgreen §r=§2 Dark Green");
                    p.sendMessage("§fdarkaqua §r=§3 Dark Aquamarine");
                    p.sendMessage("§7darkred §r=§4 Dark Red");
                    p.sendMessage("§fdarkpurple §r=§5 Dark Purple");
                    p.sendMessage("§7gold §r=§6 Gold");
                    p.sendMessage("§flightgray §r=§7 Light Gray");
                    p.sendMessage("§7darkgray §r=§8 Dark Gray");
                    p.sendMessage("§fblue §r=§9 Blue");
                    p.sendMessage("§7green §r=§a Green");
                    p.sendMessage("§faqua §r=§b Aquamarine");
                    p.sendMessage("§7red §r=§c Red");
                    p.sendMessage("§fpurple §r=§d Light Purple");
                    p.sendMessage("§7yellow §r=§e Yellow");
                    p.sendMessage("§fwhite §r=§f White");
                    p.sendMessage("§7§m--------------------------------------------------");
                } else {
                    // Reached both when the player lacks the permission for a known colour and
                    // when the word matches no branch at all, so an unknown word such as pink also
                    // gets this reply.
                    p.sendMessage("§8[§7GlowAura§8] §cYou don't have permission to do this!");
                }
            } else {
                // Sent for zero arguments or for several; for example, /glowcolour dark red splits
                // into two arguments and lands here rather than matching darkred.
                p.sendMessage("§8[§7GlowAura§8] §cUsage: §c/glowcolour <colour | list>");
            }
        } else {
            // The console and other non-player senders get the usage text whatever arguments they
            // pass, since joining a team here needs a player's name.
            sender.sendMessage("§8[§7GlowAura§8] §cUsage: §c/glowcolour <colour | list>");
        }
        // Every call has sent its own answer, so Bukkit is not asked to add the usage from
        // plugin.yml.
        return true;
    }
}
