/*
 * Converts raw script argument objects into the Java values that ArgType constants hand on.
 * Numbers are expected as BigDecimal, and biome references as either a BigDecimal id or a
 * ResourceLocation string. Each converter returns null for any input type it does not handle,
 * which ArgType.transformArgs treats as a failed argument.
 */
package com.pelravia.lib.util.script;

import java.math.BigDecimal;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class ArgTransformer {

    /****************
     * Numbers
     ****************/
    public static Integer toInt(Object arg) {
        // intValueExact throws ArithmeticException instead of returning null when the value has a
        // nonzero fraction or falls outside int range: 3.0 gives 3, while 2.5 throws.
        if (arg instanceof BigDecimal)
            return ((BigDecimal) arg).intValueExact();
        return null;
    }

    public static Long toLong(Object arg) {
        if (arg instanceof BigDecimal)
            return ((BigDecimal) arg).longValueExact();
        return null;
    }

    public static Float toFloat(Object arg) {
        if (arg instanceof BigDecimal)
            return ((BigDecimal) arg).floatValue();
        return null;
    }

    public static Double toDouble(Object arg) {
        if (arg instanceof BigDecimal)
            return ((BigDecimal) arg).doubleValue();
        return null;
    }

    /****************
     * Strings
     ****************/
    public static String toString(Object arg) {
        // Only String and Long are accepted; a BigDecimal number yields null, so numeric literals
        // are not turned into text here.
        if (arg instanceof String)
            return (String) arg;
        if (arg instanceof Long)
            return arg.toString();
        return null;
    }

    /****************
     * Biomes
     ****************/
    public static Integer toBiomeInt(Object arg) {
        if (arg instanceof BigDecimal)
            return ((BigDecimal) arg).intValueExact();
        if (arg instanceof String) {
            Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation((String) arg));
            if (biome != null)
                return Biome.func_185362_a(biome);
            return null;
        }
        return null;
    }

    /**
     * Accepts a single id or name, an int[] returned as the same array, or a String[] of names. An
     * empty String[] falls through to null, and one unresolvable name makes the whole result null
     * rather than being skipped.
     */
    public static int[] toBiomeIntArray(Object arg) {
        if (arg instanceof BigDecimal) {
            return new int[] { ((BigDecimal) arg).intValueExact() };
        }
        if (arg instanceof String) {
            Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation((String) arg));
            if (biome != null)
                return new int[] { Biome.func_185362_a(biome) };
            return null;
        }
        if (arg instanceof int[])
            return (int[]) arg;
        if (arg instanceof String[]) {
            String[] array = (String[]) arg;
            if (array.length > 0) {
                int[] intArray = new int[array.length];
                for (int i = 0; i < array.length; i++) {
                    Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation(array[i]));
                    if (biome == null)
                        return null;
                    intArray[i] = Biome.func_185362_a(biome);
                }
                return intArray;
            }
        }
        return null;
    }

}
