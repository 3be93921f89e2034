/*
 * Sends the command's arguments to every online player as one chat line, behind a configured
 * prefix. Only players with essentials.broadcast may use it, and with no arguments the sender just
 * gets a usage hint.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.broadcast")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("broadcast")) {

            if(args.length == 0) {
                p.sendMessage("/broadcast <message>");
                return true;
            }

            if(args.length > 0) {

                // Puts a space after each word, so /broadcast hi all gives "hi all " with a
                // trailing space.
                String broadcast = "";

                for (String msg : args){

                    broadcast += msg + " ";
                }

                String prefix = config.getString("Messages.BroadcastPrefix").replaceAll("&", "§");
                // Every & in the prefix is replaced, while the body goes through
                // translateAlternateColorCodes, which converts & only where a valid color code
                // follows.
                Bukkit.broadcastMessage(prefix+" "+ChatColor.translateAlternateColorCodes('&', broadcast));

            }
        }
        return true;
    }
}
