/*
 * Adds a search date and a user id to list paging parameters.
 */
package com.naver.vibe.network.api.request.param;

public class MrHistoryParameter extends ListPagingParameter {

    private static final String USER_ID = "userid";

    public void setSearchDate(String searchDate) {
        put(RestApiParameterKey.SEARCH_DATE, searchDate);
    }

    public void setUserId(String userid) {
        // USER_ID is a plain String, so this is HashMap.put: unlike the keyed setters, a null or
        // empty value is stored rather than removing the key.
        put(USER_ID, userid);
    }
}
