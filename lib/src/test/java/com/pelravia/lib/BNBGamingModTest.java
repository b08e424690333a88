/*
 * Checks what a submod does when it is built. It registers with ModManager and registers the
 * consumers named in its @Mod custom properties for the client, the server or both. When a
 * consumer class, a modid or the annotation is a problem, it logs instead of throwing. The tests
 * share one library instance from TestHost and the static ModManager and NetworkManager state, so
 * each test looks up its own mods by modid and filters consumers by class rather than counting
 * everything registered.
 */
package com.pelravia.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelravia.lib.network.MessageConsumer;
import com.pelravia.lib.network.NetworkManager;
import com.pelravia.lib.util.ModManager;
import com.pelravia.lib.util.SaveHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.CustomProperty;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class BNBGamingModTest {

    public static class BothConsumer implements MessageConsumer {
    }

    public static class ClientConsumer implements MessageConsumer {
    }

    public static class ServerConsumer implements MessageConsumer {
    }

    /**
     * LaterConsumer is named after a property that fails, to show that one failed property does
     * not stop the ones after it.
     */
    public static class LaterConsumer implements MessageConsumer {
    }

    /**
     * messageConsumer registers for both sides, clientMessageConsumer only for the client and
     * serverMessageConsumer only for the server, as the asserts below check.
     */
    @Mod(modid = "consumermod", customProperties = { @CustomProperty(k = "messageConsumer", v = "com.pelravia.lib.BNBGamingModTest$BothConsumer"),
            @CustomProperty(k = "clientMessageConsumer", v = "com.pelravia.lib.BNBGamingModTest$ClientConsumer"),
            @CustomProperty(k = "serverMessageConsumer", v = "com.pelravia.lib.BNBGamingModTest$ServerConsumer") })
    public static class ConsumerMod extends BNBGamingMod {
    }

    /**
     * The messageConsumer class is expected to fail to load. The test expects that failure in the
     * log.
     */
    @Mod(modid = "brokenmod", customProperties = { @CustomProperty(k = "messageConsumer", v = "com.pelravia.lib.NoSuchConsumer"),
            @CustomProperty(k = "serverMessageConsumer", v = "com.pelravia.lib.BNBGamingModTest$LaterConsumer") })
    public static class BrokenMod extends BNBGamingMod {
    }

    @Mod(modid = "takenmod")
    public static class FirstMod extends BNBGamingMod {
    }

    /**
     * SecondMod reuses FirstMod's modid, so its registration must fail while FirstMod stays
     * registered.
     */
    @Mod(modid = "takenmod")
    public static class SecondMod extends BNBGamingMod {
    }

    public static class UnannotatedMod extends BNBGamingMod {
    }

    @Test
    public void modStartsAsForgeStartsIt() {
        BNBGamingLib lib = TestHost.startLib();
        // The two events run inside captureLog because FMLLog's output is read from System.out.
        String log = TestHost.captureLog(() -> {
            lib.onPreInit(new FMLPreInitializationEvent());
            lib.onLoadComplete(new FMLLoadCompleteEvent());
        });
        // After pre-init, the library itself is registered under ModInfo.MODID.
        assertSame(lib, ModManager.getRegisteredMods().get(ModInfo.MODID));
        // The expected count is read after load-complete and includes mods registered by any test
        // that ran earlier, since the registry is shared.
        assertTrue(log, log.contains("There appear to be " + ModManager.getRegisteredMods().size() + " BNBGaming mods present."));

        lib.serverAboutToStart(new FMLServerAboutToStartEvent(new MinecraftServer("New World")));
        // The save folder is the world name New World under the saves directory.
        assertEquals(new File(FMLCommonHandler.instance().getSavesDirectory(), "New World"), SaveHelper.getServerSaveFolder());
    }

    @Test
    public void submodRegistersItselfAndItsConsumers() {
        TestHost.startLib();
        ModContainer container = new ModContainer() {};
        // The container is indexed before the mod is built, so getMod returns that same container.
        Loader.instance().getIndexedModList().put("consumermod", container);
        ConsumerMod mod = new ConsumerMod();

        assertSame(container, mod.getMod());
        assertSame(mod, ModManager.getRegisteredMods().get("consumermod"));
        List<MessageConsumer> both = consumersOf(Side.CLIENT, BothConsumer.class);
        assertEquals(1, both.size());
        // The lists are equal, which shows one BothConsumer instance is shared by both sides
        // rather than one per side.
        assertEquals(both, consumersOf(Side.SERVER, BothConsumer.class));
        assertEquals(1, consumersOf(Side.CLIENT, ClientConsumer.class).size());
        assertTrue(consumersOf(Side.SERVER, ClientConsumer.class).isEmpty());
        assertEquals(1, consumersOf(Side.SERVER, ServerConsumer.class).size());
        assertTrue(consumersOf(Side.CLIENT, ServerConsumer.class).isEmpty());
    }

    @Test
    public void submodFailuresAreLoggedAndLeftAlone() {
        TestHost.startLib();
        // Only construction happens inside captureLog. It must log the failure and not throw.
        String log = TestHost.captureLog(BrokenMod::new);
        assertTrue(log, log.contains("Failed to read messageConsumer property of submod brokenmod!"));
        // The server consumer listed after the failed property is still registered.
        assertEquals(1, consumersOf(Side.SERVER, LaterConsumer.class).size());

        FirstMod first = new FirstMod();
        log = TestHost.captureLog(SecondMod::new);
        assertSame(first, ModManager.getRegisteredMods().get("takenmod"));
        assertTrue(log, log.contains("Failed to register with ModManager! Is there an ID conflict?"));

        int registered = ModManager.getRegisteredMods().size();
        // The assert runs inside captureLog, so its failure passes through the finally that
        // restores System.out.
        log = TestHost.captureLog(() -> assertNull(new UnannotatedMod().getLog()));
        // The unannotated mod adds nothing to ModManager.
        assertEquals(registered, ModManager.getRegisteredMods().size());
        assertTrue(log, log.contains("does not have @Mod annotation"));
    }

    /**
     * Filtering by class keeps consumers that earlier tests registered from affecting the counts.
     */
    private static List<MessageConsumer> consumersOf(Side side, Class<?> type) {
        List<MessageConsumer> found = new ArrayList<MessageConsumer>();
        for (MessageConsumer consumer : NetworkManager.INSTANCE.getConsumers(side))
            if (type.isInstance(consumer))
                found.add(consumer);
        return found;
    }
}
