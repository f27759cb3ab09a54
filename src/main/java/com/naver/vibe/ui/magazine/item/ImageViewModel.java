/*
 * Exposes an image element's image and a width-fixed aspect ratio to the image layout through data
 * binding.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.ImageElement;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.magazine.MagazineModelUtils;

public final class ImageViewModel extends ItemViewModel {
    private final ImageElement imageElement;

    /**
     * Cached ratio string, null until first read.
     */
    private String widthRatio;

    public ImageViewModel(ImageElement imageElement) {
        this.imageElement = imageElement;
    }

    @Bindable
    public String getWidthRatio() {
        // Computed once and then reused. For example, 300 wide and 600 tall gives "w,2.0:1", and
        // equal sides give "w,1:1".
        if (widthRatio == null) {
            widthRatio = MagazineModelUtils.getWidthFixedDimensionRatio(imageElement.getImgWidth(),
                                                                        imageElement.getImgHeight());
        }
        return widthRatio;
    }

    @Bindable
    public String getImage() {
        return imageElement.getImage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_image;
    }
}
