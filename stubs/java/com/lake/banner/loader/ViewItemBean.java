// Stands in for the banner library's ViewItemBean: one banner page (type 0 video, 1 image), its url and how long it stays, in ms.
package com.lake.banner.loader;

public class ViewItemBean {
    private final int type;
    private final String url;
    private final int time;

    public ViewItemBean(int type, String url, int time) {
        this.type = type;
        this.url = url;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getTime() {
        return time;
    }
}
