package com.ab.banano;

import anywheresoftware.b4a.BA;

import java.util.HashMap;
import java.util.Map;

@BA.Author ("Jordan Smith")
@BA.ShortName("BANano")
public class BANano {

    // class modules of the project, by name
    public static Map<String, BANanoModule> BANanoModules = new HashMap<>();
    // class modules of the libraries the project uses, by name
    public static Map<String, BANanoModule> BANanoLibraries = new HashMap<>();
    // basic4j name of the main module
    public static String b4jName = "";
    // the name by which translated class code refers to its own instance
    public static String Self = "self";

    // short javascript names given so far, by lowercased basic4j name
    private static final Map<String, String> JSVars = new HashMap<>();

    /**
     * The short javascript name of a variable in a release build: the same for the same name in any
     * case. The capital V keeps it apart from the "_" plus lowercased name that a variable gets.
     */
    public static String GetJSVar(String b4jName) {
        String key = b4jName.toLowerCase();
        if (!JSVars.containsKey(key)) {
            JSVars.put(key, "_V" + Integer.toString(JSVars.size(), 36));
        }
        return JSVars.get(key);
    }
}
