package com.naver.vibe.network.api.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list results that can convert themselves. getResult is final and returns a list that
 * starts out empty.
 */
public abstract class ConvertibleListResult<T> implements ApiResponse<List<T>>, ConvertibleResponse {
    private List<T> results = new ArrayList<T>();

    @Override
    public final List<T> getResult() {
        return results;
    }
}
