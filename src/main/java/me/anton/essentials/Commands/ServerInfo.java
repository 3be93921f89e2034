/*
 * Handles the serverinfo command for players. Console senders and players without
 * essentials.serverinfo get configured messages. Everyone else gets a framed block showing their
 * world, JVM memory, TPS from Lag, uptime and the online/max player counts. Uptime is counted from
 * Main.serverStart, so that value must be set before the command runs. Main.plugin must also be
 * set before construction, because the config field reads it.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;
import me.anton.essentials.Utils.Lag;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ServerInfo implements CommandExecutor {
	
	private FileConfiguration config = Main.plugin.getConfig();
	
	/**
	 * Splits the elapsed milliseconds into whole days, hours, minutes and seconds and leaves out
	 * any unit that is zero. For example, 90061000 ms gives "1 Days 1 Hours 1 Minutes 1 Seconds ",
	 * 3600000 gives "1 Hours ", and anything under one second gives an empty string.
	 */
	public String getUpTime() {
	    long now = System.currentTimeMillis();
	    long diff = now - Main.serverStart;

	    int day = (int) (diff / (1000 * 60 * 60 * 24));
	    int hour = (int) (diff / (1000 * 60 * 60) % 24);
	    int minutes = (int) (diff / (1000 * 60) % 60);
	    int seconds = (int) (diff / 1000 % 60);

	    return (day == 0 ? "" : day + " Days ")
	         + (hour == 0 ? "" : hour + " Hours ")
	         + (minutes == 0 ? "" : minutes + " Minutes ")
	         + (seconds == 0 ? "" : seconds + " Seconds ");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		//console check
		if (!(sender instanceof Player)) {
			// Every & becomes §, the legacy color prefix, so color codes written in the config
			// render in chat.
			sender.sendMessage(this.config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		
		//permission check
		if (!p.hasPermission("essentials.serverinfo")) {
			p.sendMessage(this.config.getString("Messages.NoAllowed").replaceAll("&", "§"));
			return true;
		}

		//main command
		if (cmd.getName().equalsIgnoreCase("serverinfo")) {
			
			//memory stuff
			Runtime runtime = Runtime.getRuntime();
			long total = runtime.totalMemory();
			// Used heap is allocated memory minus free memory; dividing by 1048576 when displayed
			// turns bytes into whole MB, dropping any fraction.
			long usage = runtime.totalMemory() - runtime.freeMemory();
			
			int onlinePlayers = Bukkit.getServer().getOnlinePlayers().size();
			
			//message
			p.sendMessage(ChatColor.GRAY.toString() +ChatColor.STRIKETHROUGH + "-------------------------------------");
			p.sendMessage(ChatColor.GOLD + "World: " +  ChatColor.WHITE + p.getWorld().getName());
			p.sendMessage(ChatColor.GOLD + "Memory usage: " + ChatColor.WHITE + usage / 1048576L + ChatColor.GRAY + "/" + ChatColor.WHITE + total / 1048576L + " MB");
			p.sendMessage(ChatColor.GOLD + "Free Memory: " + ChatColor.WHITE + runtime.freeMemory() / 1048576L + " MB");
			p.sendMessage(ChatColor.GOLD + "TPS: " + ChatColor.WHITE + Lag.getTPS());
			p.sendMessage(ChatColor.GOLD + "Uptime: " + ChatColor.WHITE + getUpTime());
			p.sendMessage(ChatColor.GOLD + "Players Online: " + ChatColor.WHITE + onlinePlayers + ChatColor.GRAY + "/" + ChatColor.WHITE + Bukkit.getServer().getMaxPlayers());
			p.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "-------------------------------------");
		}
		return true;
	}

}
