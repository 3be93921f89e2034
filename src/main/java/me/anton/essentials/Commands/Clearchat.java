/*
 * Wipes the visible chat for everyone by broadcasting blank lines, then announces who did it with
 * a configured message. Only players holding essentials.clearchat may use it.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Clearchat implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.clearchat")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("clearchat")) {

            int x;
            // 250 empty lines push earlier messages out of view in each client's chat window.
            for(x = 0; x < 250; x++) {
                Bukkit.broadcastMessage("");
            }

            String msg = config.getString("Messages.ClearChat");
            // The & to § step runs after %sender% is filled with the sender's name, so it also
            // applies to any & in that name.
            Bukkit.broadcastMessage(msg.replace("%sender%", sender.getName()).replaceAll("&", "§"));
        }

        return true;

    }
}
