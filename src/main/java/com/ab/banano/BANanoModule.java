package com.ab.banano;

import anywheresoftware.b4a.BA;

@BA.Hide
public class BANanoModule {

    // basic4j name of the module
    public String ModuleName = "";
    // name of the library the module belongs to
    public String LibName = "";
}
