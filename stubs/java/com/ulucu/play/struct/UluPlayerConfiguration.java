// Plain stand-in for the camera video SDK (com.ulucu.play): the player's display settings.
package com.ulucu.play.struct;

public class UluPlayerConfiguration {

    /** The aspect ratio the picture is shown in. */
    public enum Ratio {
        Ratio_16X9
    }

    /** The rotation the picture is shown in. */
    public enum Rotation {
        Rotation_0, Rotation_180
    }
}
