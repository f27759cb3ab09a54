/*
 * Wraps one piece of social profile content as a selectable list row for data binding. The static
 * create method reads title, subtitle and thumbnail URLs from either a library item or an album,
 * depending on the content's type string, and takes the initial selection from the content's
 * display flag.
 */
package com.naver.vibe.ui.social.config;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.model.SocialProfileContent;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.Collections;
import java.util.List;

public class SocialProfileContentItemViewModel extends ItemViewModel {

    public static SocialProfileContentItemViewModel create(SocialProfileContent socialProfileContent) {
        SocialProfileContentItemViewModel itemViewModel = new SocialProfileContentItemViewModel();

        // The type must be non-null, since a string switch throws on null; types other than the
        // three listed leave title, subtitle and thumbnails null.
        switch (socialProfileContent.getType()) {
            case "MYLIST":
            case "PLAYLIST":
                LibraryItem libraryItem = socialProfileContent.getLibraryItem();

                itemViewModel.title = libraryItem.getTitle();
                itemViewModel.subTitle = libraryItem.getSubtitle();
                itemViewModel.thumbImageUrls = libraryItem.getImageUrls();
                break;

            case "ALBUM":
                Album album = socialProfileContent.getAlbum();

                itemViewModel.title = album.getAlbumTitle();
                itemViewModel.subTitle = ArtistItemUtils.concatArtistsNames(album);
                // An album has one image, so it is wrapped as a one-element list to match the
                // library item's list of URLs.
                itemViewModel.thumbImageUrls = Collections.singletonList(album.getImageUrl());
                break;

        }

        itemViewModel.socialProfileContent = socialProfileContent;
        itemViewModel.selected = socialProfileContent.isDisplay();

        return itemViewModel;
    }

    private String title;
    private String subTitle;
    private List<String> thumbImageUrls;
    private boolean selected;
    private SocialProfileContent socialProfileContent;

    /**
     * Private so that rows are only made through create, which always sets the content and
     * selection.
     */
    private SocialProfileContentItemViewModel() {
    }

    public SocialProfileContent getSocialProfileContent() {
        return socialProfileContent;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    @Bindable
    public List<String> getThumbImageUrls() {
        return thumbImageUrls;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected makes bound views re-read isSelected; toggleSelected goes through
        // here for the same reason.
        notifyPropertyChanged(BR.selected);
    }

    public void toggleSelected() {
        setSelected(!selected);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_profile_content_item;
    }
}
