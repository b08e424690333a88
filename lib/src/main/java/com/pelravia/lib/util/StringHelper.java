package com.pelravia.lib.util;

public class StringHelper {

    /**
     * The parts joined into one string.
     */
    public static String build(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part appends "null", and no parts give "".
        for (Object part : parts)
            builder.append(part);
        return builder.toString();
    }
}
