/*
 * Immutable value form of a content-and-switch config row, assembled through the nested builder
 * and exposed to data binding through its getters. The builder keeps each field until build()
 * checks that strategy, content and the switch consumer are present, then hands all four to the
 * private constructor. The content description is the only optional field. Equality and hashing
 * cover all four fields, so two rows built from the same inputs match, and the comparison also
 * works against any other ContentSwitchItemViewModel through its getters.
 */
package com.naver.vibe.ui.config.item;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

final class ContentSwitchItemValue extends ContentSwitchItemViewModel {
    /**
     * Non-null whenever the object comes from the builder, which is the only way to reach the
     * private constructor; equals and hashCode rely on that.
     */
    private final SwitchContentStrategy strategy;
    private final String content;
    private final Consumer<Boolean> switchValueConsumer;
    /**
     * May be null; equals and hashCode treat it as the one nullable field.
     */
    private final String contentDescription;

    private ContentSwitchItemValue(
            SwitchContentStrategy strategy,
            String content,
            Consumer<Boolean> switchValueConsumer,
            String contentDescription) {
        this.strategy = strategy;
        this.content = content;
        this.switchValueConsumer = switchValueConsumer;
        this.contentDescription = contentDescription;
    }

    @Override
    SwitchContentStrategy getStrategy() {
        return strategy;
    }

    @Bindable
    @Override
    public String getContent() {
        return content;
    }

    @Bindable
    @Override
    public Consumer<Boolean> getSwitchValueConsumer() {
        return switchValueConsumer;
    }

    @Bindable
    @Override
    public String getContentDescription() {
        return contentDescription;
    }

    @Override
    public String toString() {
        return "ContentSwitchItemViewModel{"
                + "strategy=" + strategy + ", "
                + "content=" + content + ", "
                + "switchValueConsumer=" + switchValueConsumer + ", "
                + "contentDescription=" + contentDescription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ContentSwitchItemViewModel, not just this class, by reading the other side
        // through its getters. Because of this, another subclass with equal values compares equal.
        if (o instanceof ContentSwitchItemViewModel) {
            ContentSwitchItemViewModel that = (ContentSwitchItemViewModel) o;
            // The consumer is compared with its own equals. A consumer that does not override
            // equals makes rows with different consumer instances unequal even when their text
            // matches.
            return this.strategy.equals(that.getStrategy())
                    && this.content.equals(that.getContent())
                    && this.switchValueConsumer.equals(that.getSwitchValueConsumer())
                    && (this.contentDescription == null ? that.getContentDescription() == null : this.contentDescription.equals(that.getContentDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
        // field order affects the result. A null description adds 0 at the last step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= strategy.hashCode();
        h$ *= 1000003;
        h$ ^= content.hashCode();
        h$ *= 1000003;
        h$ ^= switchValueConsumer.hashCode();
        h$ *= 1000003;
        h$ ^= (contentDescription == null) ? 0 : contentDescription.hashCode();
        return h$;
    }

    static final class ContentSwitchItemValueBuilder extends Builder {
        private SwitchContentStrategy strategy;
        private String content;
        private Consumer<Boolean> switchValueConsumer;
        private String contentDescription;

        @Override
        public Builder setStrategy(SwitchContentStrategy strategy) {
            // Null is rejected here at once, so build() only reports properties whose setter was
            // never called.
            if (strategy == null) {
                throw new NullPointerException("Null strategy");
            }
            this.strategy = strategy;
            return this;
        }

        @Override
        public Builder setContent(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        public Builder setSwitchValueConsumer(Consumer<Boolean> switchValueConsumer) {
            if (switchValueConsumer == null) {
                throw new NullPointerException("Null switchValueConsumer");
            }
            this.switchValueConsumer = switchValueConsumer;
            return this;
        }

        @Override
        public Builder setContentDescription(String contentDescription) {
            // No null check, because the description is optional.
            this.contentDescription = contentDescription;
            return this;
        }

        @Override
        public ContentSwitchItemViewModel build() {
            // Collects the name of each unset required property, each with a leading space. For
            // example, if strategy and content were never set, the message is "Missing required
            // properties: strategy content".
            String missing = "";
            if (this.strategy == null) {
                missing += " strategy";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.switchValueConsumer == null) {
                missing += " switchValueConsumer";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ContentSwitchItemValue(
                    this.strategy,
                    this.content,
                    this.switchValueConsumer,
                    this.contentDescription);
        }
    }

}
