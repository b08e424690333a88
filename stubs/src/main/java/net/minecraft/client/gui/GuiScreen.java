// Stand-in for Minecraft's GuiScreen (the host program, served by no registry): only what this project calls.
package net.minecraft.client.gui;

public class GuiScreen {
}
