/*
 * Gson model whose result carries a MyAlbumModifySummary.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.MyAlbumModifySummary;

public class MyAlbumModifyResponse extends JsonResponseWrapper<MyAlbumModifyResponse.Result> {

    public static class Result implements ApiResponse<MyAlbumModifySummary> {

        @SerializedName("myAlbumModifySummary")
        private MyAlbumModifySummary myAlbumModifySummary;

        @Override
        public MyAlbumModifySummary getResult() {
            // Substitutes a newly built empty summary when the key was missing, so this method
            // never returns null.
            return myAlbumModifySummary == null ? new MyAlbumModifySummary() : myAlbumModifySummary;
        }

        @Override
        public boolean validate() {
            // Accepts every parsed result, since getResult covers the missing case with a default
            // object.
            return true;
        }
    }


}
