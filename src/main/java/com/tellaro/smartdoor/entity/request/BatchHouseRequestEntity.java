package com.tellaro.smartdoor.entity.request;

/**
 * Body of the batch-house call.
 */
public class BatchHouseRequestEntity {
}
