/*
 * Carries the old password, the new one and its repeat. Unlike the other request bodies here, its
 * fields are private with both getters and setters, and it holds no user id.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Body of the change-password call.
 */
public class UpdatePasswordRequestEntity {
    private String oldPassword;
    private String newPassword;
    private String rePassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * The repeat is stored as given; nothing here checks that it equals newPassword.
     */
    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
