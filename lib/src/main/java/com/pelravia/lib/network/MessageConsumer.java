package com.pelravia.lib.network;

/**
 * Implemented by submods and named in their messageConsumer, clientMessageConsumer and
 * serverMessageConsumer custom properties; created through its no-argument constructor.
 */
public interface MessageConsumer {
}
