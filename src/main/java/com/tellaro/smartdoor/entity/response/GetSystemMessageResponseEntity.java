package com.tellaro.smartdoor.entity.response;

/**
 * One system message.
 */
public class GetSystemMessageResponseEntity {
}
