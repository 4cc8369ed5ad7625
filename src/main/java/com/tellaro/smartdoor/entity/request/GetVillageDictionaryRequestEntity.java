package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the region entries under a parent, optionally filtered by name.
 */
public class GetVillageDictionaryRequestEntity {
    String parentId;
    String name;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
