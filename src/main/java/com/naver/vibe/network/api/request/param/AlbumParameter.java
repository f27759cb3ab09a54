/*
 * Album request parameters, built only through newInstance; the description flag is stored as the
 * string true or false, and validate accepts any state.
 */
package com.naver.vibe.network.api.request.param;

public class AlbumParameter extends RestApiParameter {

    private AlbumParameter() {
    }

    public static AlbumParameter newInstance() {
        return new AlbumParameter();
    }

    public void setIncludeDesc(boolean includeDesc) {
        put(RestApiParameterKey.INCLUDE_DESC, includeDesc ? "true" : "false");
    }

    @Override
    public boolean validate() {
        return true;
    }
}
