// Plain stand-in for the camera video SDK (com.ulucu.play): the answer to a device command (pan, tilt,
// zoom).
package com.ulucu.play.listener;

import com.ulucu.play.struct.VSTResponse;

public interface OnUluDeviceListener {

    void OnDeviceResponse(String owner, int channel, int command, VSTResponse response);
}
