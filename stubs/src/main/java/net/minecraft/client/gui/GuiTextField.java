// Stand-in for Minecraft's GuiTextField (the host program, served by no registry): only what this project calls.
package net.minecraft.client.gui;

public class GuiTextField {
    public final int field_175208_g;
    public final FontRenderer field_146211_a;
    public int field_146209_f;
    public int field_146210_g;
    public final int field_146218_h;
    public final int field_146219_i;
    private String text = "";

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.field_175208_g = id;
        this.field_146211_a = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146180_a(String text) {
        // Keeps any text whole; Minecraft's GuiTextField cuts it to the maximum length, 32 by
        // default.
        this.text = text;
    }

    public String func_146179_b() {
        return text;
    }
}
