/*
 * startLib builds the shared library once, and captureLog swaps System.out for a buffer while an
 * action runs.
 */
package com.pelravia.lib;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/**
 * Plays Forge's part for the tests, which share one library instance, and reads what FMLLog writes.
 */
public class TestHost {

    public static BNBGamingLib startLib() {
        // Only the first call builds the library. Later calls return the same instance, so
        // registrations made by earlier tests remain.
        if (BNBGamingLib.libInstance == null) {
            // The library's container is indexed before the library is constructed, in the same
            // order ExampleMain uses.
            Loader.instance().getIndexedModList().put(ModInfo.MODID, new ModContainer() {});
            BNBGamingLib.libInstance = new BNBGamingLib();
        }
        return BNBGamingLib.libInstance;
    }

    public static String captureLog(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }
}
