package com.naver.vibe.repository;

/**
 * Option type for list screens that show only the items handed to them and request nothing.
 */
public final class RequestOptionStub implements RequestOption {

    private static final long serialVersionUID = 1L;

    private RequestOptionStub() {
    }
}
