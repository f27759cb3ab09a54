/*
 * Holds the fixed settings for a simple dialog: up to three button listeners with their labels, a
 * click listener for the dialog layout, an id, a layout, a theme, a width for each orientation,
 * fullscreen and progress-bar flags, an icon, a title and body text. The nested builder collects
 * values through chained setters. Its build method checks that every int and boolean setting was
 * given, then calls the private constructor, which is the only shown way to create an instance.
 * Equals and hashCode cover all seventeen fields, and equals also accepts any other
 * SimpleDialog.Parameter by reading its getters.
 */
package com.naver.vibe.ui.dialog;

import android.content.DialogInterface;

/**
 * Immutable value type: every field is final and set once in the constructor. The object-typed
 * fields may be null, while the seven primitive ones always hold a value that build checked was
 * supplied.
 */
final class SimpleDialogParameter extends SimpleDialog.Parameter {
    /**
     * Listener for the positive button; it is null when the builder never set it, and equals,
     * hashCode and toString all treat null as a normal value.
     */
    private final DialogInterface.OnClickListener positiveButton;
    private final DialogInterface.OnClickListener neutralButton;
    private final DialogInterface.OnClickListener negativeButton;
    private final DialogInterface.OnClickListener dialogLayoutClickListener;
    /**
     * Label shown with the positive button; it is stored independently of the listener above, so
     * either may be set without the other.
     */
    private final String positiveButtonText;
    private final String neutralButtonText;
    private final String negativeButtonText;
    private final String id;
    /**
     * Layout resource id; it is required, so build fails if setLayoutResId was never called,
     * though any int including 0 is accepted.
     */
    private final int layoutResId;
    private final int dialogTheme;
    /**
     * Width used in portrait, paired with landscapeDialogWidth below for landscape; both are
     * stored as given with no range check.
     */
    private final int portraitDialogWidth;
    private final int landscapeDialogWidth;
    private final boolean fullscreen;
    private final boolean loadingProgressBar;
    private final int icon;
    /**
     * Title and content are CharSequence rather than String, so equality and hashing depend on the
     * concrete CharSequence's own equals and hashCode.
     */
    private final CharSequence title;
    private final CharSequence content;

    /**
     * Private, so instances come from the builder's build method after its required-field check;
     * arguments are stored without copying or validation.
     */
    private SimpleDialogParameter(DialogInterface.OnClickListener positiveButton,
                                  DialogInterface.OnClickListener neutralButton,
                                  DialogInterface.OnClickListener negativeButton,
                                  DialogInterface.OnClickListener dialogLayoutClickListener,
                                  String positiveButtonText,
                                  String neutralButtonText,
                                  String negativeButtonText,
                                  String id,
                                  int layoutResId,
                                  int dialogTheme,
                                  int portraitDialogWidth,
                                  int landscapeDialogWidth,
                                  boolean fullscreen,
                                  boolean loadingProgressBar,
                                  int icon,
                                  CharSequence title,
                                  CharSequence content) {
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
        this.negativeButton = negativeButton;
        this.dialogLayoutClickListener = dialogLayoutClickListener;
        this.positiveButtonText = positiveButtonText;
        this.neutralButtonText = neutralButtonText;
        this.negativeButtonText = negativeButtonText;
        this.id = id;
        this.layoutResId = layoutResId;
        this.dialogTheme = dialogTheme;
        this.portraitDialogWidth = portraitDialogWidth;
        this.landscapeDialogWidth = landscapeDialogWidth;
        this.fullscreen = fullscreen;
        this.loadingProgressBar = loadingProgressBar;
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    @Override
    public DialogInterface.OnClickListener getPositiveButton() {
        return positiveButton;
    }

    @Override
    public DialogInterface.OnClickListener getNeutralButton() {
        return neutralButton;
    }

    @Override
    public DialogInterface.OnClickListener getNegativeButton() {
        return negativeButton;
    }

    @Override
    public DialogInterface.OnClickListener getDialogLayoutClickListener() {
        return dialogLayoutClickListener;
    }

    @Override
    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    @Override
    public String getNeutralButtonText() {
        return neutralButtonText;
    }

    @Override
    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public int getDialogTheme() {
        return dialogTheme;
    }

    @Override
    public int getPortraitDialogWidth() {
        return portraitDialogWidth;
    }

    @Override
    public int getLandscapeDialogWidth() {
        return landscapeDialogWidth;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public boolean isLoadingProgressBar() {
        return loadingProgressBar;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }


    /**
     * Listeners and CharSequences are rendered with their own toString, so the output can be long;
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "Parameter{"
            + "positiveButton=" + positiveButton
            + ", neutralButton=" + neutralButton
            + ", negativeButton=" + negativeButton
            + ", dialogLayoutClickListener=" + dialogLayoutClickListener
            + ", positiveButtonText=" + positiveButtonText
            + ", neutralButtonText=" + neutralButtonText
            + ", negativeButtonText=" + negativeButtonText
            + ", id=" + id
            + ", layoutResId=" + layoutResId
            + ", dialogTheme=" + dialogTheme
            + ", portraitDialogWidth=" + portraitDialogWidth
            + ", landscapeDialogWidth=" + landscapeDialogWidth
            + ", fullscreen=" + fullscreen
            + ", loadingProgressBar=" + loadingProgressBar
            + ", icon=" + icon
            + ", title=" + title
            + ", content=" + content
            + "}";
    }

    /**
     * Compares against any SimpleDialog.Parameter, not just this class, by reading the other
     * object's getters field by field; the && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SimpleDialog.Parameter) {
            SimpleDialog.Parameter that = (SimpleDialog.Parameter) o;
            // Each nullable field follows the same pattern: if ours is null the other must also be
            // null, otherwise our equals decides, so a null on either side never throws here.
            return (this.positiveButton == null ? that.getPositiveButton() == null : this.positiveButton.equals(that.getPositiveButton()))
                && (this.neutralButton == null ? that.getNeutralButton() == null : this.neutralButton.equals(that.getNeutralButton()))
                && (this.negativeButton == null ? that.getNegativeButton() == null : this.negativeButton.equals(that.getNegativeButton()))
                && (this.dialogLayoutClickListener == null ? that.getDialogLayoutClickListener() == null : this.dialogLayoutClickListener.equals(that.getDialogLayoutClickListener()))
                && (this.positiveButtonText == null ? that.getPositiveButtonText() == null : this.positiveButtonText.equals(that.getPositiveButtonText()))
                && (this.neutralButtonText == null ? that.getNeutralButtonText() == null : this.neutralButtonText.equals(that.getNeutralButtonText()))
                && (this.negativeButtonText == null ? that.getNegativeButtonText() == null : this.negativeButtonText.equals(that.getNegativeButtonText()))
                && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                && this.layoutResId == that.getLayoutResId()
                && this.dialogTheme == that.getDialogTheme()
                && this.portraitDialogWidth == that.getPortraitDialogWidth()
                && this.landscapeDialogWidth == that.getLandscapeDialogWidth()
                && this.fullscreen == that.isFullscreen()
                && this.loadingProgressBar == that.isLoadingProgressBar()
                && this.icon == that.getIcon()
                && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals: before each field the running value is
     * multiplied by 1000003 and then XORed with that field's hash, and int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // Starting from 1, the first multiply gives 1000003, which is then XORed with the positive
        // button listener's hash, or with 0 when it is null.
        h$ *= 1000003;
        h$ ^= (positiveButton == null) ? 0 : positiveButton.hashCode();
        h$ *= 1000003;
        h$ ^= (neutralButton == null) ? 0 : neutralButton.hashCode();
        h$ *= 1000003;
        h$ ^= (negativeButton == null) ? 0 : negativeButton.hashCode();
        h$ *= 1000003;
        h$ ^= (dialogLayoutClickListener == null) ? 0 : dialogLayoutClickListener.hashCode();
        h$ *= 1000003;
        h$ ^= (positiveButtonText == null) ? 0 : positiveButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (neutralButtonText == null) ? 0 : neutralButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (negativeButtonText == null) ? 0 : negativeButtonText.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        // Int fields are mixed in as their own value; for example, a layoutResId of 5 flips the
        // low bits 101 of the running total.
        h$ ^= layoutResId;
        h$ *= 1000003;
        h$ ^= dialogTheme;
        h$ *= 1000003;
        h$ ^= portraitDialogWidth;
        h$ *= 1000003;
        h$ ^= landscapeDialogWidth;
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. Because every later step is an odd multiply or a fixed XOR, toggling fullscreen
        // alone always changes the final result.
        h$ ^= fullscreen ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= loadingProgressBar ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= icon;
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (content == null) ? 0 : content.hashCode();
        return h$;
    }

    /**
     * Mutable collector for a Parameter: each setter stores a value and returns this for chaining.
     * Build may be called more than once, and each call produces a new value from the current
     * settings.
     */
    static final class SimpleDialogParameterBuilder extends SimpleDialog.Parameter.Builder {
        private DialogInterface.OnClickListener positiveButton;
        private DialogInterface.OnClickListener neutralButton;
        private DialogInterface.OnClickListener negativeButton;
        private DialogInterface.OnClickListener dialogLayoutClickListener;
        private String positiveButtonText;
        private String neutralButtonText;
        private String negativeButtonText;
        private String id;
        /**
         * Boxed types let null mean "not set yet", which build reports as missing; a value of 0 or
         * false that was set still counts as present.
         */
        private Integer layoutResId;
        private Integer dialogTheme;
        private Integer portraitDialogWidth;
        private Integer landscapeDialogWidth;
        private Boolean fullscreen;
        private Boolean loadingProgressBar;
        private Integer icon;
        private CharSequence title;
        private CharSequence content;


        /**
         * Optional setting: passing null is allowed and clears any earlier listener.
         */
        @Override
        public Builder setPositiveButton(DialogInterface.OnClickListener positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        @Override
        public Builder setNeutralButton(DialogInterface.OnClickListener neutralButton) {
            this.neutralButton = neutralButton;
            return this;
        }

        @Override
        public Builder setNegativeButton(DialogInterface.OnClickListener negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        @Override
        public Builder setDialogLayoutClickListener(DialogInterface.OnClickListener dialogLayoutClickListener) {
            this.dialogLayoutClickListener = dialogLayoutClickListener;
            return this;
        }

        @Override
        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        @Override
        public Builder setNeutralButtonText(String neutralButtonText) {
            this.neutralButtonText = neutralButtonText;
            return this;
        }

        @Override
        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        @Override
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Autoboxes the int, so build can tell a 0 that was set from a field that was never set.
         */
        @Override
        public Builder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        @Override
        public Builder setDialogTheme(int dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        @Override
        public Builder setPortraitDialogWidth(int portraitDialogWidth) {
            this.portraitDialogWidth = portraitDialogWidth;
            return this;
        }

        @Override
        public Builder setLandscapeDialogWidth(int landscapeDialogWidth) {
            this.landscapeDialogWidth = landscapeDialogWidth;
            return this;
        }

        @Override
        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        @Override
        public Builder setLoadingProgressBar(boolean loadingProgressBar) {
            this.loadingProgressBar = loadingProgressBar;
            return this;
        }

        @Override
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Checks the seven required int and boolean settings, collecting every absent name before
         * failing rather than stopping at the first one; object-typed settings are optional and
         * pass through as null.
         */
        @Override
        public SimpleDialog.Parameter build() {
            // Each missing name is appended with a leading space; with layoutResId and icon unset,
            // the message reads "Missing required properties: layoutResId icon".
            String missing = "";
            if (layoutResId == null) {
                missing += " layoutResId";
            }
            if (dialogTheme == null) {
                missing += " dialogTheme";
            }
            if (portraitDialogWidth == null) {
                missing += " portraitDialogWidth";
            }
            if (landscapeDialogWidth == null) {
                missing += " landscapeDialogWidth";
            }
            if (fullscreen == null) {
                missing += " fullscreen";
            }
            if (loadingProgressBar == null) {
                missing += " loadingProgressBar";
            }
            if (icon == null) {
                missing += " icon";
            }
            // Throwing here means the unboxing in the constructor call below never meets a null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer and Boolean fields auto-unbox into the constructor's int and boolean
            // parameters.
            return new SimpleDialogParameter(positiveButton,
                neutralButton,
                negativeButton,
                dialogLayoutClickListener,
                positiveButtonText,
                neutralButtonText,
                negativeButtonText,
                id,
                layoutResId,
                dialogTheme,
                portraitDialogWidth,
                landscapeDialogWidth,
                fullscreen,
                loadingProgressBar,
                icon,
                title,
                content);
        }
    }
}
