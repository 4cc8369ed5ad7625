// Plain stand-in for the share SDK (com.umeng.socialize): the platforms a share may go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** A WeChat friend. */
    WEIXIN
}
