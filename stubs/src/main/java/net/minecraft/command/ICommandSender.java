package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for Minecraft's ICommandSender (the host program, served by no registry): only what this project calls.
 */
public interface ICommandSender {
    void func_145747_a(ITextComponent component);
}
