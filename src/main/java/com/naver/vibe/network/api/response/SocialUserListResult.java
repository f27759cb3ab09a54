/*
 * Holds one page of social users as Gson parses it: the total count, the count in this reply and
 * the users list. A missing count reads 0, and a missing list is null.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialUser;

import java.util.List;

public class SocialUserListResult {

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("resultCount")
    private int resultCount;

    @SerializedName("users")
    private List<SocialUser> users;

    public int getTotalCount() {
        return totalCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    public List<SocialUser> getUsers() {
        return users;
    }
}
