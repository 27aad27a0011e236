/*
 * Holds one declared variable as it is turned into JavaScript, with its source name, its type, its
 * generated name and flags. The flags record scope, array, class and validity. setB4JName must run
 * before setB4JType, since the latter reads the lowercased name when it swaps in a name from
 * BANano.GetJSVar. getInitValue derives the initializer, from the stored BANanoLine or from a
 * default chosen by type or by module lookup. It also sets ExtraVar, IsClass or IsValid as side
 * effects. Build calls it and writes one assignment statement, prefixed with BANano.Self or this.
 */
package com.ab.banano;

import anywheresoftware.b4a.BA;

import java.util.Map;

@BA.Hide
public class BANanoVariable {

    // java type (will change for us when needed)
    private String b4jType = "string";
    // javascript name (preceeded by _)
    private String jsName = "";
    // basic4j name
    private String b4jName = "";

    // if true (default), variable used only in this module otherwise in every module (ex Dim NBR as int)
    protected boolean IsPrivate = true;

    // if true it is an array
    protected boolean IsArray = false;
    // if true it is a return variable for a method
    protected boolean IsMethodReturnVariable = false;
    // init value
    protected BANanoLine InitValue = null;
    // extra var
    public String ExtraVar = "";
    // valid
    public boolean IsValid = true;
    // global variable
    public boolean IsGlobal = false;
    // values
    protected boolean IsValues = false;
    // keys
    protected boolean IsKeys = false;

    // event name if any
    protected String EventName = "";

    // a class initialized
    protected boolean IsClass = false;

    // a module initialized
    protected boolean IsModule = false;

    // global original line if any
    protected String GlobalOriginalLine = "";

    // used to determine if a dim is needed
    protected boolean NeedsDim = true;

    protected String OrigProcessType = "";
    protected String ProcessType = "";
    protected String CurrU = "";

    /**
     * Suffix appended after the JS name by getJSName only; getJSNamePure and Build use the bare
     * name, so the two differ only when this is non-empty.
     */
    protected String ArrayValue = "";

    // constructor
    public BANanoVariable() {}

    // set the basic4j name
    public void setB4JName(String name) {
        // The name is stored lowercased, so lookups are case-insensitive, and the default JS name
        // prefixes an underscore: "Counter" gives "counter" and "_counter".
        this.b4jName = name.toLowerCase();
        this.jsName = "_" + this.b4jName;
    }

    // set the basic4j type
    public void setB4JType(String name, boolean allowShort) {
        // The type is stored as given, but the switch below compares against lowercase literals,
        // so mixed-case types only match through the module loops. Renaming happens only outside
        // debug mode with allowShort set; otherwise the underscore name from setB4JName is kept.
        this.b4jType = name;
        if (BA.debugMode == false && allowShort == true) {
            switch (b4jType) {
                case "int":
                case "long":
                case "byte":
                case "boolean":
                case "double":
                case "float":
                case "object":
                case "list":
                case "map":
                case "string":
                case "stringbuilder":
                case "timer":
                case "bananosql":
                case "bananourl":
                case "bananomqttconnectoptions":
                case "bananomutationrecord":
                case "bananojsongenerator":
                case "bananohistory":
                case "bananoconsole":
                case "bananoobject":
                case "bananoscreen":
                case "bananomqttclient":
                case "bananowindow":
                case "bananojsonparser":
                case "bananofetchoptions":
                case "bananojsonquery":
                case "bananofetchresponse":
                case "bananogeoposition":
                case "bananoevent":
                case "bananofetch":
                case "bananoelement":
                case "bananoregex":
                case "bananowebsocket":
                case "bananoxmlhttprequest":
                case "bananolocation":
                case "bananomutationobserver":
                case "bananogeolocation":
                case "bananopromise":
                case "bananonavigator":
                    // Built-in and BANano types always take the name from BANano.GetJSVar and skip
                    // the module search.
                    this.jsName = BANano.GetJSVar(b4jName);
                    return;
                // These two keep the plain underscore name and also skip the module search.
                case "jfx": //special banano
                case "banano": //special banano
                    return;
            }
            // a variable named main always gets a js variable name
            if (this.getB4JName().toLowerCase().equals("main")) {
                this.jsName = BANano.GetJSVar(b4jName);
                return;
            }
            
            // This loop breaks instead of returning, so the library loop still runs; a match there
            // assigns the same GetJSVar name again.
            for (Map.Entry<String, BANanoModule> entry : BANano.BANanoModules.entrySet()) {
                BANanoModule aBANanoModule = entry.getValue();
                if (aBANanoModule.ModuleName.equalsIgnoreCase(this.b4jType)) {
                    this.jsName = BANano.GetJSVar(b4jName);
                    break;
                }
            }
            
            for (Map.Entry<String, BANanoModule> entry : BANano.BANanoLibraries.entrySet()) {
                BANanoModule aBANanoModule = entry.getValue();
                if (aBANanoModule.ModuleName.equalsIgnoreCase(this.b4jType)) {
                    this.jsName = BANano.GetJSVar(b4jName);
                    return;
                }
            }
        }
    }

    // get the basic4j type
    public String getB4JType() {
        return this.b4jType;
    }

    // return the javascript full name
    public String getJSName() {
        return this.jsName + this.ArrayValue;
    }

    // return the javascript name
    public String getJSNamePure() {
        return this.jsName;
    }

    // get the basic4j name
    public String getB4JName() {
        return this.b4jName;
    }

    /**
     * Calls getInitValue, so printing a variable can set ExtraVar, IsClass or IsValid and
     * reprocess the stored init line.
     */
    public String ToString() {
        StringBuilder sb1 = new StringBuilder();

        if (this.IsMethodReturnVariable) {
            sb1.append("   B4JTYPE: " + this.b4jType + ", IsArray: " + this.IsArray + ", InitValue: " + this.getInitValue("") + "\n");

        } else {
            sb1.append("   B4JName: " + this.b4jName + ", JSName: " + this.jsName + " ,ISPRIVATE: " + this.IsPrivate + ",B4JTYPE: " + this.b4jType + ", IsArray: " + this.IsArray + ", InitValue: " + this.getInitValue("") + "\n");
        }
        return sb1.toString();
    }

    public void setInitValue(BANanoLine initValue) {
        // Keeps its own copy, so later edits to the caller's line do not change this variable;
        // initValue must not be null or Clone throws NullPointerException.
        this.InitValue = initValue.Clone();
    }

    public String getInitValue(String usedBy) {
        if (this.InitValue == null) {
            // Any array defaults to "[]" whatever its element type.
            if (this.IsArray) {
                return "[]";
            } else {
                switch (b4jType) {
                    case "int":
                    case "long":
                    case "byte":
                        return "0";
                    case "boolean":
                        return "false";
                    case "double":
                    case "float":
                        return "0";
                    case "list":
                        return "[]";
                    case "object":
                    case "map":
                    case "bananojsongenerator":
                    case "bananofetch":
                    case "bananofetchresponse":
                    case "bananogeoposition":
                    case "bananofetchoptions":
                    case "bananojsonparser":
                    case "bananomqttconnectoptions":
                    case "banano":
                        return "{}";
                    case "string":
                        return "\"\"";                        
                    case "stringbuilder":
                        return "new StringBuilder()";                        
                    case "bananowindow":
                        return "window";
                    case "bananohistory":
                        return "window.history";
                    case "bananoconsole":
                        return "window.console";
                    case "bananoscreen":
                        return "window.screen";
                    case "bananolocation":
                        return "window.location";
                    case "bananonavigator":
                        return "window.navigator";
                    case "bananogeolocation":
                        return "window.navigator.geolocation";
                    case "jfx":
                    case "bananoobject":    
                    case "bananoelement":
                    case "bananomutationobserver":
                    case "bananowebsocket":
                    case "bananourl":
                    case "bananojsonquery":
                    case "bananomutationrecord":    
                    case "bananopromise":
                    case "bananoxmlhttprequest": 
                    case "bananoevent":    
                    case "bananomqttclient":
                    case "bananosql":
                    case "bananoregex":
                        return "null";
                    case "timer":
                        // need an extra variable
                        this.ExtraVar = "_" + this.jsName + "={}";
                        return "null";
                }
                // a variable named main refers to the main module instance
                if (this.getB4JName().toLowerCase().equals("main")) {
                    // The name "main" resolves to the main module instance, built from
                    // BANano.b4jName in lowercase.
                    return "_banano_" + BANano.b4jName.toLowerCase();
                }            
                for (Map.Entry<String, BANanoModule> entry : BANano.BANanoModules.entrySet()) {
                    BANanoModule aBANanoModule = entry.getValue();
                    if (aBANanoModule.ModuleName.equalsIgnoreCase(this.b4jType)) {
                        // A user module type marks the variable as a class instance and yields a
                        // constructor call with a leading space, e.g. type "Person" in library
                        // "mylib" gives " new banano_mylib_person()".
                        this.IsClass = true;
                        return " new banano_" + aBANanoModule.LibName + "_" + this.b4jType.toLowerCase() + "()";
                    }
                }
                for (Map.Entry<String, BANanoModule> entry : BANano.BANanoLibraries.entrySet()) {
                    BANanoModule aBANanoModule = entry.getValue();
                    if (aBANanoModule.ModuleName.equalsIgnoreCase(this.b4jType)) {
                        this.IsClass = true;
                        return " new banano_" + aBANanoModule.LibName + "_" + this.b4jType.toLowerCase() + "()";
                    }
                }
                // Unknown types mark the variable invalid and return a block comment, which Build
                // emits after a semicolon instead of as an assignment.
                this.IsValid = false;
                return "/* NOT SUPPORTED */";
            }
        } else {
            // An explicit initializer is reprocessed on every call and its JS stored back into the
            // line before Build renders it.
            this.InitValue.JS = this.InitValue.ProcessLine("", "", false);
            return this.InitValue.Build();
        }
    }

    // clone the variable
    public BANanoVariable Clone() {
        // Copies every field; InitValue is cloned so the copy does not share it, and the remaining
        // fields are strings or primitives.
        BANanoVariable variable = new BANanoVariable();
        variable.b4jType = this.b4jType;
        variable.jsName = this.jsName;
        variable.b4jName = this.b4jName;
        variable.IsPrivate = this.IsPrivate;
        variable.IsArray = this.IsArray;
        variable.IsMethodReturnVariable = this.IsMethodReturnVariable;
        if (this.InitValue != null) {
            variable.InitValue = this.InitValue.Clone();
        }
        variable.ExtraVar = this.ExtraVar;
        variable.IsValid = this.IsValid;
        variable.IsGlobal = this.IsGlobal;
        variable.IsValues = this.IsValues;
        variable.IsKeys = this.IsKeys;
        variable.EventName = this.EventName;
        variable.IsClass = this.IsClass;
        variable.IsModule = this.IsModule;
        variable.GlobalOriginalLine = this.GlobalOriginalLine;
        variable.NeedsDim = this.NeedsDim;
        variable.ProcessType = this.ProcessType;
        variable.OrigProcessType = this.OrigProcessType;
        variable.CurrU = this.CurrU;
        variable.ArrayValue = this.ArrayValue;
        
        return variable;
    }

    // build the variable
    public String Build(boolean IsClass) {
        // The IsClass parameter, not the field of the same name, chooses the prefix. Example: int
        // "_x" with no initializer outside a class gives "this._x=0;".
        StringBuilder sb1 = new StringBuilder();
        // init
        String initValue = this.getInitValue("");
        String jsInitValue = "";
        if (initValue.startsWith("//") || initValue.startsWith("/*")) {
            jsInitValue = "; " + initValue;
        } else {
            jsInitValue = "=" + initValue + ";";
        }
        // get the debug mode
        String ln = "";
        // Statements end in a newline only in debug mode; otherwise they are concatenated on one
        // line.
        if (BA.debugMode) {
            ln = "\n";
        }
        // process
        if (IsClass == true) {
            // Inside a class the assignment goes through BANano.Self rather than this, and
            // ExtraVar is emitted with the same prefix.
            sb1.append(BANano.Self + "." + this.jsName + jsInitValue + ln);
            // if extravar then append it
            if (!this.ExtraVar.equals("")) {
                sb1.append(BANano.Self + "." + this.ExtraVar + ";" + ln);
            }
        } else {
            sb1.append("this." + this.jsName + jsInitValue + ln);
            // if extravar then append it
            if (!this.ExtraVar.equals("")) {
                sb1.append("this." + this.ExtraVar + ";" + ln);
            }
        }
        return sb1.toString();
    }

}
