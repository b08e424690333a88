// Stand-in for Minecraft's ICommandSender (the host program, served by no registry): only what this project calls.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    void func_145747_a(ITextComponent component);
}
