/*
 * Each of the three methods sends one message to FMLLog at its own level under the stored name.
 */
package com.pelravia.lib.util;

import lombok.AllArgsConstructor;

import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

/**
 * Logs through FMLLog under the name it is given.
 */
@AllArgsConstructor
public class LogHelper {
    private final String name;

    public void info(String message) {
        // The message goes in as an argument to %s, never as the format, so a percent sign in it
        // is printed as it stands.
        FMLLog.log(name, Level.INFO, "%s", message);
    }

    public void warn(String message) {
        FMLLog.log(name, Level.WARN, "%s", message);
    }

    public void error(String message) {
        FMLLog.log(name, Level.ERROR, "%s", message);
    }
}
