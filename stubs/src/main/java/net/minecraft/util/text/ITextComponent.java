package net.minecraft.util.text;

/**
 * Stand-in for Minecraft's ITextComponent (the host program, served by no registry): only what this project calls.
 */
public interface ITextComponent {
    /**
     * The text without formatting.
     */
    String func_150260_c();
}
