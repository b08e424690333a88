/*
 * Lazily creates one empty DynamicGuiScreen per class and caches it. After the first request,
 * getScreen returns the same instance for that class.
 */
package com.pelravia.lib.client.dyngui;

import com.google.common.collect.Maps;

import java.util.Map;

public class DynamicGuiFactory {
	
	public static DynamicGuiFactory INSTANCE = new DynamicGuiFactory();
	
	/**
	 * Identity map, so keys match only the same Class object, not an equal one.
	 */
	private final Map<Class<?>, DynamicGuiScreen> generatedScreens = Maps.newIdentityHashMap();
	
	/**
	 * Returns true only when this call created the screen.
	 */
	public boolean generateScreen(Class<?> clazz) {
		if (!this.generatedScreens.containsKey(clazz)) {
			this.generatedScreens.put(clazz, new DynamicGuiScreen());
			return true;
		}
		
		return false;
	}
	
	public DynamicGuiScreen getScreen(Class<?> clazz) {
		this.generateScreen(clazz);
		return this.generatedScreens.get(clazz);
	}
}
