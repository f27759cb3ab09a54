/*
 * Immutable value form of a title row holding a required title and an optional action type for a
 * question-mark control. The nested builder stores the values and build() refuses to create the
 * object without a title. Equality and hashing cover both fields and accept any TitleItemViewModel
 * as the other side.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.ui.common.ItemActionType;

final class TitleItemValue extends TitleItemViewModel {
    private final String title;
    /**
     * Null when the builder never set it; equals and hashCode handle that case.
     */
    private final ItemActionType questionMarkActionType;

    private TitleItemValue(
            String title,
            ItemActionType questionMarkActionType) {
        this.title = title;
        this.questionMarkActionType = questionMarkActionType;
    }

    @Bindable
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemActionType getQuestionMarkActionType() {
        return questionMarkActionType;
    }

    @Override
    public String toString() {
        return "TitleItemViewModel{"
                + "title=" + title + ", "
                + "questionMarkActionType=" + questionMarkActionType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TitleItemViewModel through its getters, so the other object need
        // not be this class.
        if (o instanceof TitleItemViewModel) {
            TitleItemViewModel that = (TitleItemViewModel) o;
            return this.title.equals(that.getTitle())
                    && (this.questionMarkActionType == null ? that.getQuestionMarkActionType() == null : this.questionMarkActionType.equals(that.getQuestionMarkActionType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over title and action type in that order; a null action type
        // contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= (questionMarkActionType == null) ? 0 : questionMarkActionType.hashCode();
        return h$;
    }

    static final class TitleItemValueBuilder extends TitleItemViewModel.Builder {
        private String title;
        private ItemActionType questionMarkActionType;

        @Override
        public Builder setTitle(String title) {
            // Fails at the setter, so a null title never reaches build().
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public Builder setQuestionMarkActionType(
                ItemActionType questionMarkActionType) {
            // Accepts null, which leaves the row without a question-mark action.
            this.questionMarkActionType = questionMarkActionType;
            return this;
        }

        @Override
        public TitleItemViewModel build() {
            // Only the title is required; if it was never set, the message ends with " title".
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TitleItemValue(
                    this.title,
                    this.questionMarkActionType);
        }
    }

}
