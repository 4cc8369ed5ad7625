package com.tellaro.smartdoor.entity.request;

/**
 * Body of the call that updates a house member's lease photos.
 */
public class UserHomeUpdateRentImgRequestEntity {
}
