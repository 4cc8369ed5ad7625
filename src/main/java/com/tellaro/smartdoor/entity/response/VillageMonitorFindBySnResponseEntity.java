package com.tellaro.smartdoor.entity.response;

/**
 * A camera found by its serial number.
 */
public class VillageMonitorFindBySnResponseEntity {
}
