/*
 * Holds a real-name submission and can be passed between Android components as a Parcelable.
 * writeToParcel writes the six String fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point Android uses to rebuild an instance.
 * Any new field must be added at the same position in both methods.
 */
package com.tellaro.smartdoor.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Real-name submission: name, document type, number and photos.
 */
public class RealNameRequestEntity implements Parcelable {
    String id;
    String name;
    String idType;
    String identity;
    String identityIs;
    String identityThe;

    /**
     * The no-argument constructor leaves every field null, and the setters fill them in
     * afterwards.
     */
    public RealNameRequestEntity() {
    }

    /**
     * The reads must follow writeToParcel's write order exactly, id first and identityThe last, or
     * the values would land in the wrong fields.
     */
    protected RealNameRequestEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        idType = in.readString();
        identity = in.readString();
        identityIs = in.readString();
        identityThe = in.readString();
    }

    /**
     * id has a setter but no getter, yet it is still written to and read from the parcel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityIs() {
        return identityIs;
    }

    public void setIdentityIs(String identityIs) {
        this.identityIs = identityIs;
    }

    public String getIdentityThe() {
        return identityThe;
    }

    public void setIdentityThe(String identityThe) {
        this.identityThe = identityThe;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor above: id, name, idType,
        // identity, identityIs, identityThe.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(idType);
        dest.writeString(identity);
        dest.writeString(identityIs);
        dest.writeString(identityThe);
    }

    /**
     * Android looks up this static field by name to unmarshal the class; createFromParcel
     * delegates to the Parcel constructor, and newArray makes a typed array of nulls.
     */
    public static final Creator<RealNameRequestEntity> CREATOR = new Creator<RealNameRequestEntity>() {
        @Override
        public RealNameRequestEntity createFromParcel(Parcel in) {
            return new RealNameRequestEntity(in);
        }

        @Override
        public RealNameRequestEntity[] newArray(int size) {
            return new RealNameRequestEntity[size];
        }
    };
}
