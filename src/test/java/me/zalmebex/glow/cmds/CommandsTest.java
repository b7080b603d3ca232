/*
 * Each test starts a fresh server with two players: Steve, who holds the help, others and red
 * nodes besides glowaura.use, and Alex, who holds only glowaura.use. Tests join further players
 * where they need other node sets. The as helper empties one player's inbox, runs a chat line and
 * returns a copy, so each assertion sees only that command's replies. The look helper reports glow
 * and team colour as the server formats them.
 */
package me.zalmebex.glow.cmds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/**
 * Runs /glow and /glowcolour as players type them, through the plug-in as the stand-in server
 * loads it. Each answer is checked whole, so a usage text added after it fails the test.
 */
class CommandsTest {

    /**
     * Every reply starts with this prefix, but /glow puts the space after its colour code ("§a
     * Enabled") and /glowcolour puts it before (" §aYour new colour is").
     */
    static final String PREFIX = "§8[§7GlowAura§8]";
    /**
     * This is the /glow refusal only; /glowcolour's refusal at 205 has its space before the §c.
     */
    static final String NO_PERMISSION = PREFIX + "§c You don't have permission to do this!";

    ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        // A new server per test also gives a new scoreboard and new players, so glow flags and
        // teams from one test never reach the next.
        server = new ConsoleServer(getClass().getClassLoader());
        server.line("join Steve glowaura.use glowaura.use.help glowaura.use.others glowaura.use.red");
        server.line("join Alex glowaura.use");
    }

    // What the player was sent while running the command.
    List<String> as(String player, String command) {
        // Players are keyed by lower-case name, so "Alex" and "alex" find the same player.
        List<String> received = server.players.get(player.toLowerCase()).received;
        received.clear();
        server.line("as " + player + " " + command);
        // The copy keeps the result fixed when the next call clears the live list.
        return List.copyOf(received);
    }

    String look(String player) {
        return server.look(server.players.get(player.toLowerCase()));
    }

    @Test
    void glowTogglesTheGlowAndTurningOffClearsTheFlag() {
        assertEquals(List.of(PREFIX + "§a Enabled"), as("Alex", "glow"));
        assertEquals("Alex glows, with no team colour", look("Alex"));
        assertEquals(List.of(PREFIX + "§c Disabled"), as("Alex", "glow"));
        assertEquals("Alex doesn't glow, with no team colour", look("Alex"));

        // The flag is set directly, not by the command; the toggle still reads Alex as glowing,
        // answers Disabled and clears the flag.
        server.players.get("alex").setGlowing(true);
        assertEquals(List.of(PREFIX + "§c Disabled"), as("Alex", "glow"));
        assertFalse(server.players.get("alex").isGlowing());
    }

    @Test
    void glowEnableAndDisableAnswerWhenAlreadySo() {
        assertEquals(List.of(PREFIX + "§a Enabled"), as("Alex", "glow enable"));
        assertEquals(List.of(PREFIX + "§c You already have GlowAura enabled!"), as("Alex", "glow enable"));
        assertEquals(List.of(PREFIX + "§c Disabled"), as("Alex", "glow disable"));
        assertEquals(List.of(PREFIX + "§c You already have GlowAura disabled!"), as("Alex", "glow disable"));
        assertEquals("Alex doesn't glow, with no team colour", look("Alex"));
    }

    @Test
    void glowHelpNeedsItsNode() {
        // Steve holds glowaura.use.help and is sent ten lines; Alex lacks it and gets only the
        // refusal.
        assertEquals(10, as("Steve", "glow help").size());
        assertEquals(List.of(NO_PERMISSION), as("Alex", "glow help"));
    }

    @Test
    void glowForAnotherPlayerTellsBoth() {
        assertEquals(List.of(PREFIX + "§a Alex now has GlowAura enabled!"), as("Steve", "glow enable alex"));
        // Alex's inbox is not cleared by Steve's command, but Alex was sent nothing earlier in
        // this test, so this list holds only the notice.
        assertEquals(List.of(PREFIX + "§a GlowAura Enabled"), server.players.get("alex").received);
        assertEquals("Alex glows, with no team colour", look("Alex"));
        assertEquals(List.of(PREFIX + "§c Alex already has GlowAura enabled!"), as("Steve", "glow enable Alex"));
        assertEquals(List.of(PREFIX + "§c Alex now has GlowAura disabled!"), as("Steve", "glow disable Alex"));
        assertEquals("Alex doesn't glow, with no team colour", look("Alex"));

        // Naming yourself gives the short self reply, not the "now has" reply meant for others.
        assertEquals(List.of(PREFIX + "§a Enabled"), as("Steve", "glow enable Steve"));
        assertEquals(List.of(PREFIX + "§c Usage: /glow <enable | disable> <player>"), as("Steve", "glow on Steve"));
        assertEquals(List.of(PREFIX + "§c Make sure the player is online or check the command for mistakes"), as("Steve", "glow enable Herobrine"));
    }

    @Test
    void glowSilentDoesNotTellTheOtherPlayer() {
        assertEquals(List.of(PREFIX + "§a Alex now has GlowAura enabled!"), as("Steve", "glow enable Alex silent"));
        // With silent the target is sent nothing, though the glow is still set.
        assertEquals(List.of(), server.players.get("alex").received);
        assertEquals("Alex glows, with no team colour", look("Alex"));

        assertEquals(List.of(PREFIX + "§a Enabled"), as("Steve", "glow enable Steve silent"));
    }

    @Test
    void glowChecksItsNodesAndArguments() {
        server.line("join Nobody");
        server.line("join Helper glowaura.use glowaura.use.help");
        assertEquals(List.of(NO_PERMISSION), as("Nobody", "glow"));
        assertEquals(List.of(NO_PERMISSION), as("Alex", "glow enable Steve"));
        // Helper has help but not others, and is refused; Tom at 185 has others alone and
        // succeeds, so acting on another player needs glowaura.use.others.
        assertEquals(List.of(NO_PERMISSION), as("Helper", "glow enable Steve silent"));
        server.line("join Tom glowaura.use glowaura.use.others");
        assertEquals(List.of(PREFIX + "§a Alex now has GlowAura enabled!"), as("Tom", "glow enable Alex"));
        // One argument that is neither enable nor disable gives the help usage; four arguments at
        // 187 give the usage with the silent option.
        assertEquals(List.of(PREFIX + "§c Usage: /glow help"), as("Alex", "glow on"));
        assertEquals(List.of(PREFIX + "§c Usage: /glow <enable | disable> <player> (silent)"), as("Steve", "glow enable Alex silent now"));
        assertEquals("Steve doesn't glow, with no team colour", look("Steve"));
    }

    @Test
    void glowColourMovesThePlayerToThatTeam() {
        // Painter holds only glowaura.use.colour yet may pick both red and blue, while Steve at
        // 204, with only the red node, is refused blue.
        server.line("join Painter glowaura.use.colour");
        // The colour code in the reply follows ChatColor order: RED is at 12, shown as §c, and
        // BLUE at 9, shown as §9; BLUE at 196 matches ignoring case.
        assertEquals(List.of(PREFIX + " §aYour new colour is §cRed"), as("Painter", "glowcolour red"));
        assertEquals("Painter doesn't glow, team colour RED", look("Painter"));
        assertEquals(List.of(PREFIX + " §aYour new colour is §9Blue"), as("Painter", "glowcolour BLUE"));
        assertEquals("Painter doesn't glow, team colour BLUE", look("Painter"));
        // Moving back must take Painter off the blue team, because colourOf returns the first team
        // it finds with the entry.
        as("Painter", "glowcolour red");
        assertEquals("Painter doesn't glow, team colour RED", look("Painter"));
    }

    @Test
    void glowColourNeedsTheColoursNode() {
        assertEquals(List.of(PREFIX + " §aYour new colour is §cRed"), as("Steve", "glowcolour red"));
        assertEquals(List.of(PREFIX + " §cYou don't have permission to do this!"), as("Steve", "glowcolour blue"));
        assertEquals("Steve doesn't glow, team colour RED", look("Steve"));
    }

    @Test
    void glowColourListsTheColours() {
        List<String> list = as("Alex", "glowcolour list");
        // Index 14 holds LIGHT_PURPLE, the colour this command takes as purple, shown in its own
        // code §d.
        assertEquals(18, list.size());
        assertEquals("§fpurple §r=§d Light Purple", list.get(14));
        // The word colour gives the same whole list as list.
        assertEquals(list, as("Alex", "glowcolour colour"));
    }

    @Test
    void glowColourTakesOneArgument() {
        List<String> usage = List.of(PREFIX + " §cUsage: §c/glowcolour <colour | list>");
        assertEquals(usage, as("Alex", "glowcolour"));
        // Anything other than exactly one argument gives only the usage line.
        assertEquals(usage, as("Alex", "glowcolour red blue"));
    }
}
