/*
 * Pairs each script argument kind with a conversion from ArgTransformer, a rule on whether null is
 * allowed, and a display name. transformArgs walks a raw argument array alongside the ArgType
 * array declared in a ScriptArgs annotation and converts each entry. It returns null at the first
 * argument that is null where null is not allowed, or that cannot be converted. The names from
 * toString are what ScriptDocumentationHandler joins with ", " when it writes argument lists.
 */
package com.pelravia.lib.util.script;

import com.pelravia.lib.BNBGamingLib;

import net.minecraft.world.gen.layer.GenLayer;

/**
 * Used along with the {@link ScriptArgs} annotation to define the desired arguments of a script class constructor
 * @see {@link ScriptArgs}
 */
public enum ArgType {
    INT() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toInt(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "int";
        }
    },
    LONG() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toLong(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "long";
        }
    },
    FLOAT() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toFloat(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "float";
        }
    },
    DOUBLE() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toDouble(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "double";
        }
    },
    STRING() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toString(arg);
        }

        @Override
        public boolean allowNull() {
            return true;
        }

        @Override
        public String toString() {
            return "String";
        }
    },
    NON_NULL_BIOME_ID() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toBiomeInt(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "Non_Null_Biome_ID";
        }
    },
    BIOME_ID_ARRAY() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toBiomeIntArray(arg);
        }

        @Override
        public boolean allowNull() {
            return true;
        }

        @Override
        public String toString() {
            return "Biome_ID_Array";
        }
    },
    /**
     * Converts exactly like BIOME_ID_ARRAY; the two constants differ only in allowNull.
     */
    NON_NULL_BIOME_ID_ARRAY() {

        @Override
        public Object transformArg(Object arg) {
            return ArgTransformer.toBiomeIntArray(arg);
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "Non_Null_Biome_ID_Array";
        }
    },
    GENLAYER() {

        @Override
        public Object transformArg(Object arg) {
            // No conversion happens: a GenLayer passes through as the same object, and anything
            // else counts as a failure.
            return arg instanceof GenLayer ? arg : null;
        }

        @Override
        public boolean allowNull() {
            return false;
        }

        @Override
        public String toString() {
            return "GenLayer";
        }
    };

    /**
     * Transforms the given argument into the appropriate class
     *
     * @param arg The argument to transform
     * @return The transformed argument or null if it can't be transformed
     */
    public abstract Object transformArg(Object arg);

    /**
     * Whether or not this type can accept a null value
     *
     * @return Whether or not null is accepted
     */
    public abstract boolean allowNull();

    /**
     * Redeclared abstract so that every constant must supply its own documentation name instead of
     * inheriting the enum constant name.
     */
    @Override
    public abstract String toString();

    /**
     * Transforms the masterArgs array into the proper array by comparing to the argTypes array
     *
     * @return the transformed args array or null if something went wrong
     */
    public static Object[] transformArgs(Object[] masterArgs, ArgType[] argTypes) {
        // The result is sized from masterArgs, but the loop stops at the shorter of the two
        // arrays. Entries of masterArgs past the end of argTypes are left null in the result
        // without any check, and extra argTypes are ignored.
        Object[] args = new Object[masterArgs.length];

        for (int i = 0; i < args.length && i < argTypes.length; i++) {
            // A null accepted by allowNull stays null in the result. For example, {null, 5}
            // against {STRING, INT} yields {null, Integer 5}, while against {INT, INT} it logs arg
            // 0 and returns null.
            if (masterArgs[i] == null) {
                if (!argTypes[i].allowNull()) {
                    BNBGamingLib.libInstance.getLog().info("Arg " + i + " was null and the argtype does not accept null");
                    return null;
                }
            } else {
                // Exceptions thrown by a conversion, such as ArithmeticException from
                // intValueExact, are not caught here and propagate out of the method.
                Object arg = argTypes[i].transformArg(masterArgs[i]);
                if (arg == null) {
                    BNBGamingLib.libInstance.getLog().info("Arg " + i + " could not be transformed");
                    return null;
                }
                args[i] = arg;
            }
        }
        return args;
    }
}
