/*
 * Abstract command that dispatches to named sub-commands. On execution it lowercases the first
 * argument and looks it up in the subCommands map. It then passes the remaining arguments to that
 * sub-command, which may dispatch again in the same way. With no arguments, or an unknown first
 * argument, the sender gets a usage string instead. The usage string is built once from the
 * sub-command names and then cached. putForAllAliases fills a sub-command map so that a command is
 * found under its name and under every alias.
 */
package com.pelravia.lib.command;

import com.pelravia.lib.BNBGamingLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public abstract class BNBGamingCommand implements ICommand {

    protected String name;
    protected final List<String> aliases;
    /**
     * Keys are matched against lowercased input, so only lowercase keys can be reached from
     * execution.
     */
    protected final Map<String, BNBGamingCommand> subCommands;
    protected String usage;
    
    public BNBGamingCommand(String name) {
        this(name, new ArrayList<String>(), new HashMap<String, BNBGamingCommand>());
    }
    
    public BNBGamingCommand(String name, List<String> aliases, Map<String, BNBGamingCommand> subCommands) {
        this.name = name;
        this.aliases = aliases;
        this.subCommands = subCommands;
    }
    
    /**
     * Orders commands by name, in reverse order; a null command compares as equal.
     */
    @Override
    public int compareTo(ICommand obj) {
        if(obj instanceof ICommand)
            return obj.func_71517_b().compareTo(this.func_71517_b());
        else
            return 0;
    }

    /**
     * Gets the name of the command
     */
    @Override
    public String func_71517_b() {
        return name;
    }

    /**
     * Return a list of aliases for the command
     */
    @Override
    public List<String> func_71514_a() {
        return aliases;
    }

    /**
     * Gets the usage string for the command.
     * @param sender
     */
    @Override
    public String func_71518_a(ICommandSender sender) {
        // The cached text is never rebuilt, so sub-commands added after the first call do not
        // appear in it.
        if(usage == null){
            // TreeSet orders by compareTo, so names are listed in reverse order, and a command
            // stored under several aliases appears once.
            Set<BNBGamingCommand> sub = new TreeSet<BNBGamingCommand>(subCommands.values());
            StringBuilder builder = new StringBuilder(this.func_71517_b()).append(" (");
            BNBGamingLib.libInstance.getLog().info(builder.toString());
            for(BNBGamingCommand subCommand : sub){
                builder.append(subCommand.func_71517_b()).append("|");
            }
            BNBGamingLib.libInstance.getLog().info(builder.toString());
            // Drops the trailing "|": sub-commands a and b give "cmd (b|a) ..", and none give
            // "cmd () ..".
            if(!sub.isEmpty())
                builder.deleteCharAt(builder.length() - 1);
            builder.append(") ..");
            BNBGamingLib.libInstance.getLog().info(builder.toString());

            // The joined name list becomes the argument to the "bnbgaminglib.cmd.usage.text"
            // translation.
            this.usage = I18n.func_74837_a("bnbgaminglib.cmd.usage.text", builder.toString());
        }
        return this.usage;
    }

    /**
     * Calls this ICommand
     * @param server
     * @param sender
     * @param args
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if(args.length == 0){
            sender.func_145747_a(new TextComponentString(this.func_71518_a(sender)));
            return;
        }

        // Lowercased first, so "GIVE" and "give" find the same sub-command.
        BNBGamingCommand subCommand = this.findSubCommand(args[0].toLowerCase());
        if(subCommand == null){
            sender.func_145747_a(new TextComponentString(this.func_71518_a(sender)));
            return;
        }

        // Strips the consumed word: for ["give", "x", "y"], sub-command "give" receives ["x",
        // "y"].
        subCommand.func_184881_a(server, sender, Arrays.copyOfRange(args, 1, args.length));
    }

    /**
     * Return whether the specified command parameter index is a username parameter
     * @param args
     * @param index
     */
    @Override
    public boolean func_82358_a(String[] args, int index) {
        if(args.length == 0)
            return false;

        BNBGamingCommand subCommand = this.findSubCommand(args[0].toLowerCase());

        if(subCommand == null) return false;

        // Index shifts with the trimmed array: index 2 of ["give", "x", "y"] becomes index 1 of
        // ["x", "y"], still pointing at "y".
        return subCommand.func_82358_a(Arrays.copyOfRange(args, 1, args.length), index - 1);
    }

    public BNBGamingCommand findSubCommand(String name){
        return this.subCommands.get(name);
    }

    /**
     * Put calls overwrite earlier entries, so a name or alias already in the map now points to
     * this command.
     */
    public static void putForAllAliases(BNBGamingCommand command, Map<String, BNBGamingCommand> subCommandMap){
        subCommandMap.put(command.func_71517_b(), command);
        for(String alias : command.func_71514_a()){
            subCommandMap.put(alias, command);
        }
    }
}
