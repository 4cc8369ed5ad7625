/*
 * Holds one user's real-name record. Only id and isReal have setters; the one-argument constructor
 * builds a record carrying just the review state.
 */
package com.tellaro.smartdoor.entity.response;

/**
 * Real-name details of a user: document type, number, photos, name and review state.
 */
public class RealDetailEntity {
    private String id;
    private String name;
    private String idType;
    private String identity;
    private String identityIs;
    private String identityThe;
    private String isReal;

    public RealDetailEntity() {
    }

    /**
     * Builds a record that carries only a review state: new RealDetailEntity(s) leaves id, name,
     * idType and every identity field null.
     */
    public RealDetailEntity(String isReal) {
        this.isReal = isReal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityIs() {
        return identityIs;
    }

    public String getIdentityThe() {
        return identityThe;
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }
}
