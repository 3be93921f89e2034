/*
 * Sets the sending player's own clock to tick 13000 of Minecraft's 24000-tick day, nightfall,
 * leaving the world time and other players untouched. Only players holding essentials.night may
 * run it; others, and the console, get a configured message.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {

    /**
     * Read once at construction, so Main.plugin must already be set.
     */
    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.night")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("night")) {

            // With relative set to false, the player's clock is fixed at night whatever the world
            // time is.
            p.setPlayerTime(13000L, false);

            // This confirmation is fixed text, unlike the messages that come from the config.
            p.sendMessage(ChatColor.GRAY+"Your time has been changed to "+ChatColor.RED+"night");

        }

        return true;

    }
}
