/*
 * Generates plain-text documentation for script classes from annotations. setScriptDocs stores
 * every class that the ASM data table found carrying ScriptClassDocumentation, and it must run
 * before printAnnotatedDocumentation, which otherwise iterates a null set. For each stored class
 * under a package prefix, the printer loads the class and collects its explanation plus one entry
 * per documented public constructor and method. It then hands the text to FileHelper.writeText.
 * lineWrap breaks the class explanation into lines of roughly 80 characters.
 */
package com.pelravia.lib.util.script;

import com.pelravia.lib.util.FileHelper;
import com.google.common.collect.Sets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Set;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class ScriptDocumentationHandler {

    /**
     * Filled only by setScriptDocs, and replaced wholesale on each call.
     */
    private static Set<ASMDataTable.ASMData> scriptDocs;

    public static void setScriptDocs(ASMDataTable asmTable) {
        scriptDocs = Sets.newHashSet(asmTable.getAll(ScriptClassDocumentation.class.getCanonicalName()));
    }

    /**
     * Delegates entirely to FileHelper with the fixed source path "/documentation/"; classInJar
     * and destination are passed through unchanged.
     */
    public static void copyDocumentationFolder(Class<?> classInJar, String destination){
        FileHelper.copyDirectoryFromJar(classInJar, "/documentation/", destination);
    }

    /**
     * Only classes whose fully qualified name starts with packagePrefix are written.
     */
    public static void printAnnotatedDocumentation(String packagePrefix) {
        for (ASMDataTable.ASMData data : scriptDocs) {
            try {
                // Class.forName loads and initializes the class, so the static initializer of
                // every annotated class runs here, even for classes that the prefix check then
                // skips.
                Class<?> asmClass = Class.forName(data.getClassName());
                if (asmClass.getName().startsWith(packagePrefix)) {
                    ScriptClassDocumentation classAnn = asmClass.getAnnotation(ScriptClassDocumentation.class);
                    String printString = "";
                    {
                        // A non-empty explanation comes first, wrapped, followed by three blank
                        // lines before the first entry.
                        String classExplaination = classAnn.classExplaination();
                        if (!classExplaination.isEmpty()) {
                            printString = printString.concat(lineWrap(classExplaination) + System.lineSeparator());
                            printString = printString.concat(System.lineSeparator());
                            printString = printString.concat(System.lineSeparator());
                            printString = printString.concat(System.lineSeparator());
                        }
                    }
                    // getConstructors returns only public constructors, and getMethods only public
                    // methods including inherited ones. Non-public members are therefore never
                    // documented even when annotated, and neither call guarantees an order.
                    Constructor<?>[] constructors = asmClass.getConstructors();
                    for (Constructor<?> constructor : constructors) {
                        if (constructor.isAnnotationPresent(ScriptMethodDocumentation.class)) {
                            ScriptMethodDocumentation anno = constructor.getDeclaredAnnotation(ScriptMethodDocumentation.class);
                            String args, usage, notes, defaultValues;
                            usage = anno.usage();
                            notes = anno.notes();
                            defaultValues = anno.defaultValues();
                            // Declared ScriptArgs types take precedence over the free-text args
                            // field; for example, {INT, NON_NULL_BIOME_ID} is printed as "int,
                            // Non_Null_Biome_ID".
                            if (constructor.isAnnotationPresent(ScriptArgs.class)) {
                                ScriptArgs argsAnno = constructor.getDeclaredAnnotation(ScriptArgs.class);
                                ArgType[] argTypes = argsAnno.args();
                                args = "";
                                for (int i = 0; i < argTypes.length; i++) {
                                    if (i > 0)
                                        args = args.concat(", ");
                                    args = args.concat(argTypes[i].toString());
                                }
                            } else {
                                args = anno.args();
                            }
                            // Constructor entries are all headed "Constructor:" and label usage as
                            // "Argument Usage:", while method entries use the method name and
                            // "Usage:". Each section is added only when its text is non-empty, and
                            // a blank line ends every entry.
                            String methodString = "Constructor:" + System.lineSeparator();
                            if (args != null && !args.isEmpty()) {
                                methodString = methodString.concat("    Arguments:" + System.lineSeparator());
                                methodString = methodString.concat("        " + args + System.lineSeparator());
                            }
                            if (usage != null && !usage.isEmpty()) {
                                methodString = methodString.concat("    Argument Usage:" + System.lineSeparator());
                                methodString = methodString.concat("        " + usage + System.lineSeparator());
                            }

                            if (defaultValues != null && !defaultValues.isEmpty()) {
                                methodString = methodString.concat("    Default Values:" + System.lineSeparator());
                                methodString = methodString.concat("        " + defaultValues + System.lineSeparator());
                            }

                            if (notes != null && !notes.isEmpty()) {
                                methodString = methodString.concat("    Notes:" + System.lineSeparator());
                                methodString = methodString.concat("        " + notes + System.lineSeparator());
                            }
                            methodString = methodString.concat(System.lineSeparator());
                            printString = printString.concat(methodString);
                        }
                    }
                    Method[] methods = asmClass.getMethods();
                    for (Method method : methods) {
                        if (method.isAnnotationPresent(ScriptMethodDocumentation.class)) {
                            ScriptMethodDocumentation anno = method.getAnnotation(ScriptMethodDocumentation.class);
                            String args, usage, notes, defaultValues;
                            usage = anno.usage();
                            notes = anno.notes();
                            defaultValues = anno.defaultValues();
                            if (method.isAnnotationPresent(ScriptArgs.class)) {
                                ScriptArgs argsAnno = method.getAnnotation(ScriptArgs.class);
                                ArgType[] argTypes = argsAnno.args();
                                args = "";
                                for (int i = 0; i < argTypes.length; i++) {
                                    if (i > 0)
                                        args = args.concat(", ");
                                    args = args.concat(argTypes[i].toString());
                                }
                            } else {
                                args = anno.args();
                            }

                            String methodString = method.getName() + ":" + System.lineSeparator();
                            if (args != null && !args.isEmpty()) {
                                methodString = methodString.concat("    Arguments:" + System.lineSeparator());
                                methodString = methodString.concat("        " + args + System.lineSeparator());
                            }
                            if (usage != null && !usage.isEmpty()) {
                                methodString = methodString.concat("    Usage:" + System.lineSeparator());
                                methodString = methodString.concat("        " + usage + System.lineSeparator());
                            }

                            if (defaultValues != null && !defaultValues.isEmpty()) {
                                methodString = methodString.concat("    Default Values:" + System.lineSeparator());
                                methodString = methodString.concat("        " + defaultValues + System.lineSeparator());
                            }

                            if (notes != null && !notes.isEmpty()) {
                                methodString = methodString.concat("    Notes:" + System.lineSeparator());
                                methodString = methodString.concat("        " + notes + System.lineSeparator());
                            }
                            methodString = methodString.concat(System.lineSeparator());
                            printString = printString.concat(methodString);
                        }
                    }
                    // A class with no explanation and no documented public members produces no
                    // file.
                    if (!printString.isEmpty())
                        FileHelper.writeText(classAnn.documentationFile() + ".txt", printString);
                }
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded is reported and skipped, and the loop goes on with
                // the remaining classes.
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts a line separator after the first space found at or beyond each threshold, so each
     * broken line runs at least 81 characters including its trailing space, and a word with no
     * later space is never split. The next threshold sits 80 characters past the start of the new
     * line. With a one-character separator and a break after the space at 85, the new line starts
     * at 87, and the next threshold is 85 + 1 + 81 = 167. Input of 80 characters or fewer is
     * returned unchanged.
     */
    public static String lineWrap(String input) {
        StringBuilder builder = new StringBuilder(input);
        int nextWrap = 80;
        while (builder.length() > nextWrap) {
            int index = builder.indexOf(" ", nextWrap);
            // When no space remains past the threshold, setting nextWrap to the length ends the
            // loop and leaves the tail whole.
            if (index == -1)
                nextWrap = builder.length();
            else {
                nextWrap = index + System.lineSeparator().length() + 81;
                builder.insert(index + 1, System.lineSeparator());
            }
        }

        return builder.toString();
    }
}
