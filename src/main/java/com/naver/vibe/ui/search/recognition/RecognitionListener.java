/*
 * Relays music-recognition results onto RxBus as RecognitionEvent objects. A success carries the
 * matched track id as a string, a NOT_FOUND error becomes NotFound, and any other error becomes
 * EtcError; every failure is also logged by its name. Progress updates are ignored.
 */
package com.naver.vibe.ui.search.recognition;

import androidx.annotation.NonNull;

import com.naver.naveraudio.musicsearch.SearchResponseListener;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;
import com.naver.naveraudio.musicsearch.response.MusicResponse;
import com.naver.vibe.util.bus.RxBus;
import com.navercorp.nelo2.android.NeloLog;

public final class RecognitionListener implements SearchResponseListener<MusicResponse> {

    @Override
    public void onProgress(float progress) {

    }


    @Override
    public void onSuccess(@NonNull MusicResponse response) {
        RxBus.post(new RecognitionEvent.Success(String.valueOf(response.getTrackId())));
    }

    @Override
    public void onFailure(@NonNull ErrorResponse errorResponse) {
        RxBus.post(errorResponse == ErrorResponse.NOT_FOUND ? new RecognitionEvent.NotFound() : new RecognitionEvent.EtcError());
        NeloLog.error("MUSIC_RECOGNITION_ERROR", errorResponse.name());
    }
}
