// Stand-in for Minecraft's ITextComponent (the host program, served by no registry): only what this project calls.
package net.minecraft.util.text;

public interface ITextComponent {
    /**
     * The text without formatting.
     */
    String func_150260_c();
}
