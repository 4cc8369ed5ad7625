// Plain stand-in for the ID-card camera library (com.wildma.idcardcamera.camera): which camera to use.
package com.wildma.idcardcamera.camera;

public class CameraUtils {

    /** The camera on the back of the device. */
    public static final int BACK = 0;
    /** The camera on the front of the device. */
    public static final int FRONT = 1;
}
