/*
 * Album record bound from XML by Simple XML, every element optional, and parcelled by Parceler
 * through MyAlbum$$Parcelable. getImageUrls chooses between the multi-image list and the single
 * image URL, and equality compares every content field except the selection flag.
 */
package com.naver.vibe.repository.model;

import android.text.TextUtils;

import com.naver.vibe.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "MyAlbum")
@Parcel
public class MyAlbum implements Serializable {

    /**
     * required = false on each element lets a missing element leave the field at its default:
     * null, 0 or false.
     */
    @Element(required = false)
    public String myAlbumId;

    @Element(required = false)
    public String title;

    @Element(required = false)
    public int trackCount;

    @Element(required = false)
    public String imageUrl;

    @ElementList(required = false)
    public List<String> albumImageUrls;

    @Element(required = false)
    public boolean isSelected;

    @Element(required = false)
    public String allTrackIds;

    @Element(required = false)
    public Date registYmdt;

    public String getMyAlbumId() {
        return myAlbumId;
    }

    public String getTitle() {
        return title;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Builds a new list on each call: the album list's entries when ListUtils reports it
     * non-empty, otherwise the single imageUrl if non-empty, otherwise nothing. Example:
     * albumImageUrls empty and imageUrl "a.jpg" gives ["a.jpg"]; both empty gives [].
     */
    public List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        if (ListUtils.isEmpty(albumImageUrls)) {
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrls.add(imageUrl);
            }
        } else {
            imageUrls.addAll(albumImageUrls);
        }
        return imageUrls;
    }

    public String getAllTrackIds() {
        return allTrackIds;
    }

    public Date getRegistYmdt() {
        return registYmdt;
    }

    public void setMyAlbumId(String myAlbumId) {
        this.myAlbumId = myAlbumId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAlbumImageUrls(List<String> albumImageUrls) {
        this.albumImageUrls = albumImageUrls;
    }

    public void setAllTrackIds(String allTrackIds) {
        this.allTrackIds = allTrackIds;
    }

    public void setRegistYmdt(Date registYmdt) {
        this.registYmdt = registYmdt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyAlbum myAlbum = (MyAlbum) o;
        // isSelected is left out, so two albums that differ only in selection compare equal;
        // hashCode omits it too, which keeps the two consistent.
        return Objects.equals(myAlbumId, myAlbum.myAlbumId) &&
                trackCount == myAlbum.trackCount &&
                Objects.equals(title, myAlbum.title) &&
                Objects.equals(imageUrl, myAlbum.imageUrl) &&
                Objects.equals(albumImageUrls, myAlbum.albumImageUrls) &&
                Objects.equals(allTrackIds, myAlbum.allTrackIds) &&
                Objects.equals(registYmdt, myAlbum.registYmdt);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares; a field added to one must be added to the
        // other.
        return Objects.hash(myAlbumId, title, trackCount, imageUrl, albumImageUrls, allTrackIds, registYmdt);
    }
}
