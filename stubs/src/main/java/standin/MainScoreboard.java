// Stand-in for a Minecraft server: its main scoreboard and the teams on it.
package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class MainScoreboard implements Scoreboard {

    private final Map<String, ColourTeam> teams = new HashMap<>();

    @Override
    public Team getTeam(String name) {
        // A null name gives null here; Bukkit throws IllegalArgumentException.
        return teams.get(name);
    }

    @Override
    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        ColourTeam team = new ColourTeam();
        teams.put(name, team);
        return team;
    }

    // The colour of the team that has the entry, or null where no team has it.
    public ChatColor colourOf(String entry) {
        for (ColourTeam team : teams.values()) {
            if (team.entries.contains(entry)) {
                return team.colour;
            }
        }
        return null;
    }

    private class ColourTeam implements Team {

        private final Set<String> entries = new HashSet<>();
        private ChatColor colour;

        @Override
        public void addEntry(String entry) {
            for (ColourTeam team : teams.values()) {
                team.entries.remove(entry);
            }
            entries.add(entry);
        }

        @Override
        public ChatColor getColor() {
            // Null until set here; an unset Bukkit team gives ChatColor.RESET.
            return colour;
        }

        @Override
        public void setColor(ChatColor color) {
            colour = color;
        }
    }
}
