// Stand-in for Forge's FMLLog (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {
    public static void log(String targetLog, Level level, String format, Object... data) {
        // Prints to standard output; Forge's FMLLog writes through a log4j logger.
        System.out.println(String.format("[%s] [%s]: %s", level, targetLog, String.format(format, data)));
    }
}
