// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import org.bukkit.ChatColor;

public interface Team {

    // Takes the entry off any other team of the same scoreboard.
    void addEntry(String entry);

    ChatColor getColor();

    void setColor(ChatColor color);
}
