/*
 * List paging parameters, starting at 1 with 100 per page, plus an exclude-empty-list flag and an
 * id number stored as the given strings; validate accepts any state.
 */
package com.naver.vibe.network.api.request.param;

public class MyMusicApiParameter extends ListPagingParameter {

    private static final long serialVersionUID = -6550347740271233314L;

    public static MyMusicApiParameter newInstance() {
        return new MyMusicApiParameter();
    }

    public void setExcludeEmptyList(String excludeEmptyList) {
        put(RestApiParameterKey.EXCLUDE_EMPTY_LIST, excludeEmptyList);
    }

    public void setIdNo(String idNo) {
        put(RestApiParameterKey.ID_NO, idNo);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
