// Stand-in for the Bukkit API. The stand-in server has no ticks, so only the type is kept.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;

    /**
     * Duration, amplifier and the flags are dropped, which Bukkit's PotionEffect keeps.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this.type = type;
    }

    public PotionEffectType getType() {
        return type;
    }
}
