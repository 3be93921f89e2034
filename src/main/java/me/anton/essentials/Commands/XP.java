/*
 * Handles the xp command. Console senders and players without essentials.xp get configured
 * messages. A player who gives no arguments is told their total experience, their level and the
 * experience still needed to reach the next level.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class XP implements CommandExecutor{
	
	private FileConfiguration config = Main.plugin.getConfig();

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		//console check
		if(!(sender instanceof Player)) {
			sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		
		//permission check
		if(!p.hasPermission("essentials.xp")) {
			// The denial text is read from the Messages.XP key, not from Messages.NoAllowed as in
			// ServerInfo.
			p.sendMessage(config.getString("Messages.XP").replaceAll("&", "§"));
			return true;
		}
		//xp command
		if(cmd.getName().equalsIgnoreCase("xp")) {
			
			//shows the sender's own xp
			if(args.length == 0) {
				p.sendMessage(ChatColor.YELLOW.toString() + ChatColor.BOLD + "(!) " + ChatColor.GOLD + p.getName() + ChatColor.YELLOW + " has " + ChatColor.GOLD + p.getTotalExperience() + ChatColor.YELLOW + " experience (level " + ChatColor.GOLD + p.getLevel() + ChatColor.YELLOW + ") and needs " + ChatColor.GOLD + p.getExpToLevel() + ChatColor.YELLOW + " more exp to level up!");
				return true;
			}
		}
		// Every path returns true, including calls with arguments, so Bukkit never prints the
		// command's usage text.
		return true;
	}
}
