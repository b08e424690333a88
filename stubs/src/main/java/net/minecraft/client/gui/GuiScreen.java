package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's GuiScreen (the host program, served by no registry): only what this project calls.
 */
public class GuiScreen {
}
