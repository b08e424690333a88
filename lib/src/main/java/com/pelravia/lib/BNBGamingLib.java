/*
 * Library's own Forge mod class, which inherits the logger and ModManager registration that
 * BNBGamingMod sets up in its constructor. It reacts to three FML lifecycle events. At pre-init it
 * constructs an ASMAdditionHelperWrapper. At load completion it logs how many mods ModManager
 * holds. Before a server starts it hands SaveHelper that world's save folder.
 */
package com.pelravia.lib;

import com.pelravia.lib.core.ASMAdditionHelper.ASMAdditionHelperWrapper;
import com.pelravia.lib.util.ModManager;
import com.pelravia.lib.util.SaveHelper;
import com.pelravia.lib.util.StringHelper;

import java.io.File;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;

@Mod (modid = ModInfo.MODID, name = ModInfo.MOD_NAME, version = ModInfo.VERSION, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.10.2]")
public class BNBGamingLib extends BNBGamingMod {
    // Filled in by FML with the instance it created; BNBGamingMod reads this field's log when
    // reporting a bad consumer property.
    @Instance (ModInfo.MODID)
    public static BNBGamingLib libInstance;

    @EventHandler
    public void onPreInit(FMLPreInitializationEvent e) {
        log.info("Forcing distribution of ASMAdditionHelperWrappers...");
        // Built only for the constructor's side effect; the new object is not kept.
        new ASMAdditionHelperWrapper("");
    }

    @EventHandler
    public void onLoadComplete(FMLLoadCompleteEvent e) {
        log.info(StringHelper.build("FML mod loading complete. There appear to be ",  ModManager.getRegisteredMods().size(), " BNBGaming mods present."));
    }

    @EventHandler
    public void serverAboutToStart(FMLServerAboutToStartEvent event) {
        // The folder is the saves directory joined with the name func_71270_I returns for this
        // server, set before the server starts.
        SaveHelper.setServerSaveFolder(new File(FMLCommonHandler.instance().getSavesDirectory(), event.getServer().func_71270_I()));
    }
}
