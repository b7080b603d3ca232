/*
 * Loads the plug-in from the plugin.yml on the test class path into an in-process server, then
 * checks in one run the enable message, what the console is told by both commands, the colour of
 * each of the 16 teams, that setting the teams up again does not throw, and the disable message on
 * stop.
 */
package me.zalmebex.glow;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.zalmebex.glow.etc.ScoreboardSetup;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

class MainTest {

    @Test
    void startRegistersBothCommandsAndTheColourTeamsThenStops() throws Exception {
        ConsoleServer server = new ConsoleServer(getClass().getClassLoader());
        assertEquals("§8[§7GlowAura§8] §aPlugin enabled successfully", server.console.received.get(0));

        server.line("glow");
        server.line("glowcolour list");
        assertTrue(server.console.received.contains("§8[§7GlowAura§8]§c Only players may execute this command"));
        assertTrue(server.console.received.contains("§8[§7GlowAura§8] §cUsage: §c/glowcolour <colour | list>"));

        // Kept in ChatColor's declaration order, codes 0 to f, so index i pairs each team with
        // values()[i]: tlightgray with GRAY at 7, tpurple with LIGHT_PURPLE at 13.
        String[] teams = {"tblack", "tdarkblue", "tdarkgreen", "tdarkaqua", "tdarkred", "tdarkpurple", "tgold", "tlightgray",
                "tdarkgray", "tblue", "tgreen", "taqua", "tred", "tpurple", "tyellow", "twhite"};
        for (int i = 0; i < teams.length; i++) {
            assertEquals(ChatColor.values()[i], server.scoreboard.getTeam(teams[i]).getColor(), teams[i]);
        }
        // The main scoreboard outlives a reload, and its teams are reused.
        assertDoesNotThrow(ScoreboardSetup::teamSetup);

        server.stop();
        assertEquals("§8[§7GlowAura§8] §rPlugin disabled successfully", server.console.received.get(server.console.received.size() - 1));
    }
}
