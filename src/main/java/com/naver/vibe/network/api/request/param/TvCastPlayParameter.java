/*
 * Holds the single NMVVID query value for a cast play request; the private constructor forces
 * creation through newInstance, and validate always passes.
 */
package com.naver.vibe.network.api.request.param;

public class TvCastPlayParameter extends RestApiParameter {

    private TvCastPlayParameter() {
    }

    public static TvCastPlayParameter newInstance() {
        return new TvCastPlayParameter();
    }

    public void setNmvVid(String nmvVid) {
        put(RestApiParameterKey.NMVVID, nmvVid);
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
