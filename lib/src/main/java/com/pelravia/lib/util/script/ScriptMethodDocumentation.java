/*
 * Describes one script constructor or method for the generated documentation. Only usage is
 * required, empty fields are left out, and args is used only when no ScriptArgs annotation is
 * present.
 */
package com.pelravia.lib.util.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documents the proper usage of a scripting method or constructor
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface ScriptMethodDocumentation {

    public abstract String args() default "";

    public abstract String usage();

    public abstract String defaultValues() default "";

    public abstract String notes() default "";
}
