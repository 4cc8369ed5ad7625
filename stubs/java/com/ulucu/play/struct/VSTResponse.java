// Plain stand-in for the camera video SDK (com.ulucu.play): a device's answer to a command, as JSON.
package com.ulucu.play.struct;

public class VSTResponse {

    public String json;

    public VSTResponse(String json) {
        this.json = json;
    }
}
