/*
 * Checks ScriptDocumentationHandler in three ways. It writes a text file for each class listed in
 * an ASMDataTable under @ScriptClassDocumentation whose name starts with a given prefix. It wraps
 * long lines, and it copies a documentation folder out of the jar that holds a class. The first
 * test writes under target/doctest relative to the working directory. The last builds a jar in a
 * temporary folder and loads a class from it.
 */
package com.pelravia.lib.util.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelravia.lib.TestHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScriptDocumentationHandlerTest {

    /**
     * The 80th character is the y of eighty, so the wrap breaks after the space that follows it.
     */
    private static final String EXPLANATION = "Makes a thing. It is explained in one long sentence that runs on past the eighty character mark.";
    private static final String N = System.lineSeparator();

    /**
     * .txt is added to the documentation file path, giving target/doctest/Documented.txt.
     */
    @ScriptClassDocumentation(documentationFile = "target/doctest/Documented", classExplaination = EXPLANATION)
    public static class Documented {
        @ScriptMethodDocumentation(args = "ignored", usage = "Makes one", notes = "A note")
        @ScriptArgs(args = { ArgType.INT, ArgType.BIOME_ID_ARRAY })
        public Documented(int size, int[] biomes) {
        }

        @ScriptMethodDocumentation(args = "name", usage = "Names it", defaultValues = "none")
        public void name(String name) {
        }
    }

    @ScriptClassDocumentation(documentationFile = "target/doctest/Outside", classExplaination = "Not under the prefix")
    public static class Outside {
    }

    /** Loaded from the jar that the test builds. */
    public static class InJar {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void annotatedClassesUnderThePrefixAreDocumented() throws IOException {
        TestHost.startLib();
        ASMDataTable table = new ASMDataTable();
        table.addASMData(ScriptClassDocumentation.class.getCanonicalName(), Documented.class.getName());
        table.addASMData(ScriptClassDocumentation.class.getCanonicalName(), Outside.class.getName());
        ScriptDocumentationHandler.setScriptDocs(table);
        // The prefix ends in $Doc, so it matches Documented's binary name and not Outside's.
        ScriptDocumentationHandler.printAnnotatedDocumentation(ScriptDocumentationHandlerTest.class.getName() + "$Doc");

        // The constructor section is headed Constructor with Argument Usage, while the method is
        // headed by its name with Usage. Notes and Default Values appear only where given, and
        // each section ends with a blank line.
        String expected = "Makes a thing. It is explained in one long sentence that runs on past the eighty " + N + "character mark." + N + N + N + N
                + "Constructor:" + N + "    Arguments:" + N + "        int, Biome_ID_Array" + N + "    Argument Usage:" + N + "        Makes one" + N
                + "    Notes:" + N + "        A note" + N + N
                + "name:" + N + "    Arguments:" + N + "        name" + N + "    Usage:" + N + "        Names it" + N + "    Default Values:" + N
                + "        none" + N + N;
        assertEquals(expected, new String(Files.readAllBytes(new File("target/doctest/Documented.txt").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File("target/doctest/Outside.txt").exists());
    }

    @Test
    public void lineWrapBreaksAfterTheFirstSpaceFromEachEightiethCharacter() {
        // This builds a string of 82 x characters.
        String line = new String(new char[82]).replace('\0', 'x');
        assertEquals("short text", ScriptDocumentationHandler.lineWrap("short text"));
        // 83 characters with no space are left unbroken.
        assertEquals(line + "y", ScriptDocumentationHandler.lineWrap(line + "y"));
        // After the first space from character 80 the text breaks, and the count starts again on
        // the new line.
        assertEquals(line + " " + N + line + " " + N + "z", ScriptDocumentationHandler.lineWrap(line + " " + line + " z"));
    }

    @Test
    public void documentationFolderIsCopiedFromTheJarHoldingTheClass() throws Exception {
        File jar = folder.newFile("docs.jar");
        String classFile = InJar.class.getName().replace('.', '/') + ".class";
        // InJar's own class file goes into the jar so the class can be loaded from it.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)); InputStream in = InJar.class.getResourceAsStream("/" + classFile)) {
            out.putNextEntry(new JarEntry(classFile));
            byte[] buffer = new byte[4096];
            for (int read = in.read(buffer); read > 0; read = in.read(buffer))
                out.write(buffer, 0, read);
            // Only the files under documentation should reach the destination, including the
            // nested sub/b.txt.
            String[][] entries = { { "documentation/a.txt", "A" }, { "documentation/sub/b.txt", "B" }, { "other/c.txt", "C" } };
            for (String[] entry : entries) {
                out.putNextEntry(new JarEntry(entry[0]));
                out.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        File destination = new File(folder.getRoot(), "copied");
        // The parent is null, so InJar is not found on the test class path and is loaded from the
        // jar, which makes the jar its code source.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)) {
            ScriptDocumentationHandler.copyDocumentationFolder(loader.loadClass(InJar.class.getName()), destination.getPath());
        }

        assertEquals("A", new String(Files.readAllBytes(new File(destination, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("B", new String(Files.readAllBytes(new File(destination, "sub/b.txt").toPath()), StandardCharsets.UTF_8));
        // The folder's contents land directly in the destination, and files outside documentation
        // are not copied.
        assertFalse(new File(destination, "c.txt").exists());
        assertFalse(new File(destination, "other").exists());
    }
}
