// Stand-in for the host IDE's core library Map, which no package registry serves. Nothing in this
// library calls a member of it, so it has none. The real class takes its place in the host.
package anywheresoftware.b4a.objects.collections;

public class Map {
}
