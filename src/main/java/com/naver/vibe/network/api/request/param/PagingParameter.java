/*
 * Keeps start and display as decimal strings in the map, preset to getDefaultStart and
 * getDefaultDisplay (1 and 100) unless constructed with false. The getters fall back to those
 * defaults when the key is missing or not all digits, so after setStart(-1) the map holds -1 but
 * getStart returns 1.
 */
package com.naver.vibe.network.api.request.param;

/**
 * 페이징이 필요한 RestApi에서 사용되는 공통 파라미터
 */
public abstract class PagingParameter extends RestApiParameter {

    public PagingParameter() {
        this(true);
    }

    public PagingParameter(boolean defaultPaging) {
        super();
        if (defaultPaging) {
            setStart(getDefaultStart());
            setDisplay(getDefaultDisplay());
        }
    }

    public void setStart(int start) {
        put(RestApiParameterKey.START, start);
    }

    public void setDisplay(int display) {
        put(RestApiParameterKey.DISPLAY, display);
    }

    public int getStart() {
        return getInt(RestApiParameterKey.START, getDefaultStart());
    }

    public int getDisplay() {
        return getInt(RestApiParameterKey.DISPLAY, getDefaultDisplay());
    }

    public int getDefaultDisplay() {
        return 100;
    }

    public int getDefaultStart() {
        return 1;
    }
}
