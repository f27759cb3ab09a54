/*
 * Chart request parameters built through newInstance, inheriting default paging of start 1 and
 * display 100, with target, duration and domain kept as strings. A null or empty argument to a
 * setter removes that key instead of storing it; validate accepts anything.
 */
package com.naver.vibe.network.api.request.param;

public class ChartParameter extends PagingParameter {

    private static final long serialVersionUID = -1267626609642395134L;

    private ChartParameter() {
        super();
    }

    public static ChartParameter newInstance() {
        return new ChartParameter();
    }

    public void setTarget(String target) {
        put(RestApiParameterKey.TARGET, target);
    }

    public void setDuration(String duration) {
        put(RestApiParameterKey.DURATION, duration);
    }

    public String getDuration() {
        return get(RestApiParameterKey.DURATION);
    }

    public void setDomain(String domain) {
        put(RestApiParameterKey.DOMAIN, domain);
    }

    public String getDomain() {
        return get(RestApiParameterKey.DOMAIN);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
