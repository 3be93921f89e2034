/*
 * Enables the plug-in: it stores the instance and start time in static fields and makes sure
 * config.yml exists on disk. It then binds each command name to its executor and registers the hub
 * and join listeners, all owned by this plug-in. Last, it starts a repeating task that samples the
 * time of every server tick for the TPS figure.
 */
package me.anton.essentials;

import me.anton.essentials.Commands.Anvil;
import me.anton.essentials.Commands.Broadcast;
import me.anton.essentials.Commands.Clearchat;
import me.anton.essentials.Commands.Day;
import me.anton.essentials.Commands.EnchantmentTable;
import me.anton.essentials.Commands.EnderChest;
import me.anton.essentials.Commands.Feed;
import me.anton.essentials.Commands.Furnace;
import me.anton.essentials.Commands.Gamemode;
import me.anton.essentials.Commands.Heal;
import me.anton.essentials.Commands.Night;
import me.anton.essentials.Commands.PlayerInfo;
import me.anton.essentials.Commands.ServerInfo;
import me.anton.essentials.Commands.XP;
import me.anton.essentials.EventListeners.JoinMsg;
import me.anton.essentials.Hub.BlockBreak;
import me.anton.essentials.Hub.BlockPlace;
import me.anton.essentials.Hub.Death;
import me.anton.essentials.Hub.Explosions;
import me.anton.essentials.Hub.FoodLevel;
import me.anton.essentials.Hub.ItemDrop;
import me.anton.essentials.Hub.ItemPick;
import me.anton.essentials.Hub.Join;
import me.anton.essentials.Hub.NoDamage;
import me.anton.essentials.Hub.Weather;
import me.anton.essentials.Utils.Lag;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set first in onEnable: every executor and listener reads Main.plugin.getConfig() when it is built.
	 */
	public static Main plugin;
	/**
	 * When the plugin was enabled; ServerInfo counts the uptime from here.
	 */
	public static long serverStart;

	@Override
	public void onEnable() {
		plugin = this;
		serverStart = System.currentTimeMillis();
		// Writes the bundled config.yml into the data folder only when none is there yet, so a
		// server owner's edits survive restarts.
		saveDefaultConfig();

		// getCommand gives null for a name that plugin.yml does not declare, so every name bound
		// here must be declared there or onEnable stops with a NullPointerException.
		getCommand("anvil").setExecutor(new Anvil());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("clearchat").setExecutor(new Clearchat());
		getCommand("day").setExecutor(new Day());
		getCommand("night").setExecutor(new Night());
		getCommand("enchantmenttable").setExecutor(new EnchantmentTable());
		getCommand("enderchest").setExecutor(new EnderChest());
		getCommand("feed").setExecutor(new Feed());
		getCommand("heal").setExecutor(new Heal());
		getCommand("furnace").setExecutor(new Furnace());
		// One Gamemode object is bound to all five names, so the same instance handles each
		// shortcut and the numeric gm form.
		Gamemode gamemode = new Gamemode();
		for(String gm : new String[] {"gms", "gmc", "gma", "gmsp", "gm"}) {
			getCommand(gm).setExecutor(gamemode);
		}
		getCommand("playerinfo").setExecutor(new PlayerInfo());
		getCommand("serverinfo").setExecutor(new ServerInfo());
		getCommand("xp").setExecutor(new XP());

		PluginManager pm = getServer().getPluginManager();
		// Each listener is registered with this plug-in as owner, so Bukkit drops all of them
		// together when the plug-in is disabled.
		pm.registerEvents(new JoinMsg(), this);
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new BlockBreak(), this);
		pm.registerEvents(new BlockPlace(), this);
		pm.registerEvents(new Death(), this);
		pm.registerEvents(new Explosions(), this);
		pm.registerEvents(new FoodLevel(), this);
		pm.registerEvents(new ItemDrop(), this);
		pm.registerEvents(new ItemPick(), this);
		pm.registerEvents(new NoDamage(), this);
		pm.registerEvents(new Weather(), this);

		// Delay 0 and period 1 run Lag.run on the main thread once per tick from the first tick
		// on; the times it records are what Lag.getTPS measures.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 0L, 1L);
	}
}
