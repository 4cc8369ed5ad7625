// Plain stand-in for the face-liveness SDK (com.baidu.idl.face.platform): how a liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /** A live face was captured. */
    OK,
    /** No face was found in time. */
    Error_DetectTimeout,
    /** The liveness actions were not done in time. */
    Error_LivenessTimeout,
    /** The capture as a whole took too long. */
    Error_Timeout
}
