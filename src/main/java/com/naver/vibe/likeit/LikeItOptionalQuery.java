/*
 * Optional query parameters for like-it requests. The _ch value "mba" is always set, while lang
 * and isDuplication are added only through their chained setters.
 */
package com.naver.vibe.likeit;

import com.naver.vibe.network.api.request.param.RestApiParameter;

public class LikeItOptionalQuery extends RestApiParameter {

    private static final String CH = "_ch";
    private static final String LANG = "lang";
    private static final String DUPLICATION = "isDuplication";

    LikeItOptionalQuery() {
        put(CH, "mba");
    }

    public LikeItOptionalQuery setLang(String languageCode) {
        put(LANG, languageCode);
        return this;
    }

    /**
     * Stored as the text "true" or "false".
     */
    public LikeItOptionalQuery setDuplication(boolean isDuplication) {
        put(DUPLICATION, Boolean.toString(isDuplication));
        return this;
    }

    /**
     * Always valid, since every parameter here is optional.
     */
    @Override
    protected boolean validate() {
        return true;
    }
}
