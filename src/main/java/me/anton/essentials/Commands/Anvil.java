/*
 * Opens a blank anvil screen for the player who runs the command. The console and players without
 * essentials.anvil get a configured message instead, and every path returns true, so Bukkit never
 * prints the usage text.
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

public class Anvil implements CommandExecutor {

    /**
     * Read once when the executor is built, so Main.plugin must already be set by then; & in each
     * Messages entry is swapped for § before sending.
     */
    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.anvil")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("anvil")) {

            Inventory inv = Bukkit.createInventory(null, InventoryType.ANVIL);

            p.openInventory(inv);
        }

        return true;
    }
}
