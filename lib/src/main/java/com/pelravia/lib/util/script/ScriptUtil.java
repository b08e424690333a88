package com.pelravia.lib.util.script;

import com.pelravia.lib.BNBGamingLib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the global keyword map. It is static, so keywords added here are visible to every parser
 * after the fact.
 */
public class ScriptUtil
{
    /** A map of class keywords and the class {@link #getClassForKeyword(String)} */
    private static Map<String, Class> mainClassKeywords = new HashMap<String, Class>();

    /**
     * Constructs a ScriptParser using the provided file and returns the parsed value.
     *
     * @param file The file to read and parse the script
     * @param mainObj The object to perform the first method on
     * @param requiredClasses Any extra classes required to perform actions
     */
    public static Object readScript(File file, Object mainObj, Map<String, Class> requiredClasses)
    {
        return readScript(file, mainObj, requiredClasses, null);
    }

    /**
     * Constructs a ScriptParser using the provided file and returns the parsed value, or null if the file has no lines.
     *
     * @param file The file to read and parse the script
     * @param mainObj The object to perform the first method on
     * @param classKeywords Any extra classes required to perform actions
     * @param localVariables Any extra local variables specified
     */
    public static Object readScript(File file, Object mainObj, Map<String, Class> classKeywords, Map<String, Object> localVariables)
    {
        List<String> scriptLines = ScriptUtil.getScriptLines(file);

        // An empty list, including one from a file that could not be opened, returns null without
        // parsing. A file holding only comments still returns the main object.
        if (!scriptLines.isEmpty())
        {
            // Init Script reader and parse the script for this file
            return new ScriptParser(scriptLines, file.getAbsolutePath(), mainObj, classKeywords, localVariables).parseScript();
        }

        return null;
    }

    /**
     * Used to grab a class from a keyword
     *
     * @param keyword The keyword key
     * @return The class to return for this keyword
     */
    public static Class getClassForKeyword(String keyword)
    {
        // Returns null for a keyword with no mapping.
        return mainClassKeywords.get(keyword);
    }

    /**
     * Reads all lines from the file. Read errors are logged.
     *
     * @param file The script file
     * @return The lines read from the file
     */
    public static List<String> getScriptLines(File file)
    {
        List<String> lines = new ArrayList<String>();
        // InputStreamReader without a charset decodes with the platform default encoding.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file))))
        {
            String line;
            while ((line = r.readLine()) != null)
            {
                lines.add(line);
            }
        }
        catch (IOException e)
        {
            // Any lines read before the failure are still returned. A file that cannot be opened
            // gives an empty list.
            BNBGamingLib.libInstance.getLog().error("Failed to load script file " + file.getName());
        }
        return lines;
    }

    /**
     * Adds a keyword to return a class
     *
     * @param keyWord The key word to reference
     * @param clazz The class to return
     */
    public static void addClassKeyword(String keyWord, Class clazz)
    {
        // A null keyword or class is ignored without any message. Reusing a keyword replaces its
        // earlier class.
        if (keyWord != null && clazz != null)
        {
            ScriptUtil.mainClassKeywords.put(keyWord, clazz);
        }
    }

    /**
     * Adds a Map of keyworks and classes to return
     *
     * @param keyWords The keywords mapped to their classes
     */
    public static void addClassKeywords(Map<String, Class> keyWords)
    {
        if (keyWords != null && !keyWords.isEmpty())
        {
            // Keywords already present are replaced by those in the given map.
            ScriptUtil.mainClassKeywords.putAll(keyWords);
        }
    }
}
