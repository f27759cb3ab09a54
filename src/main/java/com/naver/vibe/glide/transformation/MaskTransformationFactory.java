/*
 * Maps a mask drawable resource to the transformation that draws it: the first frame gets the
 * unscaled DestOver variant and the second gets the margin-scaling Deep variant.
 */
package com.naver.vibe.glide.transformation;

import com.naver.vibe.R;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class MaskTransformationFactory {
    public static BitmapTransformation fromId(int drawableId) {
        switch (drawableId) {
            case R.drawable.recommend_frame_1:
                return new DestOverMaskTransformation(drawableId);
            case R.drawable.recommend_frame_2:
                return new DeepMaskTransformation(drawableId);
            default:
                // Any other drawable id gives null, so callers must check the result.
                return null;
        }
    }
}
