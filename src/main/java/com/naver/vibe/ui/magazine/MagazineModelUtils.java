package com.naver.vibe.ui.magazine;

public final class MagazineModelUtils {
    private MagazineModelUtils() {
    }

    /**
     * 높이가 100% 일 경우를 고려하여 비율을 설정한다. (너비가 고정 되었을 때의 비율)
     */
    public static String getWidthFixedDimensionRatio(int imageWidth, int imageHeight) {
        // Equal sides, including 0 by 0, give a fixed "1:1" instead of the float text "1.0:1".
        if (imageHeight == imageWidth) {
            return "w,1:1";
        } else {
            // Height over width: 400 wide and 300 high gives "w,0.75:1".
            return "w," + (float) imageHeight / (float) imageWidth + ":1";
        }
    }

    /**
     * 너비가 100% 일 경우를 고려하여 비율을 설정한다. (높이가 고정 되었을 때의 비율)
     */
    public static String getHeightFixedDimensionRatio(int imageWidth, int imageHeight) {
        if (imageHeight == imageWidth) {
            return "h,1:1";
        } else {
            // Width over height: 400 wide and 300 high gives "h,1:1.3333334".
            return "h,1:" + (float) imageWidth / (float) imageHeight;
        }
    }

}
