/*
 * The one check a parsed response uses to report whether its required content arrived.
 */
package com.naver.vibe.network.api.response;

public interface ApiValidator {

    boolean validate();
}
