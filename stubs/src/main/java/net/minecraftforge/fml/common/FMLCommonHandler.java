// Stand-in for Forge's FMLCommonHandler (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common;

import java.io.File;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /**
     * The saves folder of the working directory.
     */
    public File getSavesDirectory() {
        // Fixed and relative to the working directory; Forge asks the running side for it.
        return new File("saves");
    }
}
