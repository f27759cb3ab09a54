/*
 * Data holder for an account id and a home action string, filled by Simple XML. The @Parcel
 * annotation and Serializable let Parceler or Java serialization pass it around.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;

@Parcel
public class OfficialAccount implements Serializable {
    /**
     * Package-private fields let OfficialAccount$$Parcelable read and write them directly.
     */
    @Element(required = false, name = "accountId")
    String accountId;
    @Element(required = false, name = "homeAction")
    String homeAction;

    public String getAccountId() {
        return accountId;
    }

    public String getHomeAction() {
        return homeAction;
    }
}
