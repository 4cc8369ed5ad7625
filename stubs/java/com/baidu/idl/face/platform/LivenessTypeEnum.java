// Plain stand-in for the face-liveness SDK (com.baidu.idl.face.platform): the liveness actions a check
// may ask for. No action is really checked.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    /** Open the mouth. */
    Mouth
}
