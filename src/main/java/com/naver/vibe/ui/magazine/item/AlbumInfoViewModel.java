/*
 * Exposes an album-info element's title, content and image to the album-info layout through data
 * binding, together with a width-fixed aspect ratio for the image.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.AlbumInfoElement;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.magazine.MagazineModelUtils;

public final class AlbumInfoViewModel extends ItemViewModel {
    private AlbumInfoElement albumInfoElement;

    /**
     * Cached ratio string, null until first read.
     */
    private String imageRatio;

    public AlbumInfoViewModel(AlbumInfoElement albumInfoElement) {
        this.albumInfoElement = albumInfoElement;
    }

    @Bindable
    public String getTitle() {
        return albumInfoElement.getTitle();
    }

    @Bindable
    public String getContent() {
        return albumInfoElement.getContent();
    }

    @Bindable
    public String getImageRatio() {
        // Computed once from the element's image size. For example, a 400×300 image gives
        // "w,0.75:1" and a square image gives "w,1:1".
        if (imageRatio == null) {
            imageRatio = MagazineModelUtils.getWidthFixedDimensionRatio(albumInfoElement.getImgWidth(),
                                                                        albumInfoElement.getImgHeight());
        }
        return imageRatio;
    }

    @Bindable
    public String getImage() {
        return albumInfoElement.getImage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_album_info;
    }
}
