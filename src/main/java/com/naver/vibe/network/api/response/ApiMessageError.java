/*
 * XML model for an error element with optional code and msg strings; either stays null when its
 * element is absent.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class ApiMessageError {

    @Element(name = "code", required = false)
    private String code;

    @Element(name = "msg", required = false)
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
