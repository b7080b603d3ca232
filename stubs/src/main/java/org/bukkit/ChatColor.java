// Stand-in for the Bukkit API: the 16 chat colours, in the order of their codes 0 to f.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit's ChatColor also holds the format codes k to o and r.
     */
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    @Override
    public String toString() {
        return "§" + Integer.toHexString(ordinal());
    }
}
