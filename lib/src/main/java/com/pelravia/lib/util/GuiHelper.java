/*
 * Copies lists of buttons, text fields and labels element by element, building each copy through
 * its constructor from the original's fields. The input lists and their elements are only read,
 * and an empty list gives an empty list.
 */
package com.pelravia.lib.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLabel;
import net.minecraft.client.gui.GuiTextField;

/**
 * Each deep clone gives a new list of new elements holding the originals' values.
 */
public class GuiHelper {

    public static List<GuiButton> deepCloneButton(List<GuiButton> buttons) {
        List<GuiButton> clones = new ArrayList<GuiButton>();
        for (GuiButton button : buttons)
            clones.add(new GuiButton(button.field_146127_k, button.field_146128_h, button.field_146129_i, button.field_146120_f, button.field_146121_g, button.field_146126_j));
        return clones;
    }

    public static List<GuiTextField> deepCloneText(List<GuiTextField> textFields) {
        List<GuiTextField> clones = new ArrayList<GuiTextField>();
        for (GuiTextField field : textFields) {
            GuiTextField clone = new GuiTextField(field.field_175208_g, field.field_146211_a, field.field_146209_f, field.field_146210_g, field.field_146218_h, field.field_146219_i);
            // The typed text is set after construction, since the constructor takes no text.
            clone.func_146180_a(field.func_146179_b());
            clones.add(clone);
        }
        return clones;
    }

    public static List<GuiLabel> deepCloneLabel(List<GuiLabel> labels) {
        List<GuiLabel> clones = new ArrayList<GuiLabel>();
        for (GuiLabel label : labels) {
            GuiLabel clone = new GuiLabel(label.field_146171_m, label.field_175204_i, label.field_146162_g, label.field_146174_h, label.field_146167_a, label.field_146161_f, label.field_146168_n);
            // Lines are added one at a time, so the copy's line list is its own. The GUI test adds
            // a line to a copy and the original keeps its one line.
            for (String line : label.field_146173_k)
                clone.func_175202_a(line);
            clones.add(clone);
        }
        return clones;
    }
}
