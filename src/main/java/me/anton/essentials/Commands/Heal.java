/*
 * Restores health to 20.0 for the sender or, when given a name, for another online player, and
 * tells each side. Only players with essentials.heal may use it.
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

public class Heal implements CommandExecutor {

    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        if (!p.hasPermission("essentials.heal")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        // No arguments heals the sender; any argument sends control to the target lookup below.
        if (cmd.getName().equalsIgnoreCase("heal") && args.length == 0) {

            // 20.0 is twenty half-hearts, a full bar at the default maximum; hunger and effects
            // are not touched.
            p.setHealth(20.0);
            p.sendMessage(config.getString("Messages.PlayerHeal").replaceAll("&", "§"));

            return true;

        }

        // getPlayer returns null when no online player matches the name, and that is reported back
        // to the sender.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        if (target == null) {
            p.sendMessage(args[0]+ChatColor.RED+" is not online!");
            return true;
        }

        // Only exactly one argument heals the target; with more, the call ends silently after the
        // lookup.
        if (args.length == 1) {
            target.setHealth(20.0);
            target.sendMessage(config.getString("Messages.PlayerHeal").replaceAll("&", "§"));
            sender.sendMessage(ChatColor.GRAY+"You have succesfully healed "+ChatColor.RED+target.getName());

            return true;

        }

        return true;

    }
}
