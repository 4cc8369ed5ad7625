/*
 * Keeps login data and app flags as key-value pairs in shared preferences through SPUtils, behind
 * the LocalDataSource interface. Callers share one lazily created instance, and destroyInstance
 * drops it so the next getInstance builds a new one. Simple values are written and read under
 * fixed string keys, while the login response is stored as a Gson JSON string. The three boolean
 * getters return true when their flag was never saved.
 */
package com.tellaro.smartdoor.data.source.local;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.source.LocalDataSource;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {


    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the cached reference; values already saved in preferences are left as they are.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 禁止手动实例化
     */
    private LocalDataSourceImpl() {

    }

    /**
     * 密码
     *
     * @param password
     */
    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    /**
     * 用户名
     *
     * @param userName
     */
    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    /**
     * 获取用户名
     */
    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public void saveGuideShow(Boolean guideShow) {
        // The Boolean is unboxed before storing, so a null argument throws instead of being saved;
        // saveIsFirst behaves the same way.
        SPUtils.getInstance().put("guideShow", guideShow.booleanValue());
    }

    @Override
    public Boolean getGuideShow() {
        return SPUtils.getInstance().getBoolean("guideShow", true);
    }

    @Override
    public void saveIsFirst(Boolean isFirst) {
        SPUtils.getInstance().put("isFirst", isFirst.booleanValue());
    }

    @Override
    public Boolean getIsFirst() {
        return SPUtils.getInstance().getBoolean("isFirst", true);
    }

    /**
     * 获取密码
     */
    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("xtoken");
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("xtoken", token);
    }

    @Override
    public LoginResponseEntity getLoginBean() {
        Gson gson = new Gson();
        // Parses the JSON written by saveLoginBean; Gson returns null for a null or empty string,
        // so callers must handle a null bean.
        return gson.fromJson(SPUtils.getInstance().getString("loginBean"), LoginResponseEntity.class);
    }

    @Override
    public void saveLoginBean(LoginResponseEntity entity) {
        // An empty entity is ignored, so the bean saved earlier stays in place.
        if (ObjectUtils.isEmpty(entity)) return;
        Gson gson = new Gson();
        SPUtils.getInstance().put("loginBean", gson.toJson(entity));
    }

    @Override
    public boolean getIsPushEnable() {
        return SPUtils.getInstance().getBoolean("pushEnable", true);
    }

    @Override
    public void setPushEnable(boolean b) {
        SPUtils.getInstance().put("pushEnable", b);
    }


}
