/*
 * Abstract base for the library's mods, which does all its setup in the constructor from the
 * subclass's @Mod annotation. It reads the mod id there, builds a LogHelper under that id, fetches
 * the matching ModContainer from FML and registers the instance with ModManager. It then scans the
 * annotation's custom properties for message-consumer class names, instantiates each named class
 * and registers it with NetworkManager for the client side, the server side or both. Lombok's
 * @Data generates getters such as getLog, which BNBGamingCommand calls on the library instance.
 */
package com.pelravia.lib;

import com.pelravia.lib.network.MessageConsumer;
import com.pelravia.lib.network.NetworkManager;
import com.pelravia.lib.util.LogHelper;
import com.pelravia.lib.util.ModManager;

import lombok.Data;

import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;

@Data
public abstract class BNBGamingMod {
    protected LogHelper log;
    protected ModContainer mod;

	public BNBGamingMod() {
        /* Read the @Mod annotation if present */
        Class<? extends BNBGamingMod> clazz = this.getClass();
        // Returning here skips logging setup, ModManager registration and consumer processing,
        // leaving log and mod null.
        if (!clazz.isAnnotationPresent(Mod.class)) {
            FMLLog.log(ModInfo.MODID, Level.ERROR, "Subclass of BNBGamingMod does not have @Mod annotation! Things aren't going to work!");
            return;
        }
        Mod ann = clazz.getAnnotation(Mod.class);

        /* Set up the basic log and info */
        this.log = new LogHelper(ann.modid());
        // Looked up by the annotation's mod id; null when FML has no entry under that id.
        this.mod = Loader.instance().getIndexedModList().get(ann.modid());
        if (this.mod == null) {
            log.warn("Unable to retrieve ModContainer from FML! Things aren't going to work!");
        }
        // A false result only produces a warning; construction continues and consumers are still
        // registered.
        if (!ModManager.registerMod(ann.modid(), this)) {
            log.warn("Failed to register with ModManager! Is there an ID conflict?");
        }
        
        /* Process custom properties */
        Mod.CustomProperty[] meta = ann.customProperties();
        if (meta != null) {
        	for (Mod.CustomProperty prop : meta) {
        		// Keys are lowercased first, so "MessageConsumer", "messageConsumer" and
        		// "messageconsumer" all select the first case.
        		switch (prop.k().toLowerCase()) {
        		case "messageconsumer":
        			try {
        	            @SuppressWarnings("unchecked")
        				Class<? extends MessageConsumer> consumerClass = (Class<? extends MessageConsumer>) Class.forName(prop.v());
        	            // Needs a public no-argument constructor on the named class.
        	            MessageConsumer consumer = consumerClass.newInstance();
        	            // One consumer object is shared by the server and client registrations.
        	            NetworkManager.INSTANCE.registerConsumer(Side.SERVER, consumer);
        	            NetworkManager.INSTANCE.registerConsumer(Side.CLIENT, consumer);
        			} catch (Exception e) {
        				// Reported through the library's logger, not this mod's own.
        				BNBGamingLib.libInstance.log.error(String.format("Failed to read messageConsumer property of submod %s!", ann.modid()));
        			}
                    break;
        		case "clientmessageconsumer":
        			try {
        	            @SuppressWarnings("unchecked")
        				Class<? extends MessageConsumer> consumerClass = (Class<? extends MessageConsumer>) Class.forName(prop.v());
        	            MessageConsumer consumer = consumerClass.newInstance();
        	            NetworkManager.INSTANCE.registerConsumer(Side.CLIENT, consumer);
        			} catch (Exception e) {
        				BNBGamingLib.libInstance.log.error(String.format("Failed to read clientMessageConsumer property of submod %s!", ann.modid()));
        			}
                    break;
        		case "servermessageconsumer":
        			try {
        	            @SuppressWarnings("unchecked")
        				Class<? extends MessageConsumer> consumerClass = (Class<? extends MessageConsumer>) Class.forName(prop.v());
        	            MessageConsumer consumer = consumerClass.newInstance();
        	            NetworkManager.INSTANCE.registerConsumer(Side.SERVER, consumer);
        			} catch (Exception e) {
        				BNBGamingLib.libInstance.log.error(String.format("Failed to read serverMessageConsumer property of submod %s!", ann.modid()));
        			}
                    break;
                // Unrecognised property keys are ignored without a message.
                default:
                	break;
        		}
        	}
        }
    }
}
