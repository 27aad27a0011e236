package com.ab.banano;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import org.junit.After;
import org.junit.Test;

public class BANanoVariableTest {

    @After
    public void reset() {
        // These statics outlive a test, and the other tests set them, so each one is cleared here.
        BA.debugMode = false;
        BANano.BANanoModules.clear();
        BANano.BANanoLibraries.clear();
        BANano.b4jName = "";
    }

    /**
     * Tests that need debug output switch debugMode on first, because release output differs.
     */
    private static String build(String line) {
        return Example.declare(line).Build(false);
    }

    /**
     * The map is keyed by the name as written, yet the chart test expects a lowercase type to find
     * "Chart" all the same.
     */
    private static void register(java.util.Map<String, BANanoModule> modules, String name, String lib) {
        BANanoModule module = new BANanoModule();
        module.ModuleName = name;
        module.LibName = lib;
        modules.put(name, module);
    }

    @Test
    public void declarationGetsTheDefaultValueOfItsType() {
        BA.debugMode = true;
        assertEquals("this._count=0;\n", build("Dim Count As Int"));
        assertEquals("this._s=\"\";\n", build("Dim S As String"));
        assertEquals("this._b=false;\n", build("Dim B As Boolean"));
        assertEquals("this._l=[];\n", build("Dim L As List"));
        assertEquals("this._m={};\n", build("Dim M As Map"));
        assertEquals("this._sb=new StringBuilder();\n", build("Dim SB As StringBuilder"));
        // A BANanoWindow variable is expected to hold the browser's window itself, not a new
        // object.
        assertEquals("this._w=window;\n", build("Dim W As BANanoWindow"));
        assertEquals("this._ws=null;\n", build("Dim WS As BANanoWebSocket"));
        assertEquals("this._names=[];\n", build("Dim Names() As String"));
        // A Timer is expected to give two statements: null for the variable, and an empty object
        // under the name with one more underscore.
        assertEquals("this._t=null;\nthis.__t={};\n", build("Dim T As Timer"));
    }

    @Test
    public void modulesAndLibrariesAreCreatedAndUnknownTypesRejected() {
        BA.debugMode = true;
        register(BANano.BANanoModules, "Person", "app");
        register(BANano.BANanoLibraries, "Chart", "charts");
        BANano.b4jName = "MyApp";
        BANanoVariable person = Example.declare("Dim P As Person");
        // A project or library class is expected as "new banano_" plus its library and module
        // names in lowercase, and the variable is marked as a class.
        assertEquals("this._p= new banano_app_person();\n", person.Build(false));
        assertTrue(person.IsClass);
        assertEquals("this._c= new banano_charts_chart();\n", build("Dim C As chart"));
        // With b4jName "MyApp", a variable of type Main is expected to point at "_banano_myapp".
        assertEquals("this._main=_banano_myapp;\n", build("Dim Main As Main"));
        BANanoVariable unknown = Example.declare("Dim X As Foo");
        // An unknown type is expected to leave only the name with the marker, and to make the
        // variable invalid.
        assertEquals("this._x; /* NOT SUPPORTED */\n", unknown.Build(false));
        assertFalse(unknown.IsValid);
    }

    @Test
    public void releaseBuildGivesShortNamesOnOneLine() {
        register(BANano.BANanoModules, "Person", "app");
        register(BANano.BANanoLibraries, "Chart", "charts");
        // With debugMode false these are release names, so they are compared with each other
        // rather than with fixed strings.
        String count = Example.declare("Dim Count As Int").getJSNamePure();
        assertTrue(count.startsWith("_"));
        assertEquals(count, Example.declare("Dim COUNT As Long").getJSNamePure());
        assertNotEquals(count, Example.declare("Dim Total As Int").getJSNamePure());
        // A name equal to another's short name without its underscore must not give that same
        // short name.
        assertNotEquals(count, Example.declare("Dim " + count.substring(1) + " As Foo").getJSNamePure());
        assertNotEquals("_p", Example.declare("Dim P As Person").getJSNamePure());
        assertNotEquals("_c", Example.declare("Dim C As Chart").getJSNamePure());
        assertNotEquals("_main", Example.declare("Dim Main As Main").getJSNamePure());
        // Variables of classes, libraries and the main module get short names, while the unknown
        // type Foo keeps "_x".
        assertEquals("_x", Example.declare("Dim X As Foo").getJSNamePure());
        // A release build is expected to give no trailing newline.
        assertEquals("this." + count + "=0;", build("Dim Count As Int"));
        BA.debugMode = true;
        assertEquals("_count", Example.declare("Dim Count As Int").getJSNamePure());
    }

    @Test
    public void classBuildWritesThroughSelf() {
        BA.debugMode = true;
        String self = BANano.Self;
        // When Build is given true, each write is expected to go through BANano.Self instead of
        // "this".
        assertEquals(self + "._t=null;\n" + self + ".__t={};\n", Example.declare("Dim T As Timer").Build(true));
    }

    @Test
    public void cloneIsIndependentOfItsOriginal() {
        BA.debugMode = true;
        BANanoVariable original = Example.declare("Dim S As String = \"a\"");
        BANanoVariable copy = original.Clone();
        // Changing the original's value text and name after cloning must leave what the copy
        // builds unchanged.
        original.InitValue.B4J = "\"b\"";
        original.setB4JName("Other");
        assertEquals("this._s=\"a\";\n", copy.Build(false));
        assertEquals("this._other=\"b\";\n", original.Build(false));
    }
}
