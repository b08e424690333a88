/*
 * Tests the line-by-line script reader, which runs a script file or a list of lines against a main
 * object. Target's methods record each call as text, so the assertions can compare the exact order
 * and arguments of calls. Part and Other act as classes that keywords build. The tests cover
 * argument parsing and keyword and variable lookup. They also check that a bad line is logged with
 * its number while the rest still runs.
 */
package com.pelravia.lib.util.script;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelravia.lib.TestHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScriptUtilTest {

    /**
     * Each call adds one string to calls, so a test can check which methods ran, in what order and
     * with which values.
     */
    public static class Target {
        public final List<String> calls = new ArrayList<String>();

        public void set(int i, double d, boolean b, String s, Integer n) {
            calls.add(i + " " + d + " " + b + " " + s + " " + n);
        }

        public void ints(int[] values) {
            calls.add(Arrays.toString(values));
        }

        public void mix(int i, int[] values) {
            calls.add(i + " " + Arrays.toString(values));
        }

        public Part newPart() {
            return new Part("new", 0);
        }

        public void take(Part part) {
            calls.add(part.name + ":" + part.size);
        }

        public Part named(String name) {
            return new Part(name, 0);
        }

        /**
         * Copies every call so far and adds next, so two chained calls leave next twice, which the
         * first test relies on.
         */
        public Target next() {
            Target next = new Target();
            next.calls.addAll(calls);
            next.calls.add("next");
            return next;
        }
    }

    public static class Part {
        public final String name;
        public int size;

        /**
         * Yields none:0, the text that a bare keyword or new part() produces in the first test.
         */
        public Part() {
            this("none", 0);
        }

        public Part(String name, int size) {
            this.name = name;
            this.size = size;
        }

        public void grow(int by) {
            size += by;
        }
    }

    /**
     * Has no members and only gives a keyword a class other than Part.
     */
    public static class Other {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestHost.startLib();
    }

    @Test
    public void scriptRunsEachLineAgainstTheMainObject() throws IOException {
        File file = folder.newFile("test.script");
        Files.write(file.toPath(), Arrays.asList("# a comment, then a blank line", "", "plain = part", "made = new part(\"a, b\", 3)",
                "empty = new part()", "fromCall = named(\"c\")", "made.grow(4)", "take(plain)", "take(made)", "take(empty)", "take(fromCall)",
                "set(1, 2.5, TRUE, \"x, y\", null)", "ints([1, 2, 3])", "not a call", "next()",
                "self = next()", "self.mix(5,[6])", "fromNew = newPart()", "take(fromNew)"));
        Target main = new Target();
        Map<String, Class> keywords = Collections.<String, Class>singletonMap("part", Part.class);

        // A lambda cannot assign a local variable, so this one-element array carries the result
        // out.
        String[] result = new String[1];
        String log = TestHost.captureLog(() -> result[0] = ((Target) ScriptUtil.readScript(file, main, keywords)).calls.toString());

        // The quoted a, b stays one argument, made grows from 3 to 7, and TRUE becomes true. The
        // doubled next shows that the bare next() made the object the following next() ran on. The
        // tail 5 [6], new:0 shows that later calls reached the object from self = next(), which
        // readScript returns.
        assertEquals("[none:0, a, b:7, none:0, c:0, 1 2.5 true x, y null, [1, 2, 3], next, next, 5 [6], new:0]", result[0]);
        // Numbering starts at 1 and counts the comment and blank lines.
        assertTrue(log, log.contains("on line 14 Not a local variable or method call."));
    }

    @Test
    public void variablesComeFromTheParsersKeywordsFirstThenScriptUtilsAndTheGivenMap() {
        ScriptUtil.addClassKeyword("shared", Other.class);
        ScriptUtil.addClassKeyword("globalonly", Other.class);
        Map<String, Class> keywords = new HashMap<String, Class>();
        keywords.put("shared", Part.class);
        Target main = new Target();
        // The word shared is in both maps and yields a Part, so the parser's own keywords win. The
        // word given comes from the last argument, the variable map.
        ScriptParser parser = new ScriptParser(Arrays.asList("v = shared", "w = globalonly", "take(given)"), "f", main, keywords,
                Collections.<String, Object>singletonMap("given", new Part("given", 2)));
        parser.parseScript();

        assertTrue(parser.getLocalVariable("v") instanceof Part);
        assertTrue(parser.getLocalVariable("w") instanceof Other);
        assertEquals(Arrays.asList("given:2"), main.calls);
    }

    @Test
    public void failingLinesAreLoggedWithTheirNumbersAndTheRestRun() {
        Target main = new Target();
        List<String> lines = Arrays.asList("ghost.grow(1)", "x = nothing", "missing(1)", "ints(1])", "take(3)", "= part", "ints([4])");
        String log = TestHost.captureLog(() -> new ScriptParser(lines, "f", main, null, null).parseScript());

        String[] expected = { "line 1 Referenced variable ghost cannot be found.", "line 2 No class keyword found for: nothing",
                "line 3 No method of name missing could be found.", "line 4 Array is broken.",
                "line 5 No method of name take found with the correct parameters.", "line 6 This appears to be a local variable declaration" };
        for (String message : expected)
            assertTrue(log, log.contains(message));
        // Only the last line succeeds, so each failure stops just its own line.
        assertArrayEquals(new Object[] { "[4]" }, main.calls.toArray());
    }
}
