package com.ab.banano;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Every member has an empty body or returns a fixed default, so calling one from Java does
 * nothing.
 */
@BA.Author ("Jordan Smith")
@BA.ShortName("BANanoWebSocket")
public class BANanoWebSocket {
    
    
    /**
      * The connection is not yet open.
     */
    public final static int CONNECTING = 0;
    /**
      * The connection is open and ready to communicate.
     */
    public final static int OPEN = 1;
    /**
      * The connection is in the process of closing.
     */
    public final static int CLOSING = 2;
    /**
      * The connection is closed or couldn't be opened..
     */
    public final static int CLOSED = 3;

    public BANanoWebSocket() {
    }

    // set a web socket field
    public void SetField(String field, Object value) {}

    // get a web socket field
    public BANanoObject GetField(String field) {return null;}
    
    // get the result
    public Object Result() {return null;}
    
    // run a method
    public BANanoObject RunMethod(String methodName, Object params) {return null;}    
    
    public void Initialize(String eventName, String Url, String protocols, boolean isReconnectingWebSocket) {}
    
    public String getBinaryType() {return "";}
    
    // WebSocket accepts "blob" or "arraybuffer" here.
    public void setBinaryType(String BlobOrArrayBuffer) {}
    
    public long getBufferedAmount() {return 0;}
    
    public String getExtensions() {return "";}

    public String getProtocol() {return "";}
    
    // Always returns CONNECTING here. The constants 0 to 3 follow the WebSocket readyState values.
    public int getReadyState() {return CONNECTING;}
    
    public String getUrl() {return "";}
    
    public void Close() {}
    
    // The close code follows WebSocket close-code rules.
    public void CloseReason(int code, String Reason) {}
    
    public void Send(Object data) {}
    
    // a specific B4JSend for a map
    public void B4JSend(String methodName, Map data) {}
    
    
    // Fields specifics to Reconnecting Web Sockets
    
    public boolean getIsSupported() {return false;}
    
    // Always 0 here.
    public int getReconnectAttempts() {return 0;}
    
    
}
