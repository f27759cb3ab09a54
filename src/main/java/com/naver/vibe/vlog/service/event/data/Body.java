/*
 * Body holds the object of a logged event: its type, id, a reference type and id, and an optional
 * Extra. Gson maps each field to the short JSON key in its annotation, and the getters are named
 * after those keys rather than after the fields. Instances come from the nested Builder, whose
 * build passes itself to the public constructor. The constructor copies each field once, and no
 * setters exist afterwards.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("tp")
    private String type;
    @SerializedName("id")
    private String id;
    @SerializedName("reft")
    private String refType;
    @SerializedName("refId")
    private String refId;
    @SerializedName("ext")
    private Extra extra;

    public String getTp() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getReft() {
        return refType;
    }

    public String getRefId() {
        return refId;
    }

    public Extra getExt() {
        return extra;
    }

    /**
     * Prints the JSON key names, not the field names, and uses Extra's toString for ext, which
     * prints "null" when no Extra was set.
     */
    @Override
    public String toString() {
        return new StringBuffer("Body{")
                .append("tp='").append(type).append('\'')
                .append(", id='").append(id).append('\'')
                .append(", reft='").append(refType).append('\'')
                .append(", refId='").append(refId).append('\'')
                .append(", ext=").append(extra)
                .append('}').toString();
    }

    /**
     * Each setter returns the builder so calls can be chained; any field never set stays null in
     * the built Body.
     */
    public static class Builder {

        private String type;
        private String id;
        private String refType;
        private String refId;
        private Extra extra;

        public Builder setTp(String tt) {
            this.type = tt;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setReft(String reft) {
            this.refType = reft;
            return this;
        }

        public Builder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public Builder setExt(Extra extra) {
            this.extra = extra;
            return this;
        }

        public Body build() {
            return new Body(this);
        }
    }

    public Body(Builder builder) {
        type = builder.type;
        id = builder.id;
        refType = builder.refType;
        refId = builder.refId;
        extra = builder.extra;
    }
}
