package com.naver.audioeditor.data;

/**
 * A sound file the editor can open as it is (PCM WAV, no transcoding needed).
 */
public class ValidItemData extends ItemData {

    public ValidItemData(FileData fileData) {
        super(fileData);
    }
}
