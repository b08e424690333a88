package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's FontRenderer (the host program, served by no registry): only what this project calls.
 */
public class FontRenderer {
}
