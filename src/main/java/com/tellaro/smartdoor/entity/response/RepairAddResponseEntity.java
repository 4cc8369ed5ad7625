package com.tellaro.smartdoor.entity.response;

/**
 * Answer to a repair report.
 */
public class RepairAddResponseEntity {
}
