/*
 * Turns one-line basic4j Dim declarations into BANanoVariable objects with a regular expression
 * and prints their javascript. The tests call declare alone, while main drives it from standard
 * input. Before main reads any line, it sets b4jName, debugMode and BANanoModules from its
 * arguments, because the output of Build depends on them, as the tests show.
 */
package com.ab.banano;

import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads basic4j declarations from standard input, one a line, and prints their javascript.
 * Arguments: "debug" for a debug build, "Name:Lib" to register class module Name of library Lib.
 */
public class Example {

    /**
     * Groups: 1 is the name, 2 an optional empty "()" that marks an array, 3 the type, 5 the text
     * after "=". For example, "Dim Names() As String" gives Names, "()" and String.
     */
    private static final Pattern DIM = Pattern.compile("(?i)\\s*Dim\\s+(\\w+)\\s*(\\(\\s*\\))?\\s+As\\s+(\\w+)\\s*(=(.*))?");

    // the variable a declaration makes, null if the line is not a declaration
    static BANanoVariable declare(String line) {
        Matcher m = DIM.matcher(line);
        if (!m.matches()) {
            return null;
        }
        BANanoVariable variable = new BANanoVariable();
        variable.IsArray = m.group(2) != null;
        variable.setB4JName(m.group(1));
        variable.setB4JType(m.group(3).toLowerCase(), true);
        // Group 4 matches even a bare "=", so an empty value still reaches setInitValue and comes
        // out marked.
        if (m.group(4) != null) {
            BANanoLine value = new BANanoLine();
            value.B4J = m.group(5);
            variable.setInitValue(value);
        }
        return variable;
    }

    public static void main(String[] args) throws Exception {
        BANano.b4jName = "Main";
        for (String arg : args) {
            if (arg.equals("debug")) {
                BA.debugMode = true;
            } else if (arg.contains(":")) {
                BANanoModule module = new BANanoModule();
                module.ModuleName = arg.substring(0, arg.indexOf(':'));
                module.LibName = arg.substring(arg.indexOf(':') + 1);
                BANano.BANanoModules.put(module.ModuleName, module);
            } else {
                throw new IllegalArgumentException("unknown argument: " + arg);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int number = 0;
        for (String line; (line = in.readLine()) != null; ) {
            // Lines are counted so that a line that is not a declaration can be reported by its
            // number.
            number++;
            BANanoVariable variable = declare(line);
            if (variable == null) {
                System.out.println("// could not read line " + number + ": " + line);
            } else {
                // Print is used rather than println because debug output already ends in its own
                // newline.
                System.out.print(variable.Build(false));
            }
        }
        System.out.flush();
    }
}
