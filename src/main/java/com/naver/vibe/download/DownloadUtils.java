/*
 * Builds a track's local file name from its id, adding an extension chosen by build flag. KR is
 * checked first, then TW; every other build gets the bare id.
 */
package com.naver.vibe.download;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.repository.model.Track;

public class DownloadUtils {

    public static String generateDownloadFileName(Track track) {
        if (BuildConfig.KR_BUILD) {
            return track.getTrackId() + ".ncf";
        } else if (BuildConfig.TW_BUILD) {
            return track.getTrackId() + ".3pm";
        } else if (BuildConfig.JP_BUILD) {
            return track.getTrackId();
        } else {
            return track.getTrackId();
        }
    }

}
