package me.zalmebex.glow.etc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Builds the 16 teams on the main scoreboard that GlowColour puts players on. A glowing player's
 * outline takes the colour of their team.
 */
public class ScoreboardSetup {

    /**
     * Running this again registers nothing new. Teams already on the board are reused, and only
     * their colours are set.
     */
    public static void teamSetup() {
        Scoreboard sc = Bukkit.getScoreboardManager().getMainScoreboard();

        colourTeam(sc, "tblack", ChatColor.BLACK);
        colourTeam(sc, "tdarkblue", ChatColor.DARK_BLUE);
        colourTeam(sc, "tdarkgreen", ChatColor.DARK_GREEN);
        colourTeam(sc, "tdarkaqua", ChatColor.DARK_AQUA);
        colourTeam(sc, "tdarkred", ChatColor.DARK_RED);
        colourTeam(sc, "tdarkpurple", ChatColor.DARK_PURPLE);
        colourTeam(sc, "tgold", ChatColor.GOLD);
        // The names don't follow the ChatColor names here or at tpurple for LIGHT_PURPLE. MainTest
        // checks each name against its colour in code order.
        colourTeam(sc, "tlightgray", ChatColor.GRAY);
        colourTeam(sc, "tdarkgray", ChatColor.DARK_GRAY);
        colourTeam(sc, "tblue", ChatColor.BLUE);
        colourTeam(sc, "tgreen", ChatColor.GREEN);
        colourTeam(sc, "taqua", ChatColor.AQUA);
        colourTeam(sc, "tred", ChatColor.RED);
        colourTeam(sc, "tpurple", ChatColor.LIGHT_PURPLE);
        colourTeam(sc, "tyellow", ChatColor.YELLOW);
        colourTeam(sc, "twhite", ChatColor.WHITE);
    }

    // The server keeps the main scoreboard across restarts and reloads, so a team it already has
    // is reused rather than registered again.
    private static void colourTeam(Scoreboard sc, String name, ChatColor colour) {
        Team team = sc.getTeam(name);
        if (team == null) {
            team = sc.registerNewTeam(name);
        }
        // This is set on every run, so a kept team whose colour was changed is set back.
        team.setColor(colour);
    }
}
