package com.naver.audioeditor.data;

/**
 * A recording of the recording folder; only files that need no transcoding are listed.
 */
public class RecordingItemData extends ValidItemData {

    public RecordingItemData(FileData fileData) {
        super(fileData);
    }
}
