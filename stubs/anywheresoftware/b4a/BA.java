// Stand-in for the host IDE's core library class, which no package registry serves: only the
// members that this library uses. The real class takes its place in the host.
package anywheresoftware.b4a;

public class BA {

    // false in a release build, true in a debug build
    public static boolean debugMode = false;

    // the author of a library class
    public @interface Author {
        String value();
    }

    // the name by which B4J code refers to a library class
    public @interface ShortName {
        String value();
    }

    // keeps a class out of the B4J code's reach
    public @interface Hide {
    }
}
