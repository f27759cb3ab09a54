/*
 * Paging parameters plus type and sort options, each kept as a string under its key. setSortType
 * and getSortType use the SEARCH_TYPE key and setSortOrder and getSortOrder the ORDER key, so the
 * keys written differ from the method names. Getters return null when a key is unset, and an empty
 * argument clears it.
 */
package com.naver.vibe.network.api.request.param;

public class ListPagingParameter extends PagingParameter {

    public static ListPagingParameter newInstance() {
        return new ListPagingParameter();
    }

    public void setType(String type) {
        put(RestApiParameterKey.TYPE, type);
    }

    public String getType() {
        return get(RestApiParameterKey.TYPE);
    }

    public void setSort(String sort) {
        put(RestApiParameterKey.SORT, sort);
    }

    public String getSort() {
        return get(RestApiParameterKey.SORT);
    }

    public void setSortType(String sortType) {
        put(RestApiParameterKey.SEARCH_TYPE, sortType);
    }

    public String getSortType() {
        return get(RestApiParameterKey.SEARCH_TYPE);
    }

    public void setSortOrder(String sortOrder) {
        put(RestApiParameterKey.ORDER, sortOrder);
    }

    public String getSortOrder() {
        return get(RestApiParameterKey.ORDER);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
