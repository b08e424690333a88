/*
 * Holds the message consumers registered for each side in one multimap. Each side's list keeps
 * registration order, and the same consumer can be listed under both sides.
 */
package com.pelravia.lib.network;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.List;

import net.minecraftforge.fml.relauncher.Side;

public class NetworkManager {

    public static final NetworkManager INSTANCE = new NetworkManager();

    private final ListMultimap<Side, MessageConsumer> consumers = ArrayListMultimap.create();

    public void registerConsumer(Side side, MessageConsumer consumer) {
        this.consumers.put(side, consumer);
    }

    public List<MessageConsumer> getConsumers(Side side) {
        // A side with nothing registered gives an empty list, not null.
        return this.consumers.get(side);
    }
}
