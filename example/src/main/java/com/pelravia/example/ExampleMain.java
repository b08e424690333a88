/*
 * Starts the library and one submod in the order their lifecycle methods need, builds a server
 * from the first argument and runs the script named by the second to get a location. It then hands
 * the remaining words to an example command whose one sub-command answers with that location. The
 * location the script returns is the object WhereCommand reads, and nothing here changes it
 * afterwards.
 */
package com.pelravia.example;

import com.pelravia.lib.BNBGamingLib;
import com.pelravia.lib.BNBGamingMod;
import com.pelravia.lib.ModInfo;
import com.pelravia.lib.command.BNBGamingCommand;
import com.pelravia.lib.network.MessageConsumer;
import com.pelravia.lib.util.BlockLocation;
import com.pelravia.lib.util.SaveHelper;
import com.pelravia.lib.util.script.ScriptUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;

/**
 * Does Forge's part for the library and one example submod, then uses the library as a submod would.
 * Arguments: the world folder's name, a script file, then the words a player typed.
 */
public class ExampleMain {

    public static void main(String[] args) {
        Loader.instance().getIndexedModList().put(ModInfo.MODID, new ModContainer() {});
        // ExampleMod's container is indexed under its modid before the mod is built. The submod
        // test does the same before it checks that getMod returns that container.
        Loader.instance().getIndexedModList().put(ExampleMod.MODID, new ModContainer() {});
        BNBGamingLib.libInstance = new BNBGamingLib();
        BNBGamingLib.libInstance.onPreInit(new FMLPreInitializationEvent());
        // The new object is not kept. Building a BNBGamingMod is what registers it with
        // ModManager, and its messageConsumer property registers an ExampleConsumer for both
        // sides, as the submod test shows for its own mod.
        new ExampleMod();
        BNBGamingLib.libInstance.onLoadComplete(new FMLLoadCompleteEvent());
        // With args[0] New World, the next event sets the save folder to New World under the saves
        // directory.
        MinecraftServer server = new MinecraftServer(args[0]);
        BNBGamingLib.libInstance.serverAboutToStart(new FMLServerAboutToStartEvent(server));
        System.out.println("Server save folder: " + SaveHelper.getServerSaveFolder());

        Map<String, Class> keywords = new HashMap<String, Class>();
        keywords.put("location", BlockLocation.class);
        // The script starts from a location at the origin. Its result is cast back to
        // BlockLocation, so a script that ends with any other type throws ClassCastException here.
        BlockLocation location = (BlockLocation) ScriptUtil.readScript(new File(args[1]), new BlockLocation(0, 0, 0), keywords);
        System.out.println("Location after the script: " + location);

        ICommandSender sender = component -> System.out.println("Command answer: " + component.func_150260_c());
        // The player's words start at args[2]. For world, run.txt, WHERE the word picks the where
        // sub-command in any case, as the command test shows with A and BEE. With no words left,
        // the sender gets a usage line instead.
        new ExampleCommand(location).func_184881_a(server, sender, Arrays.copyOfRange(args, 2, args.length));
    }

    @Mod(modid = ExampleMod.MODID, name = "Example Mod", version = "1.0", customProperties = @Mod.CustomProperty(k = "messageConsumer", v = "com.pelravia.example.ExampleMain$ExampleConsumer"))
    public static class ExampleMod extends BNBGamingMod {
        public static final String MODID = "examplemod";
    }

    public static class ExampleConsumer implements MessageConsumer {
    }

    public static class ExampleCommand extends BNBGamingCommand {
        public ExampleCommand(BlockLocation location) {
            super("example");
            // This puts WhereCommand into this command's sub-command map under each of its names,
            // so the first word the player types can select it.
            putForAllAliases(new WhereCommand(location), this.subCommands);
        }
    }

    /**
     * Answers with the location.
     */
    public static class WhereCommand extends BNBGamingCommand {
        private final BlockLocation location;

        public WhereCommand(BlockLocation location) {
            super("where");
            this.location = location;
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
            // If the script left the origin unchanged, this sends The location is 0, 0, 0.
            sender.func_145747_a(new TextComponentString("The location is " + location.getX() + ", " + location.getY() + ", " + location.getZ()));
        }
    }
}
