/*
 * Builds a read-only cover model for display from either a magazine summary or a cover element,
 * through two static factories that both feed the private constructor. Each factory copies the
 * image URL, title and badge URL and turns the raw cover and badge pixel sizes into ratio strings
 * via MagazineModelUtils. The result is exposed only through getters.
 */
package com.naver.vibe.repository.model.magazine;

import com.naver.vibe.repository.model.magazine.element.CoverElement;
import com.naver.vibe.ui.magazine.MagazineModelUtils;
import com.naver.vibe.util.StringUtils;

public final class CoverModel {

    private String mImageUrl;
    private String mTitle;
    private String mBadgeUrl;
    private String mImageRatio;
    private String mBadgeRatio;

    /**
     * Only this path runs the title through StringUtils.toLineBreak. The cover ratio uses the
     * width-fixed helper and the badge ratio uses the height-fixed helper, so the two ratio
     * strings are not built the same way.
     */
    public static CoverModel fromMagazineSummary(Magazine magazine) {
        return new CoverModel(
                magazine.getCoverImageUrl(),
                StringUtils.toLineBreak(magazine.getTitle()),
                magazine.getBadgeImageUrl(),
                MagazineModelUtils.getWidthFixedDimensionRatio(magazine.getCoverImageWidth(), magazine.getCoverImageHeight()),
                MagazineModelUtils.getHeightFixedDimensionRatio(magazine.getBadgeImageWidth(), magazine.getBadgeImageHeight())
        );
    }

    /**
     * Mirrors the summary mapping field for field, but the title is passed on unchanged.
     */
    public static CoverModel fromCoverElement(CoverElement element) {
        return new CoverModel(
                element.getCoverImg1(),
                element.getTitle(),
                element.getBadge(),
                MagazineModelUtils.getWidthFixedDimensionRatio(element.getImgWidth(), element.getImgHeight()),
                MagazineModelUtils.getHeightFixedDimensionRatio(element.getBadgeImgWidth(), element.getBadgeImgHeight())
        );
    }

    /**
     * Private, so instances come only from the two factories. All five parameters are Strings, so
     * a swapped argument in a factory call would compile silently.
     */
    private CoverModel(String imageUrl, String title, String badgeUrl, String imageRatio, String badgeRatio) {
        mImageUrl = imageUrl;
        mTitle = title;
        mBadgeUrl = badgeUrl;
        mImageRatio = imageRatio;
        mBadgeRatio = badgeRatio;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBadgeUrl() {
        return mBadgeUrl;
    }

    public String getBadgeRatio() {
        return mBadgeRatio;
    }

    public String getImageRatio() {
        return mImageRatio;
    }
}
