/*
 * Holds a single attribute id, readable through getAttrId.
 */
package com.naver.vibe.util;

public class ResourceAttribute {
    private int attrId;

    public ResourceAttribute(int attrId) {
        this.attrId = attrId;
    }

    public int getAttrId() {
        return attrId;
    }
}
