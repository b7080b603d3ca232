// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public interface Scoreboard {

    // Null for a name never registered.
    Team getTeam(String name);

    // Refuses a name already taken.
    Team registerNewTeam(String name);
}
