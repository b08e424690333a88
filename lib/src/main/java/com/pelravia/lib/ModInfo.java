/*
 * Constants for the library's @Mod annotation: id, name and version.
 */
package com.pelravia.lib;

public class ModInfo {

    public static final String MODID = "BNBGamingLib";
    public static final String MOD_NAME = "BNBGamingLib";
    public static final String VERSION = "2.5.0";
}
