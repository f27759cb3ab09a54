/*
 * JSON wrapper whose result is deserialized straight into a SacResult.
 */
package com.naver.vibe.network.api.response;

import com.naver.vibe.repository.model.SacResult;

public class SearchAutoCompletedResponse extends JsonResponseWrapper<SacResult> {
}
