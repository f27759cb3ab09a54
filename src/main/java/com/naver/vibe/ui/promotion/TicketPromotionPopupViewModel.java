/*
 * Holds the popup's four texts and two click listeners in final fields that are filled from a
 * Builder and then never change. A caller chains Builder setters in any order and calls build(),
 * which copies the builder's current values into a new instance. TicketPromotionPopup then reads
 * them through the getters.
 */
package com.naver.vibe.ui.promotion;

import android.view.View;

/**
 * What the ticket promotion popup shows and what its two buttons do. Made with builder().
 */
public final class TicketPromotionPopupViewModel {
    /**
     * Any of these may be null: the builder checks nothing, and a property that is never set stays
     * null.
     */
    private final String title;
    private final String message;
    private final String positiveButtonText;
    private final String negativeButtonText;
    private final View.OnClickListener positiveButtonListener;
    private final View.OnClickListener negativeButtonListener;

    /**
     * Copies the fields one by one, so later setter calls on the same builder do not change an
     * instance that is already built.
     */
    private TicketPromotionPopupViewModel(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.positiveButtonText = builder.positiveButtonText;
        this.negativeButtonText = builder.negativeButtonText;
        this.positiveButtonListener = builder.positiveButtonListener;
        this.negativeButtonListener = builder.negativeButtonListener;
    }

    /**
     * Each call gives a fresh builder with every property null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    /**
     * Null when not set; TicketPromotionPopup then only closes the popup on a tap.
     */
    public View.OnClickListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public View.OnClickListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    /**
     * Mutable and reusable. Each setter overwrites its field and returns this for chaining, and
     * build() can be called more than once to make separate instances holding the values of that
     * moment.
     */
    public static final class Builder {
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View.OnClickListener positiveButtonListener;
        private View.OnClickListener negativeButtonListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        /**
         * The listener receives the button view that was tapped.
         */
        public Builder setPositiveButtonListener(View.OnClickListener positiveButtonListener) {
            this.positiveButtonListener = positiveButtonListener;
            return this;
        }

        public Builder setNegativeButtonListener(View.OnClickListener negativeButtonListener) {
            this.negativeButtonListener = negativeButtonListener;
            return this;
        }

        /**
         * Nothing is required here, so build() never throws.
         */
        public TicketPromotionPopupViewModel build() {
            return new TicketPromotionPopupViewModel(this);
        }
    }
}
