/*
 * JSON response whose result holds a list of news cards under "newsCards". getNewsCards returns
 * null when the key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.NewsCard;

import java.util.List;

public class SearchNewsCardListResponse extends JsonResponseWrapper<SearchNewsCardListResponse.Result> {

    public static class Result {

        @SerializedName("newsCards")
        private List<NewsCard> newsCards;

        public List<NewsCard> getNewsCards() {
            return newsCards;
        }
    }
}
