/*
 * Gson model for a magazine list reply. The result holds Magazine entries from "maglists" and the
 * total from "totalCount", which is 0 when absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.magazine.Magazine;

import java.util.List;

public class MagazineResponse extends JsonResponseWrapper<MagazineResponse.Result> {

    public static class Result {

        @SerializedName("maglists")
        List<Magazine> magazines;

        @SerializedName("totalCount")
        int totalCount;

        public List<Magazine> getMagazines() {
            return magazines;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

}
