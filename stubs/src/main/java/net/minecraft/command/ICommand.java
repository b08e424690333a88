// Stand-in for Minecraft's ICommand (the host program, served by no registry): only what this project calls.
package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public interface ICommand extends Comparable<ICommand> {
    String func_71517_b();

    List<String> func_71514_a();

    String func_71518_a(ICommandSender sender);

    void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);

    boolean func_82358_a(String[] args, int index);
}
