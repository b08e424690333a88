package com.pelravia.lib.util.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the argument types of a script method or constructor
 * @see {@link ArgType}
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ScriptArgs {

    // The order must match the parameter order, because ArgType.transformArgs converts by
    // position. Documentation lists the names in this order.
    public abstract ArgType[] args();
}
