package com.ab.banano;

import anywheresoftware.b4a.BA;

/**
 * Every member has an empty body or returns a fixed default such as 0, "", false or null, so calls
 * made from Java return nothing real.
 */
@BA.Author ("Jordan Smith")
@BA.ShortName("BANanoWindow")
public class BANanoWindow {


    public BANanoWindow() {
    }

    // set a window field
    public void SetField(String field, Object value) {}

    // get a window field
    public BANanoObject GetField(String field) {return null;}
 
    // get the result
    public Object Result() {return null;}
    
    // run a method
    public BANanoObject RunMethod(String methodName, Object params) {return null;}   
    
    // useCapture has the DOM meaning: true runs the listener in the capture phase.
    public void AddEventListener(String eventName, Object callback, boolean useCapture) {}


    
    public void AddEventListenerOpen(String eventName, Object params) {}

    
    public void AddEventListenerOpenAsync(String eventName, Object params) {}

    
        
    public void CloseEventListener() {}

    
    
    // As with DOM removeEventListener, only the same callback reference that was added is removed.
    public void RemoveEventListener(String eventName, Object callback) {}
    
    /**
     * Returns true if the window has been closed
     */
    public boolean Closed() {return true;}
    
    /**
     * Returns the <iframe> element the current window is nested in
     */
    public BANanoObject FrameElement() {return null;}
    
    /**
     * Returns an array of iframes in the window
     */
    public BANanoObject[] Frames() {return null;}
    
    /**
     * Returns the height of browser viewport (including scrollbars)
     */
    public double InnerHeight() {return 0;}   
    
    /**
     * Returns the width of the browser viewport (including scrollbars)
     */
    public double InnerWidth() {return 0;}
            
    
    /**
     * Returns the number of <iframe> elements in window
     */
    public int Length() {return 0;}
    
    /**
     *Returns the name of the window
     */
    public String GetName() {
        // Always "" here.
        return "";
    }
    
    /**
    *Sets the name of the window
    */
    public void SetName(String name) {
    }    
    
    /**
     * Returns a reference to the window that created the window
     */
    public BANanoWindow Opener() {return null;}
    
    
    /**
    *Returns the height of the window, including toolbars/scrollbars
    */
    public double OuterHeight() {
        // Returns 0 here, as do the other size and offset getters below.
        return 0;
    }
    
    /**
    *Returns the width of the window, including toolbars/scrollbars
    */
    public double OuterWidth() {
        return 0;
    }    
    
    /**
    *Returns the pixels the document has been scrolled horizontally from the upper left corner of the window
    */
    public double PageXOffset() {
        return 0;
    }    
    
    
    /**
    *Returns the pixels the document has been scrolled vertically from the upper left corner of the window
    */
    public double PageYOffset() {
        return 0;
    }
    
    /**
     *Returns the parent window of the current window
     */
    public BANanoWindow Parent() {return null;}
    

    /**
     * Returns the horizontal coordinate of the window relative to the screen
     */
    public double ScreenLeft() {
        // ScreenLeft and ScreenX describe the same coordinate, as do ScreenTop and ScreenY.
        return 0;
    }
    
    /**
     * Returns the vertical coordinate of the window relative to the screen
     */
    public double ScreenTop() {
        return 0;
    }    
    
    /**
     *Returns the horizontal coordinate of the window relative to the screen
     */
    public double ScreenX() {
        return 0;
    }
    
    /**
     *Returns the vertical coordinate of the window relative to the screen
     */
    public double ScreenY() {
        return 0;
    }    
    
    /**
     * Returns a reference to the current window
     */
    public BANanoWindow Self() {return null;}
    
    /**
     * Returns the topmost browser window
     */
    public BANanoWindow Top() {return null;} 
    
    
    /**
     *Displays an alert box with a message and an OK button
     */    
    public void Alert(String message) {        
    }
    
    
    /**
     *Decodes a base-64 encoded string
     */        
    public String Atob(String base64String) {return "";}
    
    /**
     * Encodes a String to base-64
     */
    public String Btoa(String string) {return "";}
    
    
    /**
     *Removes focus from the current window
     */
    public void Blur() {}
    
    
    /**
     *clearInterval
     */
    public void ClearInterval(Object timerVar) {}
    
    /**
     *setInterval
     */
    public Object SetInterval(Object callback,int ms) {
        // Returns a handle for ClearInterval. The delay is in milliseconds and the stub returns
        // null.
        return null;
    }    
    

    /**
     *clear time out
     */
    public void ClearTimeout() {}
    
    /**
     * set timeout
     */
    public Object SetTimeout(Object callback,int ms) {
        // The delay is in milliseconds. The stub returns null.
        return null;
    }
    
    
    /**
     *Closes the current window
     */
    public void Close() {
    }
    
    /**
     *Displays a dialog box with a message and an OK and a Cancel button
     */
    public boolean Confirm(String message) {
        // A browser returns true for OK and false for Cancel. This stub always returns false.
        return false;    
    }
    
    /**
     *Sets focus to the current window
     */
    public void Focus() {
    }    
    
    /**
     *Moves a window relative to its current position
     */
    public void MoveBy(double x, double y) {
    }
    
    /**
     *Moves a window to the specified position
     */
    public void MoveTo(double x, double y) {
    }    
    
    
    /**
     *Opens a new browser window
     */
    public void Open(String URL, String name, String specs, boolean replace) {
    }
    
    /**
     *Opens the Print Dialog box to choose a printer
     */
    public void Print() {
    }    

    
    /**
     *Displays a dialog box that prompts the visitor for input
     */
    public String Prompt(String message, String defaultValue) {
        // A browser returns null when the dialog is cancelled. This stub always returns "".
        return "";
    }
    
    /**
     *Resizes a window by the specified pixels
     */
    public void ResizeBy(double width,double height) {
    }    
    
    /**
     *Resizes a window to a specified width and height
     */
    public void ResizeTo(double width, double height) {
    }    
    
    /**
     *Scrolls the content by the specified number of pixels
     */
    public void ScrollBy(double x, double y) {
    }
    
    /**
     *Scrolls the content to the specified coordinates
     */
    public void ScrollTo(double x,double y) {
    }
    
    /**
     *Stops the window from loading
     */
    public void Stop() {
    }
    
    /**
     * Request Animation Frame
     */
    public long RequestAnimationFrame(String methodName) {
        // Takes a method name instead of a callback. It returns a long request id, always 0 here.
        return 0;
    }
    
    
}
