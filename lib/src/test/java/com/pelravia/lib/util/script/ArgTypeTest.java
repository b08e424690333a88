/*
 * Checks ArgType.transformArgs, which converts each value by the ArgType at the same index.
 * Numbers given as BigDecimal become int, long, float or double, biome names become registry ids,
 * and names or ids in arrays become int arrays. When any one value does not fit its type, the
 * whole result is null. A number with a fraction given for INT is the exception: it throws
 * ArithmeticException.
 */
package com.pelravia.lib.util.script;

import static com.pelravia.lib.util.script.ArgType.BIOME_ID_ARRAY;
import static com.pelravia.lib.util.script.ArgType.DOUBLE;
import static com.pelravia.lib.util.script.ArgType.FLOAT;
import static com.pelravia.lib.util.script.ArgType.GENLAYER;
import static com.pelravia.lib.util.script.ArgType.INT;
import static com.pelravia.lib.util.script.ArgType.LONG;
import static com.pelravia.lib.util.script.ArgType.NON_NULL_BIOME_ID;
import static com.pelravia.lib.util.script.ArgType.NON_NULL_BIOME_ID_ARRAY;
import static com.pelravia.lib.util.script.ArgType.STRING;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.pelravia.lib.TestHost;

import java.math.BigDecimal;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArgTypeTest {

    @BeforeClass
    public static void registerBiomes() {
        TestHost.startLib();
        // plains gets id 1 and desert gets id 2. The asserts below depend on these ids.
        Biome.field_185377_q.func_177775_a(1, new ResourceLocation("plains"), new Biome());
        Biome.field_185377_q.func_177775_a(2, new ResourceLocation("desert"), new Biome());
    }

    @Test
    public void valuesAreConvertedByTheirDeclaredTypes() {
        GenLayer layer = new GenLayer() {};
        Object[] args = ArgType.transformArgs(
                new Object[] { new BigDecimal("7"), new BigDecimal("3000000000"), new BigDecimal("1.5"), new BigDecimal("2.25"), "text",
                        "desert", new BigDecimal("1"), "plains", new int[] { 4, 5 }, new String[] { "plains", "desert" }, layer, null },
                new ArgType[] { INT, LONG, FLOAT, DOUBLE, STRING, NON_NULL_BIOME_ID, NON_NULL_BIOME_ID, BIOME_ID_ARRAY, NON_NULL_BIOME_ID_ARRAY,
                        BIOME_ID_ARRAY, GENLAYER, STRING });

        assertEquals(7, args[0]);
        // 3000000000 is above the int range, so the LONG type is what makes it fit.
        assertEquals(3000000000L, args[1]);
        assertEquals(1.5f, args[2]);
        assertEquals(2.25, args[3]);
        assertEquals("text", args[4]);
        // NON_NULL_BIOME_ID takes a name, desert becoming 2, or a number, 1 staying 1.
        assertEquals(2, args[5]);
        assertEquals(1, args[6]);
        // One name under BIOME_ID_ARRAY becomes a one-element array: plains becomes {1}.
        assertArrayEquals(new int[] { 1 }, (int[]) args[7]);
        assertArrayEquals(new int[] { 4, 5 }, (int[]) args[8]);
        // An array of names becomes an array of their ids: plains and desert become {1, 2}.
        assertArrayEquals(new int[] { 1, 2 }, (int[]) args[9]);
        // A GenLayer passes through as the same object.
        assertSame(layer, args[10]);
        assertNull(args[11]);
    }

    @Test
    public void aValueThatCannotBeConvertedRejectsTheArray() {
        // 2.5 has a fraction and cannot become an int, so it throws instead of giving null.
        assertThrows(ArithmeticException.class, () -> ArgType.transformArgs(new Object[] { new BigDecimal("2.5") }, new ArgType[] { INT }));
        // One unknown name rejects the whole array, even though plains fits.
        assertNull(ArgType.transformArgs(new Object[] { "plains", "nowhere" }, new ArgType[] { NON_NULL_BIOME_ID, NON_NULL_BIOME_ID }));
        assertNull(ArgType.transformArgs(new Object[] { new String[] { "plains", "nowhere" } }, new ArgType[] { BIOME_ID_ARRAY }));
        // Neither side is converted across types: the text 7 is not parsed as INT, and a number is
        // not turned into STRING.
        assertNull(ArgType.transformArgs(new Object[] { "7" }, new ArgType[] { INT }));
        assertNull(ArgType.transformArgs(new Object[] { new BigDecimal("7") }, new ArgType[] { STRING }));
        assertNull(ArgType.transformArgs(new Object[] { "layer" }, new ArgType[] { GENLAYER }));
    }

    @Test
    public void nullIsAcceptedOnlyWhereTheTypeAllowsIt() {
        // STRING and BIOME_ID_ARRAY accept null, and the result keeps it.
        assertArrayEquals(new Object[2], ArgType.transformArgs(new Object[2], new ArgType[] { STRING, BIOME_ID_ARRAY }));
        // Each of these seven types rejects null. The type's name is the assert message, so a
        // failure names the type.
        for (ArgType type : new ArgType[] { INT, LONG, FLOAT, DOUBLE, NON_NULL_BIOME_ID, NON_NULL_BIOME_ID_ARRAY, GENLAYER })
            assertNull(type.name(), ArgType.transformArgs(new Object[1], new ArgType[] { type }));
    }
}
