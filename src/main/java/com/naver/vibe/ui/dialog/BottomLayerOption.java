/*
 * Value type for a bottom popup layer: title, content, image, one button with an action, a dismiss
 * delay in seconds, a background color, a style and a layout. Values are set through the Builder,
 * which starts from a few defaults.
 */
package com.naver.vibe.ui.dialog;

import com.naver.vibe.R;

public abstract class BottomLayerOption {
    public abstract int getId();
    public abstract CharSequence getTitle();
    public abstract CharSequence getContent();
    public abstract String getImageUrl();
    public abstract String getButtonText();
    public abstract String getButtonAction();
    /**
     * Delay in seconds, 0 unless set.
     */
    public abstract long getDismissSeconds();

    /**
     * background color
     */
    public abstract String getBgColor();

    /**
     * style id
     */
    public abstract String getStyle();

    public abstract int getLayoutResId();

    /**
     * Starts with the popup_bottom_normal layout, id -1 and a dismiss delay of 0. Other fields
     * stay as the caller sets them.
     */
    public static Builder builder() {
        return new BottomLayerOptionValue.ValueBuilder()
            .setLayoutResId(R.layout.popup_bottom_normal)
            .setId(-1)
            .setDismissSeconds(0L);
    }

    public abstract static class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setTitle(CharSequence title);
        public abstract Builder setContent(CharSequence content);
        public abstract Builder setImageUrl(String imageUrl);
        public abstract Builder setButtonText(String buttonText);
        public abstract Builder setButtonAction(String buttonAction);
        public abstract Builder setDismissSeconds(long dismissSeconds);
        public abstract Builder setBgColor(String bgColor);
        public abstract Builder setStyle(String style);
        public abstract Builder setLayoutResId(int layoutResId);

        public abstract BottomLayerOption build();
    }
}
