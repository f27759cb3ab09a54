/*
 * Holds the bindable header data of a detail screen (title, subtitle, joined content info,
 * description, image options, edit and badge flags, alpha) and turns taps into item action events
 * through invokeEvent. Each setter stores its value and notifies the matching BR property so bound
 * views refresh. setReadMoreText builds a clickable span that raises READ_MORE. The static
 * addReadMoreSpan then places that span after an ellipsis on the last line of a TextView once it
 * has been laid out. setEditTextColor picks a title color from the saved and typing flags.
 */
package com.naver.vibe.ui.end;

import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.ImageBindingOption;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.theme.ThemeUtil;

import java.util.Arrays;

public class EndInfoItemViewModel extends ItemViewModel {

    /**
     * Placed between the kept parts in setContentsInfo, so the parts A, B and C become "A · B ·
     * C".
     */
    public static final String CONTENT_INFO_SEPARATOR = " · ";

    private String title;
    private String subtitle;
    private String contentsInfo;
    private String description;
    private SpannableString readMoreSpan;
    private ImageBindingOption imageBindingOption;
    private boolean editMode;
    private boolean showCoinBadge;
    private boolean typingTitle;
    /**
     * Starts at 0 until setRootAlpha is called.
     */
    private float rootAlpha;
    /**
     * Read once in the constructor, so a later theme change does not alter the read-more colors
     * this instance produces.
     */
    private ThemeType appThemeType;

    public EndInfoItemViewModel() {
        appThemeType = PreferenceManager.getInstance().getAppThemeType();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getContentsInfo() {
        return contentsInfo;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public SpannableString getReadMoreStringSpan() {
        return readMoreSpan;
    }

    @Bindable
    public boolean isEditMode() {
        return editMode;
    }

    @Bindable
    public boolean isShowCoinBadge() {
        return showCoinBadge;
    }

    @Bindable
    public ImageBindingOption getImageBindingOption() {
        return imageBindingOption;
    }

    @Bindable
    public boolean isTypingTitle() {
        return typingTitle;
    }

    @Bindable
    public float getRootAlpha() {
        return rootAlpha;
    }

    public void setTypingTitle(boolean typingTitle) {
        this.typingTitle = typingTitle;
        notifyPropertyChanged(BR.typingTitle);
    }

    public void setImageBindingOption(ImageBindingOption imageBindingOption) {
        this.imageBindingOption = imageBindingOption;
        notifyPropertyChanged(BR.imageBindingOption);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    /**
     * Values that StringUtils.isBlank rejects are filtered out before joining, and skipNulls also
     * drops nulls. The separator therefore appears only between kept values: ("A", null, "B")
     * gives "A · B", and if no value is kept the result is an empty string.
     */
    public void setContentsInfo(String... values) {
        this.contentsInfo = Joiner.on(CONTENT_INFO_SEPARATOR)
                .skipNulls()
                .join(Iterables.filter(Arrays.asList(values.clone()), EndInfoItemViewModel::isNonBlank));
        notifyPropertyChanged(BR.contentsInfo);
    }

    private static boolean isNonBlank(String value) {
        return !StringUtils.isBlank(value);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    /**
     * The span covers the whole text, so a tap anywhere on it raises READ_MORE; text must not be
     * null because its length is read.
     */
    public void setReadMoreText(String text) {
        ClickableSpan readMoreClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                invokeEvent(ItemActionEventFactory.create(EndInfoItemActionType.READ_MORE));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The color depends on the theme captured at construction and on isEnabled(): dark
                // uses white or white_opa20, any other theme uses sub_text_color or
                // sub_text_color_opa20.
                int textColorRes;
                if (appThemeType == ThemeType.DARK) {
                    if (isEnabled()) {
                        textColorRes = R.color.white;
                    } else {
                        textColorRes = R.color.white_opa20;
                    }
                } else {
                    if (isEnabled()) {
                        textColorRes = R.color.sub_text_color;
                    } else {
                        textColorRes = R.color.sub_text_color_opa20;
                    }
                }
                ds.setColor(AppResources.getColor(textColorRes));
                // Turning off the default link underline leaves only the color to mark the span.
                ds.setUnderlineText(false);
            }
        };

        readMoreSpan = new SpannableString(text);
        readMoreSpan.setSpan(readMoreClickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        notifyPropertyChanged(BR.readMoreStringSpan);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyPropertyChanged(BR.editMode);
    }

    public void setShowCoinBadge(boolean showCoinBadge) {
        this.showCoinBadge = showCoinBadge;
        notifyPropertyChanged(BR.showCoinBadge);
    }

    public void setRootAlpha(float rootAlpha) {
        this.rootAlpha = rootAlpha;
        notifyPropertyChanged(BR.rootAlpha);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_main_info;
    }

    /**
     * Actions this item can raise; each constant is its own value, and getValues returns every
     * constant.
     */
    public enum EndInfoItemActionType implements ItemActionType {
        READ_MORE,
        THUMBNAIL,
        SUBTITLE,
        EDIT_MODE,
        OA_IMAGE;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }

    public void onClickThumbnail() {
        invokeEvent(ItemActionEventFactory.create(EndInfoItemActionType.THUMBNAIL));
    }

    public void onClickSubTitle() {
        invokeEvent(ItemActionEventFactory.create(EndInfoItemActionType.SUBTITLE));
    }

    public void onClickEdit() {
        invokeEvent(ItemActionEventFactory.create(EndInfoItemActionType.EDIT_MODE));
    }

    /**
     * Returns without touching the view when text is empty. Otherwise it sets the text, and after
     * layout it rewrites the last line so that an ellipsis and readMoreString fit at its end, but
     * only if that line was ellipsized.
     */
    public static void addReadMoreSpan(TextView view, String text, SpannableString readMoreString) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Recolors the passed SpannableString in place, so the object held by the view model also
        // carries this color span from now on.
        if (!TextUtils.isEmpty(readMoreString)) {
            final int color = ThemeUtil.getColor(view.getContext(), R.attr.defaultTextColor);
            readMoreString.setSpan(new ForegroundColorSpan(color), 0, readMoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(text);
        // The TextView has no Layout until it is measured, so line and ellipsis data can only be
        // read in a global layout callback.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // These early returns leave the listener registered, so it retries on a later
                // layout pass. It is removed only once both a layout and text exist.
                if (view.getLayout() == null) {
                    return;
                }
                if (TextUtils.isEmpty(view.getText())) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Layout layout = view.getLayout();
                int linesTotalCount = layout.getLineCount();
                if (linesTotalCount <= 0) {
                    return;
                }

                // Only the last laid-out line is checked; a positive ellipsis count there means
                // the text was cut short.
                int ellipseLayoutLine = linesTotalCount - 1;
                int ellipseCount = layout.getEllipsisCount(ellipseLayoutLine);
                if (ellipseCount > 0) {
                    String ellipseAtEnd = view.getResources().getString(R.string.ellipsis_text) + " ";

                    Paint tv_Paint = view.getPaint();
                    // The full view width is used as the space available for the last line.
                    int paddingRight = view.getWidth();

                    CharSequence lastLineText = view.getText()
                            .subSequence(layout.getLineStart(ellipseLayoutLine), layout.getLineEnd(ellipseLayoutLine));

                    lastLineText = lastLineText.toString().trim();

                    float linelength = tv_Paint.measureText(lastLineText.toString());
                    float remainSpace = paddingRight - linelength;
                    float ellipseLength = tv_Paint.measureText(ellipseAtEnd);
                    float readMoreStringLength = tv_Paint.measureText(readMoreString.toString());

                    // Trim the last line until the ellipsis and the read-more text fit
                    while (remainSpace < (ellipseLength + readMoreStringLength) && lastLineText.length() > 0) {
                        // Each pass removes one character and re-trims the text. For example, with
                        // width 300, ellipsis plus read-more 60 and a last line measuring 280,
                        // characters are dropped until the line measures at most 240.
                        lastLineText = lastLineText.subSequence(0, lastLineText.length() - 1).toString().trim();
                        linelength = tv_Paint.measureText(lastLineText.toString());
                        remainSpace = paddingRight - linelength;
                    }
                    // Lines before the last are kept unchanged; joining them with + produces a
                    // plain String, so any spans in the earlier text are lost.
                    CharSequence wrappedLastLineText = view.getText().subSequence(0, layout.getLineStart(ellipseLayoutLine)) + lastLineText.toString().trim();

                    view.setText(wrappedLastLineText);
                    view.append(ellipseAtEnd);
                    // Appending the SpannableString keeps its clickable and color spans;
                    // LinkMovementMethod is what makes the ClickableSpan receive taps.
                    view.append(readMoreString);
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * The edit color is used only for a saved title that is not being typed; every other
     * combination falls back to the default text color.
     */
    public static void setEditTextColor(TextView view, boolean saved, boolean typing) {
        if (!typing && saved) {
            view.setTextColor(ThemeUtil.getColor(view.getContext(), R.attr.endTitleEditColor));
        } else {
            view.setTextColor(ThemeUtil.getColor(view.getContext(), R.attr.defaultTextColor));
        }
    }
}
