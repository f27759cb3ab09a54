package com.naver.audioeditor.data;

/**
 * A sound file the editor cannot open without transcoding, or could not read; listed with
 * duration 0.
 */
public class InvalidItemData extends ItemData {

    public InvalidItemData(FileData fileData) {
        super(fileData);
    }
}
