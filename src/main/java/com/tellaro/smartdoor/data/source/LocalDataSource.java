/*
 * Declares local storage for the signed-in session, with a paired write and read for each item:
 * login entity, user name, password, token, first-entry flag, guide-shown flag and push setting.
 */
package com.tellaro.smartdoor.data.source;

import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

public interface LocalDataSource {

    LoginResponseEntity getLoginBean();

    void saveLoginBean(LoginResponseEntity loginBean);

    void saveUserName(String userName);

    void savePassword(String password);

    String getUserName();

    String getPassword();

    String getToken();

    void saveToken(String token);

    /*----------------------- 是否首次进入 ----------------------*/

    /**
     * 保存是否首次进入
     */
    void saveIsFirst(Boolean isFirst);

    /**
     * 获取是否第一次进入
     */
    Boolean getIsFirst();

    /*----------------------- 是否显示过引导页 ----------------------*/

    /**
     * 保存是否显示过引导页
     */
    void saveGuideShow(Boolean isFirst);

    /**
     * 获取是否显示过引导页
     */
    Boolean getGuideShow();

    //推送
    boolean getIsPushEnable();
    /**
     * Takes a primitive boolean, unlike the boxed Boolean flags above, whose getters are able to
     * return null.
     */
    void setPushEnable(boolean pushEnable);

}
