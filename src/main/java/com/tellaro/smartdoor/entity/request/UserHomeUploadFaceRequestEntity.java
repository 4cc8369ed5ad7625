package com.tellaro.smartdoor.entity.request;

/**
 * Body of the call that uploads a house member's face.
 */
public class UserHomeUploadFaceRequestEntity {
}
