/*
 * Supplies static data-binding adapters that layout XML attributes call to set view size, margins,
 * colors, visibility, text style and alignment, and to wire two-way binding. Sizes given in design
 * units are scaled from a 360dp reference width to the real screen width. Each two-way attribute
 * pairs an @InverseBindingAdapter getter with a @BindingAdapter that registers a listener and
 * calls InverseBindingListener.onChange, after which the generated binding reads the value back
 * through the getter. Colors come from hex strings, color resources or theme attributes resolved
 * through ThemeUtil, and a zero resource id falls back to transparent.
 */
package com.naver.vibe.ui.databinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.ui.stickyheader.StickyHeaderRecyclerView;
import com.naver.vibe.util.AnimationDrawableUtils;
import com.naver.vibe.util.AnimatorUtils;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.util.TypedValueUtils;
import com.naver.vibe.util.theme.ThemeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommonViewBindingAdapter {

    /**
     * 아트워크, 커버등의 사이즈를 dp 단위로 지정한 경우 디바이스마다 사이즈를 맞춰주기위해서 사용
     *
     * @param designWidth  대상 디자인 가로 길이
     * @param designHeight 대상 디자인 세로 길이
     * @param isMatchWidth 기기 가로 길이만큼 맞출경우
     */
    @BindingAdapter(value = {"onLayoutWidth", "onLayoutHeight", "isMatchWidth"})
    public static void setLayoutWidth(View view, float designWidth, float designHeight, boolean isMatchWidth) {
        final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;
        // Reference width in pixels on this device: the 360dp layout that the design values are
        // drawn for.
        final int baseWidth = (int) TypedValueUtils.dpToPx(360);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (isMatchWidth) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // Scales by screen width over reference width. At 3x density baseWidth is 1080px, so a
            // 540px design width on a 1440px-wide screen becomes 1440*(540/1080)=720px.
            layoutParams.width = (int) (screenWidth * (designWidth / baseWidth));
        }

        // A height of zero or less leaves the current height alone. Otherwise the height uses the
        // same screen ratio as the width, which keeps the design aspect ratio even when the width
        // is MATCH_PARENT.
        if (designHeight > 0f) {
            layoutParams.height = (int) (screenWidth * (designHeight / baseWidth));
        }

        // Reassigning the params is what requests a new layout; changing the fields of the
        // existing object alone does not.
        view.setLayoutParams(layoutParams);
    }

    /**
     * The single-attribute forms apply the value directly in pixels with no screen scaling. The
     * three-attribute adapter above requires all three attributes, so it is only used when every
     * one of them is set.
     */
    @BindingAdapter(value = {"onLayoutWidth"})
    public static void setLayoutWidth(View view, float designWidth) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates the fraction, so 12.7 becomes 12 pixels.
        layoutParams.width = (int) designWidth;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"onLayoutHeight"})
    public static void setLayoutHeight(View view, float designHeight) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) designHeight;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"isMatchWidth"})
    public static void setLayoutWidthMatchParent(View view, boolean isMatchWidth) {
        // False does nothing, so an existing width is kept rather than reset.
        if (isMatchWidth) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"onSelected"})
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"nestedScrollingEnabled"})
    public static void setNestedScrollingEnabled(RecyclerView recyclerView, boolean nestedScrollingEnabled) {
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
    }

    /**
     * Clones the parent's constraints, changes only this view's ratio (for example "16:9"), and
     * applies the result back. The view needs an id, and its parent must be a ConstraintLayout.
     */
    @BindingAdapter(value = {"dimensionRatio"}, requireAll = false)
    public static void setConstraintDimensionRatio(View view, String ratio) {
        final ConstraintLayout rootLayout = (ConstraintLayout) view.getParent();
        final ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the current constraints of every child, so the other views keep their
        // positions when the set is reapplied.
        constraintSet.clone(rootLayout);
        constraintSet.setDimensionRatio(view.getId(), ratio);
        rootLayout.setConstraintSet(constraintSet);
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(TextView textView, String textColorStr) {
        if (textColorStr == null) {
            return;
        }

        try {
            if (textColorStr.startsWith("#")) {
                textView.setTextColor(Color.parseColor(textColorStr));
            } else {
                textView.setTextColor(Color.parseColor("#" + textColorStr));
            }
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * This overload is chosen when the bound value is a ResourceAttribute. The color is resolved
     * against the view's context theme, and null leaves the color as it is.
     */
    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(TextView textView, @Nullable ResourceAttribute resourceAttribute) {
        if (resourceAttribute != null) {
            textView.setTextColor(ThemeUtil.getColor(textView.getContext(), resourceAttribute.getAttrId()));
        }
    }

    @BindingAdapter(value = {"bgColor"}, requireAll = false)
    public static void setBackgroundColor(View view, String backgroundColorStr) {
        if (!TextUtils.isEmpty(backgroundColorStr)) {
            try {
                view.setBackgroundColor(Color.parseColor(backgroundColorStr));
            } catch (IllegalArgumentException e) {

            }
        }
    }

    @BindingAdapter(value = {"textAlign"}, requireAll = false)
    public static void setTextAlign(TextView textView, String textAlign) {
        if ("left".equalsIgnoreCase(textAlign)) {
            textView.setGravity(Gravity.LEFT);
        } else if ("center".equalsIgnoreCase(textAlign)) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if ("right".equalsIgnoreCase(textAlign)) {
            textView.setGravity(Gravity.RIGHT);
        }
    }

    @BindingAdapter(value = {"textBold"}, requireAll = false)
    public static void setTextBold(TextView textView, boolean bold) {
        // With a null typeface, TextView picks the default family for the given style, so a custom
        // font set earlier is replaced.
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisibility(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so a hidden view stops taking layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"animatedVisibility"}, requireAll = false)
    public static void setAnimatedVisibility(View view, int visibility) {
        // visibility is a View constant such as View.VISIBLE or View.GONE; AnimatorUtils carries
        // out the animated change.
        AnimatorUtils.setAnimatedVisibility(view, visibility);
    }

    /**
     * Read back for two-way isVisible binding each time onGlobalLayoutListener reports a layout.
     * Only VISIBLE counts as true, so INVISIBLE and GONE both read as false.
     */
    @InverseBindingAdapter(attribute = "isVisible", event = "onGlobalLayoutListener")
    public static boolean getVisibility(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * With no explicit event, data binding listens on the default animatedVisibilityAttrChanged
     * attribute.
     */
    @InverseBindingAdapter(attribute = "animatedVisibility")
    public static boolean getAnimatedVisibility(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @BindingAdapter(value = {"onGlobalLayoutListener"}, requireAll = false)
    public static void onGlobalLayoutListener(View view, InverseBindingListener listener) {
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            // Subscription for the current attach period: replaced on each attach and disposed on
            // detach.
            Disposable d;

            @Override
            public void onViewAttachedToWindow(View v) {
                // Observed on the main thread, so onChange and the binding's read-back of view
                // state run on the UI thread.
                d = RxView.globalLayouts(v)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> notifyGlobalLayout(listener, o));
            }

            private void notifyGlobalLayout(InverseBindingListener listener, Object o) throws Exception {
                listener.onChange();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (d != null) {
                    d.dispose();
                }
            }
        };
        view.addOnAttachStateChangeListener(attachListener);
        // The attach callback does not fire for a view that is already attached, so the
        // subscription is started by hand here. Without this step, a view bound after attaching
        // would report no layout changes until it was re-attached.
        if (view.isAttachedToWindow()) {
            attachListener.onViewAttachedToWindow(view);
        }
    }

    @BindingAdapter(value = {"transitionVisibility", "transition_"}, requireAll = false)
    public static void setTransitionVisibility(View view, int visibility, Transition transition) {
        // This must run before the visibility change, because beginDelayedTransition captures the
        // parent's current state and animates toward the next layout. A null transition uses the
        // platform default AutoTransition.
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
        view.setVisibility(visibility);
    }

    @BindingAdapter(value = {"progressViewOffset"}, requireAll = false)
    public static void setProgressViewOffset(SwipeRefreshLayout swipeRefreshLayout, float progressViewOffset) {
        int topOffset = (int) progressViewOffset;
        // Returns early when the start offset already matches, so rebinding the same value does
        // not reset the offsets again.
        if (swipeRefreshLayout.getProgressViewStartOffset() == topOffset) {
            return;
        }
        // The end offset moves by the same amount. For example, topOffset 100 with a current end
        // offset of 64 gives start 100 and end 164; false keeps the spinner from scaling in.
        swipeRefreshLayout.setProgressViewOffset(false, topOffset, topOffset + swipeRefreshLayout.getProgressViewEndOffset());
    }

    @BindingAdapter(value = {"backgroundColorRes", "bgThemeAttr"}, requireAll = false)
    public static void setBackgroundRes(View view, @ColorRes int backgroundColorRes, @Nullable ResourceAttribute bgThemeAttr) {
        if (bgThemeAttr == null) {
            setBackgroundColorRes(view, backgroundColorRes);
        } else {
            view.setBackgroundColor(ThemeUtil.getColor(view.getContext(), bgThemeAttr.getAttrId()));
        }
    }

    private static void setBackgroundColorRes(View view, @ColorRes int backgroundColorRes) {
        // Because requireAll is false, an absent backgroundColorRes arrives as 0. That is not a
        // valid resource id, so it is mapped to transparent.
        backgroundColorRes = backgroundColorRes == 0 ? R.color.transparent : backgroundColorRes;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColorRes));
    }

    @BindingAdapter(value = {"textColorHintThemeAttr"}, requireAll = false)
    public static void setThemeTextColorHint(EditText editText, @AttrRes int textColorHintThemeAttr) {
        // Zero means the attribute is unset and makes the hint transparent. Otherwise the theme
        // attribute is resolved first to a color resource id and then to a color.
        if (textColorHintThemeAttr == 0) {
            editText.setHintTextColor(AppResources.getColor(R.color.transparent));
        } else {
            int resId = ThemeUtil.getResourceId(editText.getContext(), textColorHintThemeAttr);
            editText.setHintTextColor(ContextCompat.getColor(editText.getContext(), resId));
        }
    }

    @BindingAdapter(value = {"marginTop"}, requireAll = false)
    public static void setMarginTop(View view, float marginTop) {
        // Only views whose parent supplies MarginLayoutParams are changed; other views are
        // skipped. The value is in pixels, with the fraction truncated.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = (int) marginTop;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"marginBottom"}, requireAll = false)
    public static void setMarginBottom(View view, float marginBottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = (int) marginBottom;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"animateDrawable"}, requireAll = false)
    public static void animateDrawable(ImageView imageView, boolean animate) {
        // Acts on whatever drawable the ImageView holds at bind time. Stopping also passes the
        // ImageView, while starting uses only the drawable.
        if (animate) {
            AnimationDrawableUtils.start(imageView.getDrawable());
        } else {
            AnimationDrawableUtils.stop(imageView, imageView.getDrawable());
        }
    }

    @BindingAdapter(value = {"isEnabled"}, requireAll = false)
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Two-way checked state: the listener adapter below calls onChange on every toggle, and the
     * binding then reads isChecked back through this getter.
     */
    @InverseBindingAdapter(attribute = "onCheckedChanged", event = "onCheckedChangeListener")
    public static boolean getCompoundButtonChecked(CompoundButton compoundButton) {
        return compoundButton.isChecked();
    }

    private static void notifyCheckedChanged(InverseBindingListener listener, CompoundButton compoundButton, boolean checked) {
        listener.onChange();
    }

    @BindingAdapter(value = {"onCheckedChangeListener"}, requireAll = false)
    public static void setOnCheckedChangeListener(CompoundButton compoundButton, InverseBindingListener listener) {
        // A CompoundButton holds a single OnCheckedChangeListener, so this replaces any listener
        // set elsewhere.
        compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> notifyCheckedChanged(listener, buttonView, isChecked));
    }

    @InverseBindingAdapter(attribute = "onValueChanged", event = "numberValueChangedListener")
    public static int getNumberPickerValue(NumberPicker numberPicker) {
        return numberPicker.getValue();
    }

    private static void notifyValueChanged(InverseBindingListener listener, NumberPicker picker, int oldVal, int newVal) {
        listener.onChange();
    }

    @BindingAdapter("numberValueChangedListener")
    public static void setNumberValueChangedListener(NumberPicker numberPicker, InverseBindingListener listener) {
        // Overwrites the NumberPicker's single value-change listener slot.
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            notifyValueChanged(listener, picker, oldVal, newVal);
        });
    }

    @BindingAdapter(value = {"underline_text", "underline_enable"})
    public static void setTextUnderline(TextView textView, String text, boolean underlineEnable) {
        if (!TextUtils.isEmpty(text)) {
            if (!underlineEnable) {
                textView.setText(text);
            } else {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                textView.setText(spannableString);
            }
        }
    }

    @BindingAdapter(value = {"search_text", "search_query"})
    public static void setHighlightText(TextView textView, String searchText, String searchQuery) {
        // An empty query shows the text plainly. Otherwise only the first case-insensitive match
        // is colored with point_color.
        if (TextUtils.isEmpty(searchQuery)) {
            textView.setText(searchText);
            return;
        }

        int selectedColor = AppResources.getColor(R.color.point_color);
        // Both strings are lowercased, so matching ignores case. For example, text "Hello World"
        // with query "wor" gives start 6 and end 9, which colors "Wor".
        int searchStartIndex = searchText.toLowerCase().indexOf(searchQuery.toLowerCase());
        int searchEndIndex = searchQuery.length() + searchStartIndex;
        // With no match, indexOf returns -1, and the text is shown without a span.
        if (searchStartIndex < 0) {
            textView.setText(searchText);
            return;
        }
        Spannable spannable = new SpannableString(searchText);
        spannable.setSpan(new ForegroundColorSpan(selectedColor), searchStartIndex, searchEndIndex, 0);
        textView.setText(spannable);
    }

    @BindingAdapter(value = {"check_btn_bg_color"})
    public static void setCheckBtnBgColor(ImageView imageView, boolean isChecked) {
        // Checked shows a white background behind the image; unchecked shows a transparent one.
        if (isChecked) {
            imageView.setBackgroundResource(R.color.white);
        } else {
            imageView.setBackgroundResource(R.color.transparent);
        }
    }

    @BindingAdapter(value = {"is_enable_sticky_header_item_decorator"})
    public static void setStickyHeaderEnable(StickyHeaderRecyclerView recyclerView, boolean isEnableStickyHeaderItemDecorator) {
        recyclerView.setEnableStickyHeaderItemDecoration(isEnableStickyHeaderItemDecorator);
    }

    @BindingAdapter(value = {"remove_padding"})
    public static void setRemovePadding(View view, boolean removePadding) {
        // Only true clears the padding. False keeps whatever padding is already set and does not
        // restore an earlier value.
        if (removePadding) {
            view.setPadding(0, 0, 0, 0);
        }
    }
}
