package com.tellaro.smartdoor.entity.enums;

/**
 * Camera brand (brandType), which decides the player: YLK 1 plays the stream directly, YS 2 needs a
 * stream started by the server.
 */
public enum VideoPlayBrandType {
    YLK(1),
    YS(2);

    private final int code;

    VideoPlayBrandType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
