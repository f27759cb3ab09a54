package com.naver.audioeditor.data;

/**
 * A file of the export folder (any format the editor wrote out).
 */
public class ExportItemData extends ItemData {

    public ExportItemData(FileData fileData) {
        super(fileData);
    }
}
