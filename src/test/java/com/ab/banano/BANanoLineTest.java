/*
 * Tests the expression translator in BANanoLine, both directly through ProcessLine and as the
 * initial value of a declaration that Example.declare parses and builds in debug mode. The After
 * hook sets the global BA.debugMode back to false, so a test that switches it on does not change
 * the tests after it.
 */
package com.ab.banano;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import org.junit.After;
import org.junit.Test;

public class BANanoLineTest {

    @After
    public void reset() {
        BA.debugMode = false;
    }

    private static String translate(String b4j) {
        BANanoLine line = new BANanoLine();
        line.B4J = b4j;
        return line.ProcessLine("", "", false);
    }

    @Test
    public void initialValueIsTranslated() {
        BA.debugMode = true;
        assertEquals("this._greeting=\"Hi \"+\"there\";\n", Example.declare("Dim Greeting As String = \"Hi \" & \"there\"").Build(false));
        assertEquals("this._ok=!(1!=2)||true;\n", Example.declare("Dim Ok As Boolean = Not(1 <> 2) Or True").Build(false));
    }

    @Test
    public void translationRules() {
        // Hex, exponent and leading-dot numbers pass through unchanged, and the spaces between
        // tokens are dropped.
        assertEquals("(0x1F+1.5e-3)*.5/2", translate("(0x1F + 1.5e-3) * .5 / 2"));
        // The backslash inside a string is doubled, because a basic4j string has no escapes but a
        // javascript one does.
        assertEquals("\"C:\\\\dir\"", translate("\"C:\\dir\""));
        assertEquals("true&&false||null", translate("TRUE and False Or null"));
        assertEquals("!(7%2==1)", translate("not(7 MOD 2 = 1)"));
        assertEquals("\"\\n\"+\"\\\"\"+\"\\t\"", translate("crlf & Quote & TAB"));
        assertEquals("1<2||1>2||1<=2||1>=2", translate("1 < 2 Or 1 > 2 Or 1 <= 2 Or 1 >= 2"));
        // A space stays between two adjacent plus or minus signs, since "1--2" would read as a
        // decrement.
        assertEquals("1- -2,1+ +2", translate("1 - -2, 1 + +2"));
    }

    @Test
    public void untranslatableValueIsMarked() {
        // Each input fails in one of two ways: a word such as Array, x or a has no translation, or
        // text remains that no token matches, such as "#" or a lone quote.
        for (String b4j : new String[] {"", " ", "Array(1, 2)", "x", "a.b", "\"open", "1 # 2", "0x"}) {
            assertEquals(b4j, "/* NOT SUPPORTED */", translate(b4j));
        }
        BA.debugMode = true;
        assertEquals("this._l; /* NOT SUPPORTED */\n", Example.declare("Dim L As List =").Build(false));
    }
}
