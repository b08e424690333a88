/*
 * Marks a class for ScriptDocumentationHandler, giving the output file name (".txt" is appended)
 * and an explanation that is written wrapped above its entries.
 */
package com.pelravia.lib.util.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
/**
 * Marks script classes to be documented
 * @see {@link ScriptDocumentationHandler}
 */
public @interface ScriptClassDocumentation {

    public abstract String documentationFile();

    public abstract String classExplaination();

}
