package com.pelravia.lib.core;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Only holds the nested wrapper; Lombok generates its constructor and getPrefix.
 */
public class ASMAdditionHelper {

    /**
     * Keeps the name prefix it is given.
     */
    @Getter
    @AllArgsConstructor
    public static class ASMAdditionHelperWrapper {
        private final String prefix;
    }
}
