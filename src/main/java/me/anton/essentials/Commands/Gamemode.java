/*
 * Changes game modes through five command names that share this one executor: gms, gmc, gma and
 * gmsp each set a fixed mode, while gm takes the mode as a number or a word. Each takes an
 * optional player name so the mode is applied to someone other than the sender. Branches are
 * chosen by command name, then argument count, then mode text, and each handled case returns at
 * once. The essentials.gamemode permission covers every form.
 */
package me.anton.essentials.Commands;

import me.anton.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

    /**
     * Read once when the executor is built, so Main.plugin must be set before then;
     * Messages.Gamemode is sent to whoever's mode changed.
     */
    private FileConfiguration config = Main.plugin.getConfig();

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(config.getString("Messages.MustBePlayer").replaceAll("&", "§"));
            return true;
        }

        Player p = (Player)sender;
        // This check runs before the command name is looked at, so one permission gates all five
        // command names.
        if (!p.hasPermission("essentials.gamemode")) {
            p.sendMessage(config.getString("Messages.NoAllowed").replaceAll("&", "§"));
            return true;
        }

        //Gamemode Survival Command

        if (cmd.getName().equalsIgnoreCase("gms")) {

            // With no argument the sender's own mode changes; a name in args[0] targets that
            // player instead.
            if (args.length == 0) {
                p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;
            }

            // The lookup runs for any non-empty argument list, but only exactly one argument is
            // acted on; two or more fall through to the final return true with no message.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (args.length == 1) {
                if (target == null) {
                    p.sendMessage(args[0] + ChatColor.RED + " is not online!");
                    return true;
                }
                // The target is told through the configured message, and the sender gets a fixed
                // confirmation naming the target.
                target.setGameMode(GameMode.SURVIVAL);
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                return true;

            }

        }

        //Gamemode Creative Command

        if (cmd.getName().equalsIgnoreCase("gmc")) {

            // Same flow as gms, with creative mode.
            if (args.length == 0) {
                p.setGameMode(GameMode.CREATIVE);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (args.length == 1) {
                if (target == null) {
                    p.sendMessage(args[0] + ChatColor.RED + " is not online!");
                    return true;
                }
                target.setGameMode(GameMode.CREATIVE);
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                return true;

            }

        }

        //Gamemode Adventure Command

        if (cmd.getName().equalsIgnoreCase("gma")) {

            if (args.length == 0) {
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (args.length == 1) {
                if (target == null) {
                    p.sendMessage(args[0] + ChatColor.RED + " is not online!");
                    return true;
                }
                target.setGameMode(GameMode.ADVENTURE);
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                return true;

            }

        }

        //Gamemode Spectator Command

        if (cmd.getName().equalsIgnoreCase("gmsp")) {

            if (args.length == 0) {
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (args.length == 1) {
                if (target == null) {
                    p.sendMessage(args[0] + ChatColor.RED + " is not online!");
                    return true;
                }
                target.setGameMode(GameMode.SPECTATOR);
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                return true;

            }

        }

        // The gm form accepts the mode as 0 to 3 or as its name in any case, so /gm 1 and /gm
        // CREATIVE both pick creative.
        if (cmd.getName().equalsIgnoreCase("gm")) {

            if (args.length == 0) {
                // The hint text names /gamemode rather than /gm.
                p.sendMessage("/gamemode <number>");
                return true;
            }

            String mode = args[0];

            // A single argument changes the sender's own mode; the four checks are tried in order
            // and the first match returns.
            if(args.length == 1 && (mode.equalsIgnoreCase("0") || mode.equalsIgnoreCase("survival"))) {
                p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;

            }
            if(args.length == 1 && (mode.equalsIgnoreCase("1") || mode.equalsIgnoreCase("creative"))) {
                p.setGameMode(GameMode.CREATIVE);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;

            }
            if(args.length == 1 && (mode.equalsIgnoreCase("2") || mode.equalsIgnoreCase("adventure"))) {
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;

            }
            if(args.length == 1 && (mode.equalsIgnoreCase("3") || mode.equalsIgnoreCase("spectator"))) {
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                return true;

            }

            // args[1] is read only when it exists, so the target stays null for one-argument
            // calls, which are handled just below.
            Player target = args.length > 1 ? Bukkit.getServer().getPlayer(args[1]) : null;
            // args.length can only be 1 here, since zero returned earlier; reaching this point
            // with one argument means the mode text matched none of the four, so /gm 5 gets this
            // usage line.
            if (args.length == 0 || args.length == 1) {
                p.sendMessage("/gamemode <gamemode> <target>");
                return true;
            }

            // With two or more arguments, an offline or unknown second name is reported before the
            // mode is checked, as with /gm 1 Nobody.
            if (target == null) {
                p.sendMessage(args[1] + ChatColor.RED + " is not online!");
                return true;
            }

            // Here the messages go out before the mode is set, the reverse of the order in the
            // other branches.
            if(args.length == 2 && (mode.equalsIgnoreCase("0") || mode.equalsIgnoreCase("survival"))) {
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                target.setGameMode(GameMode.SURVIVAL);
                return true;

            }
            // Each targeted branch needs exactly two arguments; three or more, or an unknown mode
            // such as /gm 9 Steve, reach the final return true with no reply.
            if(args.length == 2 && (mode.equalsIgnoreCase("1") || mode.equalsIgnoreCase("creative"))) {
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                target.setGameMode(GameMode.CREATIVE);
                return true;

            }
            if(args.length == 2 && (mode.equalsIgnoreCase("2") || mode.equalsIgnoreCase("adventure"))) {
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                target.setGameMode(GameMode.ADVENTURE);
                return true;

            }
            if(args.length == 2 && (mode.equalsIgnoreCase("3") || mode.equalsIgnoreCase("spectator"))) {
                target.sendMessage(config.getString("Messages.Gamemode").replaceAll("&", "§"));
                p.sendMessage(ChatColor.GRAY+"You have succesfully changed the gamemode of "+ChatColor.RED+target.getName());
                target.setGameMode(GameMode.SPECTATOR);
                return true;

            }

        }

        // Returning true in every case keeps Bukkit from printing the plugin.yml usage text.
        return true;

    }
}
