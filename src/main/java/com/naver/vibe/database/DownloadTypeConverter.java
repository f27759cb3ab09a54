/*
 * Maps download state and source type enums to integer codes and back for storage. A null enum is
 * written as its NONE code, and decoding is left to each enum's Utils.findByCode.
 */
package com.naver.vibe.database;

import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;

public class DownloadTypeConverter {
    public static DownloadState findDownloadStateByCode(int code) {
        return DownloadState.Utils.findByCode(code);
    }

    public static int toDownloadStateCode(DownloadState downloadState) {
        return (downloadState != null ? downloadState : DownloadState.NONE).getCode();
    }

    public static DownloadSourceType findDownloadSourceTypeByCode(int code) {
        return DownloadSourceType.Utils.findByCode(code);
    }

    public static int toDownloadSourceTypeCode(DownloadSourceType downloadSourceType) {
        return (downloadSourceType != null ? downloadSourceType : DownloadSourceType.NONE).getCode();
    }
}
