package com.tellaro.smartdoor.entity;

/**
 * Empty payload for calls whose answer carries no data, and an empty request body.
 */
public class VoidEntity {
}
