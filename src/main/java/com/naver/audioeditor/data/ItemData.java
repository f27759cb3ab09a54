/*
 * Wraps one FileData with the list flags selected, highlight and playing. Each read of a file
 * attribute goes to the wrapped FileData.
 */
package com.naver.audioeditor.data;

public class ItemData {

    private FileData fileData;
    private boolean selected;
    private boolean highlight;
    private boolean playing;

    public ItemData(FileData fileData) {
        this.fileData = fileData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getName() {
        return fileData.name;
    }

    public String getExtension() {
        return fileData.extension;
    }

    /**
     * Goes through getExtension(), so a subclass that overrides it changes this too; for example,
     * "wav" gives ".wav".
     */
    public String getExtensionWithDot() {
        return "." + getExtension();
    }

    public long getDuration() {
        return fileData.duration;
    }

    public long getVolume() {
        return fileData.volume;
    }

    public long getLastModifiedTime() {
        return fileData.lastModifiedTime;
    }

    public String getPath() {
        // Unlike the other getters, this calls a method on FileData instead of reading a field.
        return fileData.getPath();
    }
}
