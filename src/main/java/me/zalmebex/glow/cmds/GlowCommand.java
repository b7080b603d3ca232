/*
 * Adds or removes the GLOWING potion effect on players in answer to /glow and reports each outcome
 * in chat. onCommand first splits on the command name and the sender type, then on the argument
 * count. No arguments toggle the sender's glow, one chooses enable, disable or help, and two or
 * three name a target player, where a third "silent" argument keeps the target from being told.
 * Each change first checks the target's current effect, so repeating a request only produces an
 * "already" reply. Nothing is stored between calls: the effect on the player is the only record.
 */
package me.zalmebex.glow.cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so every outcome depends only on the sender, the arguments and the players'
 * current effects.
 */
public class GlowCommand implements CommandExecutor{

	/**
	 * Handles /glow for players with glowaura.use: no arguments toggle the sender's glow, one
	 * argument is enable, disable or help, and two or three arguments target a named player, the
	 * third being "silent". It returns true, so Bukkit never adds the usage text from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// When the command name is glow the sender must be a player; every other name falls
		// through to the branches further down, which accept any sender.
		if(cmd.getName().equalsIgnoreCase("glow")) {
			// Non-players are answered and returned before the cast below, which would otherwise
			// throw ClassCastException.
			if(!(sender instanceof Player)) {
				sender.sendMessage("§8[§7GlowAura§8]§c Only players may execute this command");
				return true;
			}
			Player p = (Player)sender;
			// Every player form needs glowaura.use; help and targeting another player also need
			// glowaura.use.help and glowaura.use.others.
			if (p.hasPermission("glowaura.use")) {
				if (args.length == 0){
					// The toggle counts a player as glowing if either the GLOWING effect or the
					// entity glowing flag is set, and its disable path clears both, so a glow set
					// through setGlowing is turned off as well.
					if (p.hasPotionEffect(PotionEffectType.GLOWING) || p.isGlowing()) {
						p.setGlowing(false);
						p.removePotionEffect(PotionEffectType.GLOWING);
						p.sendMessage("§8[§7GlowAura§8]§c Disabled");
						return true;
					}else {
						p.sendMessage("§8[§7GlowAura§8]§a Enabled");
						// The effect lasts Integer.MAX_VALUE ticks, roughly 3.4 years at 20 ticks
						// per second, at amplifier 0, with ambient and particles both false so no
						// particles are drawn.
						p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
						return true;
					}
				}else if (args.length == 1) {
					// Unlike the toggle, the one-word forms look only at the potion effect, so a
					// player glowing only through the flag is told it is already disabled, and
					// enable still adds the effect.
					if (args[0].equalsIgnoreCase("disable")) {
						if (p.hasPermission("glowaura.use")) {
							if (p.hasPotionEffect(PotionEffectType.GLOWING)) {
								p.sendMessage("§8[§7GlowAura§8]§c Disabled");
								p.removePotionEffect(PotionEffectType.GLOWING);
								return true;
							}else {
								p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura disabled!");
								return true;
							}
						}
					}else if (args[0].equalsIgnoreCase("enable")) {
						if (p.hasPermission("glowaura.use")) {
							// This branch does not return here; it reaches the shared return true
							// at the end of the method.
							if(p.hasPotionEffect(PotionEffectType.GLOWING)) {
								p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura enabled!");
							}else {
								p.sendMessage("§8[§7GlowAura§8]§a Enabled");
								p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
								return true;
							}
						}
					}else if (args[0].equalsIgnoreCase("help")) {
						if (p.hasPermission("glowaura.use.help")) {
							p.sendMessage("§7§m------------------- §r§8[§bGlowAura§8]§7§m --------------------");
							p.sendMessage("§7/Glow - §aToggle Glow");
							p.sendMessage("§7/Glow <Enable | Disable> - §aEnable/Disable GlowAura");
							p.sendMessage("§7/Glow <Enable | Disable> <Player> - §aEnable/Disable GlowAura for others");
							p.sendMessage("§7/Glow <Enable | Disable> <Player> (Silent) - §aSend silently");
							p.sendMessage("§7/Glow Help - §aBrings up the help menu");
							p.sendMessage("");
							p.sendMessage("§7/GlowColour <Colour> - §aSet your GlowAura Colour!");
							p.sendMessage("§7/GlowColour <List | Colour> - §aSee a list of colours");
							p.sendMessage("§7§m--------------------------------------------------");
						}else if (!p.hasPermission("glowaura.use.help")) {
							p.sendMessage("§8[§7GlowAura§8]§c You don't have permission to do this!");
						}
					}else {
						p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow help");
					}
				}else if (!p.hasPermission("glowaura.use.others")) {
					p.sendMessage("§8[§7GlowAura§8]§c You don't have permission to do this!");
				}else if (args.length == 2) {
					// getPlayer gives null when no online player matches the name, and that case
					// is reported below instead of acted on.
					Player other = Bukkit.getPlayer(args[1]);
					if(p.hasPermission("glowaura.use.others")) {
						if (other != null) {
							// Naming yourself is treated as a self change with the short Enabled
							// or Disabled replies, so the sender is not messaged twice as both
							// actor and target.
							if (other == sender) {
								if (args[0].equalsIgnoreCase("enable")) {
									if (p.hasPotionEffect(PotionEffectType.GLOWING)) {
										p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura enabled!");
									}else {
										p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
										p.sendMessage("§8[§7GlowAura§8]§a Enabled");
									}
								}else if (args[0].equalsIgnoreCase("disable")) {
									if (!p.hasPotionEffect(PotionEffectType.GLOWING)) {
										p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura disabled!");
									}else {
										p.sendMessage("§8[§7GlowAura§8]§c Disabled");
										p.removePotionEffect(PotionEffectType.GLOWING);
									}
								}else {
									p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player>");
								}
							}else if (args[0].equalsIgnoreCase("enable")) {
								// In the non-silent form the target is told of the change as well
								// as the sender.
								if (other.hasPotionEffect(PotionEffectType.GLOWING)) {
									p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura enabled!");
								}else {
									other.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
									other.sendMessage("§8[§7GlowAura§8]§a GlowAura Enabled");
									p.sendMessage("§8[§7GlowAura§8]§a " + other.getName() + " now has GlowAura enabled!");
								}
							}else if (args[0].equalsIgnoreCase("disable")){
								if (!other.hasPotionEffect(PotionEffectType.GLOWING)) {
									p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura disabled!");
								}else {
									other.removePotionEffect(PotionEffectType.GLOWING);
									other.sendMessage("§8[§7GlowAura§8]§c GlowAura Disabled");
									p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " now has GlowAura disabled!");
								}
							}else {
								p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player>");
							}
						}else {
							p.sendMessage("§8[§7GlowAura§8]§c Make sure the player is online or check the command for mistakes");
						}
					}else {
						p.sendMessage("§8[§7GlowAura§8]§c You don't have permission to do this!");
					}
				}else if (args.length == 3) {
					Player other = Bukkit.getPlayer(args[1]);
					if(p.hasPermission("glowaura.use.others")) {
						// The third argument must be silent, ignoring case, and in this form only
						// the sender gets a reply. For example, /glow enable Steve silent gives
						// args enable, Steve, silent; it adds the effect to Steve if he lacks it
						// and tells only the sender.
						if (args[2].equalsIgnoreCase("silent")) {
							if (other != null) {
								if (other == sender) {
									if (args[0].equalsIgnoreCase("enable")) {
										if (p.hasPotionEffect(PotionEffectType.GLOWING)) {
											p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura enabled!");
										}else {
											p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
											p.sendMessage("§8[§7GlowAura§8]§a Enabled");
										}
									}else if (args[0].equalsIgnoreCase("disable")) {
										if (!p.hasPotionEffect(PotionEffectType.GLOWING)) {
											p.sendMessage("§8[§7GlowAura§8]§c You already have GlowAura disabled!");
										}else {
											p.sendMessage("§8[§7GlowAura§8]§c Disabled");
											p.removePotionEffect(PotionEffectType.GLOWING);
										}
									}else {
										p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player> (silent)");
									}
								}else if (args[0].equalsIgnoreCase("enable")) {
									if (other.hasPotionEffect(PotionEffectType.GLOWING)) {
										p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura enabled!");
									}else {
										other.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
										p.sendMessage("§8[§7GlowAura§8]§a " + other.getName() + " now has GlowAura enabled!");
									}
								}else if (args[0].equalsIgnoreCase("disable")){
									if (!other.hasPotionEffect(PotionEffectType.GLOWING)) {
										p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura disabled!");
									}else {
										other.removePotionEffect(PotionEffectType.GLOWING);
										p.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " now has GlowAura disabled!");
									}
								}else {
									p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player> (silent)");
								}
							}else {
								p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player>");
							}
						}else {
							p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player> (silent)");
						}
					}else {
						p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable>");
					}
				}else {
					// Four or more arguments from a player holding glowaura.use.others end here.
					p.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> <player> (silent)");
				}
			}else {
				p.sendMessage("§8[§7GlowAura§8]§c You don't have permission to do this!");
			}
		}else if (args.length == 2) {
			Player other = Bukkit.getPlayer(args[1]);
			if (other != null) {
				// When the named player is the sender itself, nothing changes and only the message
				// below is sent.
				if (other == sender) {
					sender.sendMessage("§8[§7GlowAura§8]§c The console can't have a glow. Usage: /glow <enable | disable> <player>");
				}else if (args[0].equalsIgnoreCase("enable")) {
					if (other.hasPotionEffect(PotionEffectType.GLOWING)) {
						sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura enabled!");
					}else {
						other.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
						other.sendMessage("§8[§7GlowAura§8]§a GlowAura Enabled");
						sender.sendMessage("§8[§7GlowAura§8]§a " + other.getName() + " now has GlowAura enabled!");
					}
				}else if (args[0].equalsIgnoreCase("disable")){
					if (!other.hasPotionEffect(PotionEffectType.GLOWING)) {
						sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura disabled!");
					}else {
						other.removePotionEffect(PotionEffectType.GLOWING);
						other.sendMessage("§8[§7GlowAura§8]§c GlowAura Disabled");
						sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " now has GlowAura disabled!");
					}
				}else {
					sender.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable>");
				}
			}else {
				// The typed name is echoed because there is no Player object to ask for a name.
				sender.sendMessage("§8[§7GlowAura§8]§c " + args[1] +" isn't online!");
			}
		}else if (args.length == 3) {
			Player other = Bukkit.getPlayer(args[1]);
			// Works like the two-argument form, except the target gets no message. There is no
			// self check here, so a player sender naming themselves is changed like any other
			// target.
			if (args[2].equalsIgnoreCase("silent")) {
				if (other != null) {
					if (args[0].equalsIgnoreCase("enable")) {
						if (other.hasPotionEffect(PotionEffectType.GLOWING)) {
							sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura enabled!");
						}else {
							other.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, 0, false, false));
							sender.sendMessage("§8[§7GlowAura§8]§a " + other.getName() + " now has GlowAura enabled!");
						}
					}else if (args[0].equalsIgnoreCase("disable")){
						if (!other.hasPotionEffect(PotionEffectType.GLOWING)) {
							sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " already has GlowAura disabled!");
						}else {
							other.removePotionEffect(PotionEffectType.GLOWING);
							sender.sendMessage("§8[§7GlowAura§8]§c " + other.getName() + " now has GlowAura disabled!");
						}
					}else {
						sender.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <enable | disable> (silent)");
					}
				}else {
					sender.sendMessage("§8[§7GlowAura§8]§c " + args[1] +" isn't online!");
				}
			}else {
				sender.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <on|off> <Player> (silent)");
			}
		}else {
			// Any argument count other than two or three, including none, ends here on this path.
			sender.sendMessage("§8[§7GlowAura§8]§c Usage: /glow <on|off> <Player>");
		}
		// Every path that does not return earlier ends here, with its own answer already sent.
		return true;
	}
}
