package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the launch image of an address.
 */
public class GetSpRequestEntity {
    String id;
    String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
