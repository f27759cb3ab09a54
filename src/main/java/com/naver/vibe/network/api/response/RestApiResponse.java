package com.naver.vibe.network.api.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 네이버 REST(XML) API 관련 응답 정의
 *
 * <code>
 * <?xml version="1.0" encoding="UTF-8" standalone="yes"?>
 * <response>
 *     <message>
 *         <apiStatusCode>0</apiStatusCode>
 *         <text>Operation was successful.</text>
 *     </message>
 *     <result>
 *         ...
 *     </result>
 * </response>
 * </code>
 */
@Root(name = "response", strict = false)
public abstract class RestApiResponse<T> implements ApiResponse<T>, ApiValidator {

    /**
     * Optional, so getMessage can be null on a parsed response. strict = false on the root lets
     * unknown elements through; subclasses declare their own result and validate.
     */
    @Element(name = "message", required = false)
    private RestApiMessage message;

    public RestApiMessage getMessage() {
        return message;
    }
}
