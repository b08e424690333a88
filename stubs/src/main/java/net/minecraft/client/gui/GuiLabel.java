// Stand-in for Minecraft's GuiLabel (the host program, served by no registry): only what this project calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiLabel {
    public final FontRenderer field_146171_m;
    public final int field_175204_i;
    public int field_146162_g;
    public int field_146174_h;
    public int field_146167_a;
    public int field_146161_f;
    public final int field_146168_n;
    public final List<String> field_146173_k = new ArrayList<>();

    public GuiLabel(FontRenderer font, int id, int x, int y, int width, int height, int colour) {
        this.field_146171_m = font;
        this.field_175204_i = id;
        this.field_146162_g = x;
        this.field_146174_h = y;
        this.field_146167_a = width;
        this.field_146161_f = height;
        this.field_146168_n = colour;
    }

    /**
     * Adds a line of text.
     */
    public void func_175202_a(String line) {
        // Stores the line as given; Minecraft's GuiLabel stores it translated through I18n.
        field_146173_k.add(line);
    }
}
