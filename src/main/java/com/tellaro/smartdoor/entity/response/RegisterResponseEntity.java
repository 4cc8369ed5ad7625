package com.tellaro.smartdoor.entity.response;

/**
 * Answer to a registration.
 */
public class RegisterResponseEntity {
}
