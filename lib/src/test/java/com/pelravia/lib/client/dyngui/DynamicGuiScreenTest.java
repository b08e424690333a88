/*
 * Checks that DynamicGuiFactory hands out one screen per class. It also checks that a cloned
 * screen holds new buttons, text fields and labels with the same values, so changes to the copies
 * leave the originals alone.
 */
package com.pelravia.lib.client.dyngui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLabel;
import net.minecraft.client.gui.GuiTextField;

import org.junit.Test;

public class DynamicGuiScreenTest {

    static class Menu {
    }

    @Test
    public void oneScreenPerClassAndClonesHoldCopies() {
        DynamicGuiScreen screen = DynamicGuiFactory.INSTANCE.getScreen(Menu.class);
        assertSame(screen, DynamicGuiFactory.INSTANCE.getScreen(Menu.class));
        // generateScreen is false for Menu, which already has a screen from getScreen, and true
        // for a class that has none yet.
        assertFalse(DynamicGuiFactory.INSTANCE.generateScreen(Menu.class));
        assertTrue(DynamicGuiFactory.INSTANCE.generateScreen(DynamicGuiScreenTest.class));

        FontRenderer font = new FontRenderer();
        screen.getButtons().add(new GuiButton(1, 10, 20, 100, 20, "Done"));
        GuiTextField field = new GuiTextField(2, font, 30, 40, 120, 16);
        field.func_146180_a("typed");
        screen.getTextFields().add(field);
        GuiLabel label = new GuiLabel(font, 3, 50, 60, 80, 10, 0xFFFFFF);
        label.func_175202_a("Title");
        screen.getLabels().add(label);

        // The clone is taken after the three elements are added, so each of its lists holds
        // exactly one copy.
        DynamicGuiScreen clone = screen.clone();
        GuiButton button = clone.getButtons().get(0);
        GuiTextField fieldCopy = clone.getTextFields().get(0);
        GuiLabel labelCopy = clone.getLabels().get(0);
        assertNotSame(screen.getButtons().get(0), button);
        assertNotSame(field, fieldCopy);
        assertNotSame(label, labelCopy);
        // The expected text is the constructor's values in order, so each of the six is carried
        // into the copy.
        assertEquals("1 10 20 100 20 Done", button.field_146127_k + " " + button.field_146128_h + " " + button.field_146129_i + " " + button.field_146120_f + " "
                + button.field_146121_g + " " + button.field_146126_j);
        // The copy also holds the typed text, which the constructor does not take.
        assertEquals("2 30 40 120 16 typed", fieldCopy.field_175208_g + " " + fieldCopy.field_146209_f + " " + fieldCopy.field_146210_g + " "
                + fieldCopy.field_146218_h + " " + fieldCopy.field_146219_i + " " + fieldCopy.func_146179_b());
        // The label's line list prints as [Title], which is the one line added before cloning.
        assertEquals("3 50 60 80 10 [Title]", labelCopy.field_175204_i + " " + labelCopy.field_146162_g + " " + labelCopy.field_146174_h + " "
                + labelCopy.field_146167_a + " " + labelCopy.field_146161_f + " " + labelCopy.field_146173_k);

        // Each copy is changed in a different way: a field set, text replaced and a line added.
        button.field_146126_j = "Changed";
        fieldCopy.func_146180_a("changed");
        labelCopy.func_175202_a("More");
        assertEquals("Done", screen.getButtons().get(0).field_146126_j);
        assertEquals("typed", field.func_146179_b());
        // The original label still has one line, so the copy's list was not shared.
        assertEquals(1, label.field_146173_k.size());
    }
}
