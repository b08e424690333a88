/*
 * Screen that holds its buttons, text fields and labels in three lists, exposed through Lombok
 * getters. Clone builds a new screen from copies of those lists made by GuiHelper's deepClone
 * methods.
 */
package com.pelravia.lib.client.dyngui;

import com.pelravia.lib.util.GuiHelper;
import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLabel;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

@Getter
@AllArgsConstructor
public class DynamicGuiScreen extends GuiScreen implements Cloneable {

	private final List<GuiButton> buttons;
	private final List<GuiTextField> textFields;
	private final List<GuiLabel> labels;

	/**
	 * Starts with three empty, growable lists; this is the form DynamicGuiFactory creates.
	 */
	public DynamicGuiScreen() {
		this(Lists.newArrayList(), Lists.newArrayList(), Lists.newArrayList());
	}
	
	@Override
	public DynamicGuiScreen clone() {
		return new DynamicGuiScreen(GuiHelper.deepCloneButton(this.buttons), GuiHelper.deepCloneText(this.textFields), GuiHelper.deepCloneLabel(this.labels));
	}
	
}
