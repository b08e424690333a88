// Stand-in for Forge's Loader (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common;

import java.util.HashMap;
import java.util.Map;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    /**
     * Filled by whoever plays the host.
     */
    private final Map<String, ModContainer> indexedModList = new HashMap<>();

    public static Loader instance() {
        return INSTANCE;
    }

    public Map<String, ModContainer> getIndexedModList() {
        // The live map, open to changes; Forge's Loader returns an immutable copy.
        return indexedModList;
    }
}
