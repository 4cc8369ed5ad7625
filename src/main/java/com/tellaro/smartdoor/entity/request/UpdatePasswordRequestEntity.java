package com.tellaro.smartdoor.entity.request;

/**
 * Body of the change-password call.
 */
public class UpdatePasswordRequestEntity {
}
