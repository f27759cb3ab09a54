/*
 * Gson model for magazine elements. Its result carries a list of Magazine entries and a raw JSON
 * array of components.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.magazine.Magazine;

import java.util.List;

public class MagazineElementsResponse extends JsonResponseWrapper<MagazineElementsResponse.Result> {

    public static class Result {

        /**
         * Kept as an untyped JsonArray, so each component is left for callers to read field by
         * field.
         */
        @SerializedName("magcomponents")
        private JsonArray elements;

        @SerializedName("maglists")
        private List<Magazine> maglists;

        public JsonArray getElements() {
            return elements;
        }

        public List<Magazine> getMaglists() {
            return maglists;
        }
    }


}
