/*
 * Opens a furnace screen for the player who runs the command, linked to no furnace block in the
 * world. The console and players lacking essentials.furnace get configured messages, and every
 * path returns true, so Bukkit shows no usage text.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Furnace implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.furnace")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("furnace")) {

            // A fresh inventory is made on every call and no reference is kept, so each use starts
            // empty.
            Inventory inv = Bukkit.createInventory(null, InventoryType.FURNACE);

            p.openInventory(inv);
        }

        return true;
    }
}
