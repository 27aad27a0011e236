package com.ab.banano;

import anywheresoftware.b4a.BA;

/**
 * A JavaScript object of the browser, as GetField, RunMethod, FrameElement and Frames return it.
 */
@BA.Author ("Jordan Smith")
@BA.ShortName("BANanoObject")
public class BANanoObject {

    public BANanoObject() {
    }
}
