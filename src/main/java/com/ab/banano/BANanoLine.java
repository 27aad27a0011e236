package com.ab.banano;

import anywheresoftware.b4a.BA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@BA.Hide
public class BANanoLine {

    // the tokens of a value: hex and decimal numbers, strings (no escapes in basic4j), words, operators
    private static final Pattern TOKEN = Pattern.compile("\\s*(0[xX][0-9a-fA-F]+|(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?"
            + "|\"[^\"]*\"|[A-Za-z_]\\w*|<>|<=|>=|[-+*/()<>=&,])");

    // basic4j text of the line
    public String B4J = "";
    // javascript text of the line
    public String JS = "";

    // constructor
    public BANanoLine() {}

    /**
     * Translates the basic4j text token by token into a javascript expression. Names, calls and
     * members are not translated, so moduleName, methodName and isClass go unused.
     */
    public String ProcessLine(String moduleName, String methodName, boolean isClass) {
        StringBuilder sb1 = new StringBuilder();
        Matcher m = TOKEN.matcher(this.B4J);
        while (m.lookingAt()) {
            String js = translate(m.group(1));
            if (js == null) {
                return "/* NOT SUPPORTED */";
            }
            // keep apart what would run together into another token
            if (sb1.length() > 0 && (isWord(sb1.charAt(sb1.length() - 1)) && isWord(js.charAt(0))
                    || "+-".indexOf(sb1.charAt(sb1.length() - 1)) >= 0 && "+-".indexOf(js.charAt(0)) >= 0)) {
                sb1.append(" ");
            }
            sb1.append(js);
            m.region(m.end(), this.B4J.length());
        }
        if (sb1.length() == 0 || !this.B4J.substring(m.regionStart()).trim().isEmpty()) {
            return "/* NOT SUPPORTED */";
        }
        return sb1.toString();
    }

    // the javascript of one token, null if it can not be translated
    private static String translate(String token) {
        if (token.startsWith("\"")) {
            return token.replace("\\", "\\\\");
        }
        if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '.') {
            return token;
        }
        switch (token.toLowerCase()) {
            case "true": return "true";
            case "false": return "false";
            case "null": return "null";
            case "and": return "&&";
            case "or": return "||";
            case "not": return "!";
            case "mod": return "%";
            case "crlf": return "\"\\n\"";
            case "quote": return "\"\\\"\"";
            case "tab": return "\"\\t\"";
            case "&": return "+";
            case "=": return "==";
            case "<>": return "!=";
        }
        return Character.isLetter(token.charAt(0)) || token.charAt(0) == '_' ? null : token;
    }

    private static boolean isWord(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '.';
    }

    // the javascript to write
    public String Build() {
        return this.JS;
    }

    // clone the line
    public BANanoLine Clone() {
        BANanoLine line = new BANanoLine();
        line.B4J = this.B4J;
        line.JS = this.JS;
        return line;
    }
}
