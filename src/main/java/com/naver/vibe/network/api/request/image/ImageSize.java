/*
 * Pairs an image type name with a pixel size. The type is fixed at construction, while setSize can
 * change the size later, as DisplayImageSize does after choosing a size by density.
 */
package com.naver.vibe.network.api.request.image;

public class ImageSize {

    public static final String ALBUM = "album";
    public static final String ARTIST = "artist";
    public static final String VIDEO = "video";

    private final String type;
    private int size;

    public ImageSize(String type, int size) {
        this.type = type;
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
