/*
 * Opens the sender's own ender chest from anywhere, giving access to the items stored there. Only
 * players with essentials.enderchest may use it; the console and others get configured messages.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class EnderChest implements CommandExecutor {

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

            // The player's own ender chest, with the items stored in it.
            Inventory inv = p.getEnderChest();

            // Changes made in this view go to the player's real ender chest contents, since the
            // player's own inventory object is opened.
            p.openInventory(inv);
        }

        return true;
    }
}
