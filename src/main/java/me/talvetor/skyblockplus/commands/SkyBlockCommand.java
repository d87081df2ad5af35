/*
 * Executor for the skyblock command that routes a player's first argument to one of fourteen
 * subcommand objects, or opens the island menu when no argument is given. Every subcommand is
 * created once in the constructor and reused for every call, and each receives the plugin
 * instance. The full argument array is passed on unchanged, so each subcommand sees its own name
 * at index 0. Senders that are not players get no response.
 */
package me.talvetor.skyblockplus.commands;

import me.talvetor.skyblockplus.GUI.SkyBlockCommandGUI;
import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.commands.subcommands.AcceptCommand;
import me.talvetor.skyblockplus.commands.subcommands.CreateSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.DeleteSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.HelpSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.HomeSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.InviteSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.KickAllSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.KickSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.LeaveSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.ListSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.RejectSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.ResetSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.ToggleWarpSubCommand;
import me.talvetor.skyblockplus.commands.subcommands.WarpSubCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SkyBlockCommand implements CommandExecutor {

    private Main main;
    private HelpSubCommand helpSubCommand;
    private CreateSubCommand createSubCommand;
    private HomeSubCommand homeSubCommand;
    private DeleteSubCommand deleteSubCommand;
    private KickAllSubCommand kickAllCommand;
    private WarpSubCommand warpCommand;
    private InviteSubCommand inviteCommand;
    private AcceptCommand acceptCommand;
    private RejectSubCommand rejectCommand;
    private LeaveSubCommand leaveCommand;
    private KickSubCommand kickCommand;
    private ListSubCommand listCommand;
    private ResetSubCommand resetCommand;
    private ToggleWarpSubCommand toggleWarpCommand;

    /**
     * main.getPlugin() returns the static instance set in onEnable, so this constructor must run
     * after that assignment, as it does when CommandManager registers commands.
     */
    public SkyBlockCommand(Main main) {
        this.main = main;
        this.helpSubCommand = new HelpSubCommand(main.getPlugin());
        this.createSubCommand = new CreateSubCommand(main.getPlugin());
        this.homeSubCommand = new HomeSubCommand(main.getPlugin());
        this.deleteSubCommand = new DeleteSubCommand(main.getPlugin());
        this.kickAllCommand = new KickAllSubCommand(main.getPlugin());
        this.warpCommand = new WarpSubCommand(main.getPlugin());
        this.inviteCommand = new InviteSubCommand(main.getPlugin());
        this.acceptCommand = new AcceptCommand(main.getPlugin());
        this.rejectCommand = new RejectSubCommand(main.getPlugin());
        this.leaveCommand = new LeaveSubCommand(main.getPlugin());
        this.kickCommand = new KickSubCommand(main.getPlugin());
        this.listCommand = new ListSubCommand(main.getPlugin());
        this.resetCommand = new ResetSubCommand(main.getPlugin());
        this.toggleWarpCommand = new ToggleWarpSubCommand(main.getPlugin());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player) {
            Player p = (Player) sender;

            // A new menu object is built on each call; openInventory itself does nothing for
            // players without an island.
            if(args.length == 0) {
                SkyBlockCommandGUI sbcg = new SkyBlockCommandGUI(main);
                sbcg.openInventory(p);
            }
            else {
                // Lower-casing makes "/skyblock Home" and "/skyblock home" the same, and "home"
                // and "go" share one handler.
                switch (args[0].toLowerCase()) {
                    case "help":
                        helpSubCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "create":
                        createSubCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "home":
                    case "go":
                        homeSubCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "delete":
                        deleteSubCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "kickall":
                        kickAllCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "warp":
                        warpCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "invite":
                        inviteCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "accept":
                        acceptCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "reject":
                        rejectCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "leave":
                        leaveCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "kick":
                        kickCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "list":
                        listCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "reset":
                        resetCommand.onCommand(sender, cmd, label, args);
                        break;

                    case "togglewarp":
                        toggleWarpCommand.onCommand(sender, cmd, label, args);
                        break;

                    // Any other first word gets the unknown_args message from language.yml, with &
                    // colour codes translated.
                    default:
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("unknown_args")));
                        break;
                }
            }
        }

        // Returning true in every case stops Bukkit from printing the command's usage text,
        // including for console senders that got no reply.
        return true;
    }
}
