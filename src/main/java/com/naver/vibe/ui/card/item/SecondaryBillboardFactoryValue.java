/*
 * Immutable value object for the secondary billboard card factory, holding six settings. It can
 * only be created through the nested ValueBuilder: callers set properties on the builder, and
 * build() checks that each required one was given before calling the private constructor.
 * Billboard is the only property that may stay null. equals and hashCode both cover all six
 * properties, so two instances built with the same inputs are interchangeable as map keys or in
 * comparisons.
 */
package com.naver.vibe.ui.card.item;

import com.naver.vibe.network.api.response.Billboard;

import java.util.Objects;

/**
 * The constructor is private, so ValueBuilder.build() is the only way to create an instance, and
 * each instance has passed its missing-property checks.
 */
final class SecondaryBillboardFactoryValue extends CardSecondaryBillboardViewModelFactory {
    /**
     * Billboard is the only property allowed to be null, because neither the setter nor build()
     * checks it.
     */
    private final Billboard billboard;
    private final boolean wideMode;
    private final boolean showSubTitle;
    private final boolean useUpdateFlag;
    private final int subheadMaxLine;
    /**
     * Non-null whenever the instance comes from ValueBuilder, because both setSubheadAdapter and
     * build() reject null.
     */
    private final CardPlaylistViewModel.SubheadAdapter subheadAdapter;

    private SecondaryBillboardFactoryValue(Billboard billboard, boolean wideMode, boolean showSubTitle,
                                           boolean useUpdateFlag, int subheadMaxLine,
                                           CardPlaylistViewModel.SubheadAdapter subheadAdapter) {
        this.billboard = billboard;
        this.wideMode = wideMode;
        this.showSubTitle = showSubTitle;
        this.useUpdateFlag = useUpdateFlag;
        this.subheadMaxLine = subheadMaxLine;
        this.subheadAdapter = subheadAdapter;
    }

    @Override
    public Billboard getBillboard() {
        return billboard;
    }

    @Override
    public boolean isWideMode() {
        return wideMode;
    }

    @Override
    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    @Override
    public boolean isUseUpdateFlag() {
        return useUpdateFlag;
    }

    @Override
    public int getSubheadMaxLine() {
        return subheadMaxLine;
    }

    @Override
    public CardPlaylistViewModel.SubheadAdapter getSubheadAdapter() {
        return subheadAdapter;
    }

    @Override
    public String toString() {
        return "CardSecondaryBillboardViewModelFactory{billboard=" + billboard + ", wideMode=" + wideMode
                + ", showSubTitle=" + showSubTitle + ", useUpdateFlag=" + useUpdateFlag
                + ", subheadMaxLine=" + subheadMaxLine + ", subheadAdapter=" + subheadAdapter + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CardSecondaryBillboardViewModelFactory is accepted and read through its getters, so
        // a different implementation holding the same values compares equal.
        if (o instanceof CardSecondaryBillboardViewModelFactory) {
            CardSecondaryBillboardViewModelFactory that = (CardSecondaryBillboardViewModelFactory) o;
            // Billboard is compared null-safely. subheadAdapter is compared directly because
            // build() guarantees this side is non-null.
            return (billboard == null ? that.getBillboard() == null : billboard.equals(that.getBillboard()))
                    && wideMode == that.isWideMode()
                    && showSubTitle == that.isShowSubTitle()
                    && useUpdateFlag == that.isUseUpdateFlag()
                    && subheadMaxLine == that.getSubheadMaxLine()
                    && subheadAdapter.equals(that.getSubheadAdapter());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order
        // changes the result, and int overflow simply wraps around. Booleans map to 1231 and 1237,
        // the same values Boolean.hashCode gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= billboard == null ? 0 : billboard.hashCode();
        h *= 1000003;
        h ^= wideMode ? 1231 : 1237;
        h *= 1000003;
        h ^= showSubTitle ? 1231 : 1237;
        h *= 1000003;
        h ^= useUpdateFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= subheadMaxLine;
        h *= 1000003;
        h ^= subheadAdapter.hashCode();
        return h;
    }

    /**
     * Fields are boxed so that null means never set, which lets build() tell an unset value apart
     * from false or 0.
     */
    static final class ValueBuilder extends CardSecondaryBillboardViewModelFactory.Builder {
        private Billboard billboard;
        private Boolean wideMode;
        private Boolean showSubTitle;
        private Boolean useUpdateFlag;
        private Integer subheadMaxLine;
        private CardPlaylistViewModel.SubheadAdapter subheadAdapter;

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setBillboard(Billboard billboard) {
            this.billboard = billboard;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setWideMode(boolean wideMode) {
            this.wideMode = wideMode;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setShowSubTitle(boolean showSubTitle) {
            this.showSubTitle = showSubTitle;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setUseUpdateFlag(boolean useUpdateFlag) {
            this.useUpdateFlag = useUpdateFlag;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setSubheadMaxLine(int subheadMaxLine) {
            this.subheadMaxLine = subheadMaxLine;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory.Builder setSubheadAdapter(CardPlaylistViewModel.SubheadAdapter subheadAdapter) {
            // A null adapter fails right away with a NullPointerException whose message is "Null
            // subheadAdapter", not later in build().
            Objects.requireNonNull(subheadAdapter, "Null subheadAdapter");
            this.subheadAdapter = subheadAdapter;
            return this;
        }

        @Override
        public CardSecondaryBillboardViewModelFactory build() {
            // Collects the name of each unset required property. For example, if wideMode and
            // subheadMaxLine were never set, the exception reads "Missing required properties:
            // wideMode subheadMaxLine".
            String missing = "";
            if (wideMode == null) {
                missing += " wideMode";
            }
            if (showSubTitle == null) {
                missing += " showSubTitle";
            }
            if (useUpdateFlag == null) {
                missing += " useUpdateFlag";
            }
            if (subheadMaxLine == null) {
                missing += " subheadMaxLine";
            }
            if (subheadAdapter == null) {
                missing += " subheadAdapter";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Auto-unboxing the Boolean and Integer fields cannot throw here, because each was
            // checked for null above.
            return new SecondaryBillboardFactoryValue(billboard, wideMode, showSubTitle, useUpdateFlag,
                    subheadMaxLine, subheadAdapter);
        }
    }
}
