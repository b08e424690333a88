package com.pelravia.lib.util;

import com.pelravia.lib.BNBGamingMod;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModManager {

    /**
     * LinkedHashMap keeps registration order for getRegisteredMods.
     */
    private static final Map<String, BNBGamingMod> registeredMods = new LinkedHashMap<String, BNBGamingMod>();

    /**
     * False when the modid is taken; the first mod registered under it is kept.
     */
    public static boolean registerMod(String modid, BNBGamingMod mod) {
        if (registeredMods.containsKey(modid))
            return false;
        registeredMods.put(modid, mod);
        return true;
    }

    public static Map<String, BNBGamingMod> getRegisteredMods() {
        // Read-only view: later registrations show through it.
        return Collections.unmodifiableMap(registeredMods);
    }
}
