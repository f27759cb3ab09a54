/*
 * Base for XML replies rooted at message: it reads optional resultcode, message and error elements
 * and leaves getResult and validate to subclasses. With strict=false, extra elements are ignored.
 */
package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message", strict = false)
public abstract class ApiMessageResponse<T> implements ApiResponse<T> {

    @Element(name = "resultcode", required = false)
    private String resultCode;

    @Element(name = "message", required = false)
    private String message;

    @Element(name = "error", required = false)
    private ApiMessageError error;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public ApiMessageError getError () {
        return error;
    }

}
