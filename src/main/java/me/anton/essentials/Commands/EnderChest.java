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

public class EnderChest implements CommandExecutor {

    /**
     * Read once at construction, so Main.plugin must be set before this executor is created.
     */
    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.enderchest")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("enderchest")) {

            // A new empty inventory of ender chest type with no holder. It does not hold the
            // player's own stored ender chest contents.
            Inventory inv = Bukkit.createInventory(null, InventoryType.ENDER_CHEST);

            p.openInventory(inv);
        }

        return true;
    }
}
