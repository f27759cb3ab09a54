/*
 * Search parameters that begin with start 1, display 100 and sort RELEVANCE, all set in the
 * private constructor behind newInstance.
 */
package com.naver.vibe.network.api.request.param;

public class SearchParameter extends ListPagingParameter {

    private SearchParameter() {
        super();
        setSort(SearchSort.RELEVANCE.getValue());
    }

    public static SearchParameter newInstance() {
        return new SearchParameter();
    }

    public void setQuery(String query) {
        put(RestApiParameterKey.QUERY, query);
    }

    public String getQuery() {
        return get(RestApiParameterKey.QUERY);
    }

    /**
     * The limit is kept as the given string; an empty one removes the key.
     */
    public void setLimit(String limit) {
        put(RestApiParameterKey.LIMIT, limit);
    }

    /**
     * Q is stored under its own key, separate from the value set by setQuery.
     */
    public void setQ(String q) {
        put(RestApiParameterKey.Q, q);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
