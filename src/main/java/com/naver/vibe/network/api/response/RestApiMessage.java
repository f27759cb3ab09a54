/*
 * XML message element of a REST response, with an optional status code and text that both stay
 * null when their elements are missing.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RestApiMessage {

    @Element(name = "apiStatusCode", required = false)
    private String apiStatusCode;

    @Element(name = "text", required = false)
    private String text;

    public String getApiStatusCode() {
        return apiStatusCode;
    }

    public String getText() {
        return text;
    }
}
