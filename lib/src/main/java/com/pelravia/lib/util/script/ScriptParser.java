package com.pelravia.lib.util.script;

import com.pelravia.lib.BNBGamingLib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a basic script parser made to handle method calls. The idea is for you to have a template object, which this will use when calling methods and excecuting
 * code. This is VERY SIMPLE. This will check each line for variables and method calls. Lines starting with # are treated as comments and empty lines are skipped.
 * <p>
 * <b>Creating Local Variables</b><br>
 * In order to create a local variable, you should use the following syntax: {@code myObjectVariable = ObjectClassKeyword}<br>
 * The object variable you use will be accessible throughout the rest of the script. Variables can also be created with
 * {@code myLocalVariable = new ObjectClassKeyword(someArguments)} or from the return value of a method call, such as {@code myLocalVariable = method(someArguments)}.
 * <p>
 * <b>Object Class Keyword</b><br>
 * This is just a word that you can map to an object class. The class keywords passed to this parser are checked first, then the ones found in
 * {@link ScriptUtil#getClassForKeyword(String)}.
 * <p>
 * <b>Method Calls</b><br>
 * A method is called on the main object with {@code method(arguments)} or on a local variable with {@code variable.method(arguments)}. Each argument should be separated by a
 * comma. Numbers should be formatted like normal. Booleans should be in the format true or false, which is not case sensitive. Arguments for Integer, Byte, Boolean, Double,
 * Float, Long and String parameters can also be null. Strings must be wrapped in double quotes. int arrays are written as {@code [1, 2, 3]}.<br>
 * You can also use declared local variables to pass in method arguments, otherwise you will need to input actual data such as: {@code 1, "Test String", 15}<br>
 * One method call or variable declaration per line. If a method called on the main object returns a compatible object, that object becomes the new main object.
 * <p>
 * <b>ERROR HANDLING</b><br>
 * Lines will be broken if there are parentheses or brackets inside string parameters.<br>
 * Any line that is neither a variable declaration nor a method call is logged as an error.
 */
public class ScriptParser
{
    /** The last main variable to be changed */
    private Object mainObj;
    /** All of the local variables keyed by name */
    private final Map<String, Object> localVariables = new HashMap<>();
    /** The lines within the script */
    private final List<String> script;
    /** The file name */
    private final String fileName;
    /** Used in {@link #getClassForKeyword(String)} */
    private final Map<String, Class> classKeywords;

    /**
     * @param script The array of lines within this script
     * @param fileName The file name for printing errors
     * @param obj The object to first run the first method on
     * @param classKeywords Any custom class keywords, other than the ones defined in {@link ScriptUtil#getClassForKeyword(String)}
     * @param localVariables Any local variables to start with, or null
     */
    public ScriptParser(List<String> script, String fileName, Object obj, Map<String, Class> classKeywords, Map<String, Object> localVariables)
    {
        // The starting object; method calls with no variable prefix go to it until a call on it
        // returns a replacement.
        this.mainObj = obj;
        this.script = script;
        this.fileName = fileName;
        this.classKeywords = classKeywords;
        if (localVariables != null)
        {
            // The entries are copied into this parser's own map, so later changes to the caller's
            // map are not seen, and assignments made by the script do not reach it.
            this.localVariables.putAll(localVariables);
        }
    }

    /**
     * Assigns a variable name to an object
     *
     * @param name The name to assign
     * @param variable The object to assign
     */
    public void setLocalVariable(String name, Object variable)
    {
        this.localVariables.put(name, variable);
    }

    /**
     * @param name The name of the variable to look for
     * @return False if the name doesn't have an object assigned already
     */
    public boolean hasLocalVariable(String name)
    {
        return this.localVariables.containsKey(name);
    }

    /**
     * @param name The name of the object
     * @return The assigned variable to this name
     */
    public Object getLocalVariable(String name)
    {
        return this.localVariables.get(name);
    }

    /**
     * Checks against provided kwargs, then mainKwargs
     *
     * @param keyword The keyword to lookup
     * @return The class for the keyword or null if no mapping was found
     */
    public Class getClassForKeyword(String keyword)
    {
        // Keywords given to this parser take precedence over the global ones. Because containsKey
        // is checked, a keyword mapped to null here returns null and does not fall back to the
        // global map.
        if (this.classKeywords != null && this.classKeywords.containsKey(keyword))
        {
            return this.classKeywords.get(keyword);
        }
        return ScriptUtil.getClassForKeyword(keyword);
    }

    /**
     * @return The end result of the main object type this parser was initially instantiated with
     */
    public Object parseScript()
    {
        // Lines run top to bottom, and each one sees the variables and main object left by the
        // lines before it.
        for (String line : script)
        {
            // The line is tested as read, without trimming, so only a '#' in the first column
            // marks a comment. A line holding only spaces is not empty, so it goes on to the
            // checks below.
            if (!line.isEmpty() && !line.startsWith("#"))
            {
                try
                {
                    // The variable check must come first because an assignment like "x = foo(1)"
                    // also contains '('. Swapping the order would treat assignments as plain
                    // method calls.
                    if (!checkLocalVariable(line) && !checkMethod(line))
                    {
                        throw new Exception("Not a local variable or method call.");
                    }
                }
                catch (Exception e)
                {
                    // Each failing line is logged and parsing carries on with the next line.
                    // indexOf returns the first matching line, so when identical lines repeat,
                    // errors are reported against the first one.
                    BNBGamingLib.libInstance.getLog().error("Error reading script in file " + this.fileName + " on line " + (this.script.indexOf(line) + 1) + (e.getMessage() != null ? " " + e.getMessage() : ""));
                }
            }
        }

        // This may be a different object from the one passed in, if calls on the main object
        // replaced it.
        return this.mainObj;
    }

    // METHODS

    /**
     * First checks if there is a "(" at all
     *
     * @param line The line to handle
     * @return If anything was done
     */
    public boolean checkMethod(String line) throws Exception
    {
        // Any '(' counts, including one inside a quoted string argument.
        if (line.contains("("))
        {
            handleMethod(line);
            return true;
        }

        return false;
    }

    /**
     * Calls the method on the line. This method is also used to assign local variables from methods.
     *
     * @param line The line to run through the parse method
     * @return The object returned from the method
     */
    public Object handleMethod(String line) throws Exception
    {
        Object reference = getMethodCallObject(line);

        // Only a call on a local variable has a "name." prefix to strip, even when the variable
        // refers to the main object; splitMethodCall passes other calls through whole.
        String method = splitMethodCall(line);

        return splitMethodNameAndBody(method, reference);
    }

    /**
     * This is used to check the variable used for a method call. If the variable doesn't exist, an exception is thrown (careful). If there is no '.' before the '(', the
     * reference will be the mainObj.
     *
     * @param line The method call line
     * @return The referenced object to invoke this method call on
     * @throws Exception If there is no objectVariable defined before the '.'
     */
    public Object getMethodCallObject(String line) throws Exception
    {
        Object reference;
        // A '.' marks a variable only when it comes before the first '(', so "foo(1.5)" still
        // targets the main object.
        if (line.contains(".") && line.indexOf(".") < line.indexOf("("))
        {
            // The limit of 2 splits at the first dot only, so "v.set(1.5)" gives ["v",
            // "set(1.5)"].
            String[] split = line.split("\\.", 2);
            if (hasLocalVariable(split[0]))
            {
                reference = getLocalVariable(split[0]);
            }
            else
            {
                throw new Exception("Referenced variable " + split[0] + " cannot be found.");
            }
        }
        else
        {
            reference = this.mainObj;
        }

        return reference;
    }

    /**
     * This just gets rid of the objectVariable.___ to leave methodNameAndParenth. If the returned String is the same as line, there was no "." before "("
     *
     * @param line the line containing a method call
     * @return the line without the objectVariable. prefix
     * @throws Exception If there is no objectVariable defined before the '.'
     */
    public String splitMethodCall(String line) throws Exception
    {
        String method;
        if (line.contains(".") && line.indexOf(".") < line.indexOf("("))
        {
            String split[] = line.split("\\.", 2);
            if (hasLocalVariable(split[0]))
            {
                method = split[1];
            }
            else
            {
                throw new Exception("Referenced variable " + split[0] + " cannot be found.");
            }
        }
        else
        {
            method = line;
        }

        return method;
    }

    /**
     * Seperates the name from the parentheses
     *
     * @param line The method call w/o the reference object var prefix, like the return of {@link #splitMethodCall(String)}
     * @param referenceObj The object to invoke the method on
     * @return The returned Object
     */
    public Object splitMethodNameAndBody(String line, Object referenceObj) throws Exception
    {
        // Splitting on '(' and ')' gives "foo(1, 2)" -> ["foo", "1, 2"]. For "foo()" String.split
        // drops the trailing empty piece and gives ["foo"], which selects the zero-argument path.
        String[] split = line.split("\\(|\\)");

        if (split.length > 1)
        {
            return invokeMethod(referenceObj, split[0], split[1]);
        }
        else
        {
            return invokeMethod(referenceObj, split[0], null);
        }
    }

    /**
     * The last part, basically just processes the arguments and applies the method
     *
     * @param referenceObj The object to invoke the method on
     * @param methodName The name of the method
     * @param methodBody The method arguments or null
     * @return The Object returned
     */
    public Object invokeMethod(Object referenceObj, String methodName, String methodBody) throws Exception
    {
        // getMethods returns only public methods, including inherited ones, so non-public methods
        // cannot be called from a script.
        Method[] allMethods = referenceObj.getClass().getMethods();

        List<Method> possibleMethods = new ArrayList<>();
        for (Method candidate : allMethods)
        {
            if (candidate.getName().equals(methodName))
            {
                possibleMethods.add(candidate);
            }
        }

        if (!possibleMethods.isEmpty())
        {
            if (methodBody != null)
            {
                List<String> arrays = new ArrayList<>();

                // Arrays must be pulled out before splitting on commas, or the commas inside "[1,
                // 2]" would break the argument list. For example, "[1, 2], 5" becomes ", 5" with
                // arrays ["[1, 2]"]. The empty slot that remains still counts as an argument, so
                // the argument count matches the parameter count; the limit of -1 below keeps
                // trailing empty slots too, so "5, [1, 2]" gives two arguments.
                methodBody = getAndRemoveArrays(arrays, methodBody);

                if (methodBody.contains(","))
                {
                    // Multi Argument
                    String[] args = methodBody.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
                    // The split above breaks only at commas followed by an even number of double
                    // quotes up to the end, that is, commas outside strings. So 1, "a,b", 2 gives
                    // three arguments.
                    args = trim(args);

                    // The first overload with the right parameter count whose arguments all
                    // convert is the one invoked. getMethods returns methods in no fixed order, so
                    // when several overloads fit, which one runs is not fixed.
                    for (Method method : possibleMethods)
                    {
                        if (method.getParameterCount() == args.length)
                        {
                            Parameter[] parameters = method.getParameters();

                            Object[] arguments = getArguments(parameters, args, arrays);

                            if (arguments != null)
                            {
                                Object returnObj = method.invoke(referenceObj, arguments);

                                // The main object is replaced only when the call was made on it
                                // and the result's class is the same as, or a superclass of, the
                                // main object's class.
                                if (referenceObj == this.mainObj && returnObj != null && returnObj.getClass().isAssignableFrom(this.mainObj.getClass()))
                                {
                                    this.mainObj = returnObj;
                                }

                                return returnObj;
                            }
                        }
                    }

                    throw new Exception("No method of name " + methodName + " found with the correct parameters.");

                }
                else
                {
                    // Single Argument
                    for (Method method : possibleMethods)
                    {
                        // A body with no comma is always treated as a single argument, even when
                        // it is empty because its only argument was an array.
                        if (method.getParameterCount() == 1)
                        {
                            Parameter[] parameters = method.getParameters();

                            Object[] arguments = getArguments(parameters, new String[]
                            { methodBody }, arrays);

                            if (arguments != null)
                            {
                                Object returnObj = method.invoke(referenceObj, arguments);

                                // Here the result's class must be the same as, or a subclass of,
                                // the main object's class for the result to replace it.
                                if (referenceObj == this.mainObj && returnObj != null && this.mainObj.getClass().isAssignableFrom(returnObj.getClass()))
                                {
                                    this.mainObj = returnObj;
                                }

                                return returnObj;
                            }
                        }
                    }

                    throw new Exception("No method of name " + methodName + " found with the correct parameters.");
                }
            }
            else
            {
                // None
                for (Method method : possibleMethods)
                {
                    if (method.getParameterCount() == 0)
                    {
                        // A null argument array is accepted by invoke for a method that takes no
                        // parameters.
                        Object returnObj = method.invoke(referenceObj, (Object[]) null);

                        if (referenceObj == this.mainObj && returnObj != null && returnObj.getClass().isAssignableFrom(this.mainObj.getClass()))
                        {
                            this.mainObj = returnObj;
                        }

                        return returnObj;
                    }
                }

                throw new Exception("No method of name " + methodName + " found with the correct number of arguments.");
            }
        }

        throw new Exception("No method of name " + methodName + " could be found.");
    }

    /**
     * Removes every [...] section from the method body and adds it to the list
     *
     * @param arrays The list to add the removed arrays to
     * @param methodBody The method arguments
     * @return The method arguments without the arrays
     * @throws Exception If a ']' has no matching '['
     */
    public String getAndRemoveArrays(List<String> arrays, String methodBody) throws Exception
    {
        // Each pass removes one bracket section, and the loop ends once no ']' is left.
        while (methodBody.contains("]"))
        {
            int start = methodBody.indexOf("[");

            if (start != -1)
            {
                // The first '[' is paired with the first ']', so arrays cannot be nested. "[1, 2]"
                // is kept with its brackets; getArguments strips them.
                int end = methodBody.indexOf("]") + 1;
                String array = methodBody.substring(start, end);
                arrays.add(array);

                StringBuffer buffer = new StringBuffer(methodBody);
                buffer.replace(start, end, "");

                methodBody = buffer.toString();
            }
            else
            {
                throw new Exception("Array is broken.");
            }
        }

        return methodBody;
    }

    /**
     * Trims each String in the array.
     *
     * @param array The array to trim each object in
     * @return the array of trimmed items
     */
    public String[] trim(String[] array)
    {
        String trimmed[] = new String[array.length];
        for (int i = 0; i < array.length; i++)
        {
            trimmed[i] = array[i].trim();
        }
        return trimmed;
    }

    /**
     * Grabs the array of arguments from an array of parameters
     *
     * @param parameters The array of parameters
     * @param arguments The array of arguments
     * @param masterArrays The arrays removed from the arguments, used in order for array parameters
     * @return If it returns NULL(that's capitals) then there was an error so it should try a different constructor, otherwise its nice and pretty
     */
    public Object[] getArguments(Parameter[] parameters, String[] arguments, List<String> masterArrays)
    {
        // The list is copied because this method is tried against several overloads in turn. Each
        // attempt must start from the full list of arrays, even though it consumes them from the
        // front.
        List<String> arrays = new ArrayList<>(masterArrays);
        arguments = trim(arguments);

        Object args[] = new Object[parameters.length];
        // The loop runs one step past the last parameter so that a successful conversion returns
        // from inside the loop. Any failed conversion returns null so the caller moves on to the
        // next overload.
        for (int i = 0; i <= parameters.length; i++)
        {
            if (i == parameters.length)
            {
                return args;
            }

            // Boxed parameter types also accept the word null, in any case. Primitive types accept
            // only a parsable value.
            if (parameters[i].getType() == Integer.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    try
                    {
                        args[i] = Integer.parseInt(arguments[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
            }
            else if (parameters[i].getType() == int.class)
            {
                try
                {
                    args[i] = Integer.parseInt(arguments[i]);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == Byte.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    try
                    {
                        args[i] = Byte.parseByte(arguments[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
            }
            else if (parameters[i].getType() == byte.class)
            {
                try
                {
                    args[i] = Byte.parseByte(arguments[i]);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == boolean.class)
            {
                if (arguments[i].equalsIgnoreCase("true"))
                {
                    args[i] = true;
                }
                else if (arguments[i].equalsIgnoreCase("false"))
                {
                    args[i] = false;
                }
                else
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == Boolean.class)
            {
                if (arguments[i].equalsIgnoreCase("true"))
                {
                    args[i] = true;
                }
                else if (arguments[i].equalsIgnoreCase("false"))
                {
                    args[i] = false;
                }
                else if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == Double.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    try
                    {
                        args[i] = Double.parseDouble(arguments[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
            }
            else if (parameters[i].getType() == double.class)
            {
                try
                {
                    args[i] = Double.parseDouble(arguments[i]);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == Float.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    try
                    {
                        args[i] = Float.parseFloat(arguments[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
            }
            else if (parameters[i].getType() == float.class)
            {
                try
                {
                    args[i] = Float.parseFloat(arguments[i]);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == Long.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else
                {
                    try
                    {
                        args[i] = Long.parseLong(arguments[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        return null;
                    }
                }
            }
            else if (parameters[i].getType() == long.class)
            {
                try
                {
                    args[i] = Long.parseLong(arguments[i]);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            else if (parameters[i].getType() == String.class)
            {
                if (arguments[i].equalsIgnoreCase("null"))
                {
                    args[i] = null;
                }
                else if (arguments[i].startsWith("\"") && arguments[i].endsWith("\""))
                {
                    // Only the outer quotes are removed. "abc" becomes abc, and inner quotes are
                    // kept as they are, since escapes are not handled.
                    args[i] = arguments[i].substring(1, arguments[i].length() - 1);
                }
                else
                {
                    return null;
                }
            }
            else if (parameters[i].getType().isArray())
            {
                // Array parameters take the bracket sections in the order they appeared in the
                // line. The argument text at this position is ignored.
                if (!arrays.isEmpty())
                {
                    String array = arrays.get(0);
                    arrays.remove(0);
                    array = array.replace("[", "");
                    array = array.replace("]", "");
                    // Array elements are split with the same quote-aware comma rule used for
                    // arguments.
                    String[] sections = array.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
                    sections = trim(sections);
                    if (parameters[i].getType().getComponentType() == int.class)
                    {
                        int[] ints = new int[sections.length];

                        for (int ii = 0; ii < sections.length; ii++)
                        {
                            String section = sections[ii];

                            try
                            {
                                ints[ii] = Integer.parseInt(section);
                            }
                            catch (NumberFormatException e)
                            {
                                return null;
                            }
                        }

                        args[i] = ints;
                    }
                    else
                    {
                        // Only int arrays are supported
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            }
            else
            {
                // Any other parameter type can only be filled by naming a local variable. The
                // variable's runtime class must be assignable to the parameter type.
                if (hasLocalVariable(arguments[i]))
                {
                    if (parameters[i].getType().isAssignableFrom(getLocalVariable(arguments[i]).getClass()))
                    {
                        args[i] = getLocalVariable(arguments[i]);
                    }
                    else
                    {
                        BNBGamingLib.libInstance.getLog().error("Variable not assignable");
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            }
        }

        return null;
    }

    // VARIABLES
    /**
     * If line contains '=' it will create a local variable. WARNING will make anything with an = sign into a variable (atm).
     * The value is either a new instance of a class keyword, a constructor call with {@code new}, or the return value of a method call.
     *
     * @param line the line
     * @return If the line was used
     */
    public boolean checkLocalVariable(String line) throws Exception
    {
        if (line.contains("="))
        {
            // Every '=' splits the line. Only the text before the first '=' is used as the name,
            // and only the text between the first and second '=' is used as the value.
            String split[] = line.split("=");

            String trimName = split[0].trim();

            // Check if a method
            if (!split[1].contains("("))
            {
                // Not a method
                String trimClass = split[1].trim();

                // Lines like "x =" or "= Foo" end up here. They are reported as errors rather than
                // being passed to the method check.
                if (!trimName.isEmpty() && !trimClass.isEmpty())
                {
                    Class clazz;
                    if ((clazz = getClassForKeyword(trimClass)) != null)
                    {
                        // Class.newInstance needs an accessible no-argument constructor. Any
                        // exception it throws is caught and logged by parseScript.
                        setLocalVariable(trimName, clazz.newInstance());
                        return true;
                    }
                    else
                    {
                        throw new Exception("No class keyword found for: " + trimClass);
                    }
                }
                else
                {
                    throw new Exception("This appears to be a local variable declaration, but either the local variable name or the class keyword is missing.");
                }
            }
            else
            {
                // A value starting with "new " is treated as a constructor call; any other value
                // with a '(' is treated as a method call whose result is stored.
                String trimMethod = split[1].trim();

                // The String has been checked to contain a '(' already
                if (!trimMethod.startsWith("new "))
                {
                    // basic method
                    Object reference = handleMethod(trimMethod);
                    // A null result is logged, but the line still counts as handled, so no second
                    // error is logged. The variable is left as it was.
                    if (reference != null)
                    {
                        setLocalVariable(trimName, reference);
                        return true;
                    }
                    else
                    {
                        BNBGamingLib.libInstance.getLog().error("Reference Null");
                        return true;
                    }
                }
                else
                {
                    // Constructor Instantiation
                    trimMethod = trimMethod.replace("new ", "").trim();
                    // After "new " is removed, "Foo(1, 2)" splits into ["Foo", "1, 2", ""], the
                    // keyword and the argument body. The limit of -1 keeps empty pieces, so
                    // "Foo()" gives ["Foo", "", ""] and reaches the no-argument branch.
                    String[] methodSplit = trimMethod.split("\\(|\\)", -1);

                    Class clazz;
                    if ((clazz = getClassForKeyword(methodSplit[0])) != null)
                    {
                        Constructor[] constructors;
                        if ((constructors = clazz.getConstructors()).length > 0)
                        {
                            // Trimming means spaces alone between the parentheses count as no
                            // arguments.
                            methodSplit[1] = methodSplit[1].trim();

                            if (!methodSplit[1].isEmpty())
                            {
                                List<String> arrays = new ArrayList<>();

                                // Constructor arguments follow the same array, comma and
                                // conversion rules as method arguments.
                                String methodBody = getAndRemoveArrays(arrays, methodSplit[1]);

                                if (methodBody.contains(","))
                                {
                                    // Multi Argument
                                    String[] args = methodBody.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
                                    args = trim(args);

                                    for (Constructor constructor : constructors)
                                    {
                                        if (constructor.getParameterCount() == args.length)
                                        {
                                            Parameter[] parameters = constructor.getParameters();

                                            // If the arguments do not fit this constructor, it is
                                            // logged and the remaining constructors are still
                                            // tried before the exception below.
                                            Object[] arguments = getArguments(parameters, args, arrays);
                                            if (arguments != null)
                                            {
                                                // Exceptions thrown by the constructor are not
                                                // caught here; parseScript logs them against this
                                                // line.
                                                Object returnObj = constructor.newInstance(arguments);
                                                if (returnObj != null)
                                                {
                                                    setLocalVariable(trimName, returnObj);
                                                    return true;
                                                }
                                                else
                                                {
                                                    BNBGamingLib.libInstance.getLog().error("Return Obj Null");
                                                }
                                            }
                                            else
                                            {
                                                BNBGamingLib.libInstance.getLog().error("Arguments Null");
                                            }
                                        }
                                    }

                                    throw new Exception("No constructor found with " + args.length + " arguments.");
                                }
                                else
                                {
                                    // Single Argument
                                    for (Constructor constructor : constructors)
                                    {
                                        if (constructor.getParameterCount() == 1)
                                        {
                                            Parameter[] parameters = constructor.getParameters();

                                            Object[] arguments = getArguments(parameters, new String[]
                                            { methodBody }, arrays);

                                            if (arguments != null)
                                            {
                                                Object returnObj = constructor.newInstance(arguments);
                                                if (returnObj != null)
                                                {
                                                    setLocalVariable(trimName, returnObj);
                                                    return true;
                                                }
                                            }
                                        }
                                    }

                                    throw new Exception("No constructor found with 1 argument.");
                                }
                            }
                            else
                            {
                                // No Arguments
                                for (Constructor constructor : constructors)
                                {
                                    if (constructor.getParameterCount() == 0)
                                    {
                                        Object returnObj = constructor.newInstance((Object[]) null);
                                        if (returnObj != null)
                                        {
                                            setLocalVariable(trimName, returnObj);
                                            return true;
                                        }
                                    }
                                }

                                throw new Exception("No constructor found with 0 arguments.");
                            }
                        }
                        else
                        {
                            throw new Exception("No public constructors for class keyword: " + methodSplit[0]);
                        }
                    }
                    else
                    {
                        throw new Exception("No class keyword found for: " + methodSplit[0]);
                    }
                }
            }
        }

        // Lines without '=' fall through to the method check in parseScript.
        return false;
    }
}
