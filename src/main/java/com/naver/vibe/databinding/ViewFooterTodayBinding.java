/*
 * Holds references to the views of the today footer layout and its PageTodayFooterViewModel
 * variable, plus static inflate and bind helpers for R.layout.view_footer_today. The constructor
 * only stores the views it receives; a subclass supplies them and implements setViewmodel. No data
 * is bound in this class itself. Callers use it as the typed way to inflate the footer and reach
 * its text views, image views and layout helpers.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewFooterTodayBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    /**
     * A ConstraintLayout Group sets visibility on all views it references at once, so changing
     * expandGroup shows or hides that set together.
     */
    @NonNull
    public final Group expandGroup;
    /**
     * A Barrier sits at the outermost edge of the views it references. The top and bottom barriers
     * here bound a first line and a secondary line, so other views can be constrained to them
     * however tall those lines get.
     */
    @NonNull
    public final Barrier firstLineBarrierBottom;
    @NonNull
    public final Barrier firstLineBarrierTop;
    /**
     * line1 to line3 are plain image views stored for callers; this class reads nothing from them.
     */
    @NonNull
    public final ImageView line1;
    @NonNull
    public final ImageView line2;
    @NonNull
    public final ImageView line3;
    @NonNull
    public final Barrier secondaryLineBarrierBottom;
    @NonNull
    public final Barrier secondaryLineBarrierTop;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBugReport;
    /**
     * The seven content views and seven header views are independent fields; nothing in this class
     * links a header to a content view of the same number.
     */
    @NonNull
    public final TextView tvContents1;
    @NonNull
    public final TextView tvContents2;
    @NonNull
    public final TextView tvContents3;
    @NonNull
    public final TextView tvContents4;
    @NonNull
    public final TextView tvContents5;
    @NonNull
    public final TextView tvContents6;
    @NonNull
    public final TextView tvContents7;
    @NonNull
    public final TextView tvContentsHeader1;
    @NonNull
    public final TextView tvContentsHeader2;
    @NonNull
    public final TextView tvContentsHeader3;
    @NonNull
    public final TextView tvContentsHeader4;
    @NonNull
    public final TextView tvContentsHeader5;
    @NonNull
    public final TextView tvContentsHeader6;
    @NonNull
    public final TextView tvContentsHeader7;
    @NonNull
    public final TextView tvLicenseeCheck;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvServiceCenter;
    @NonNull
    public final TextView tvTermsOfServiceNaver;
    @NonNull
    public final TextView tvTermsOfServiceVibe;
    @Bindable
    protected com.naver.vibe.ui.today.PageTodayFooterViewModel mViewmodel;

    /**
     * Parameters arrive in the same alphabetical order as the fields. A caller that passes them in
     * another order would silently swap references of the same type, for example two TextViews,
     * with no cast error to warn of it.
     */
    protected ViewFooterTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView category, Group expandGroup, Barrier firstLineBarrierBottom,
        Barrier firstLineBarrierTop, ImageView line1, ImageView line2, ImageView line3,
        Barrier secondaryLineBarrierBottom, Barrier secondaryLineBarrierTop, TextView title,
        TextView tvBugReport, TextView tvContents1, TextView tvContents2, TextView tvContents3,
        TextView tvContents4, TextView tvContents5, TextView tvContents6, TextView tvContents7,
        TextView tvContentsHeader1, TextView tvContentsHeader2, TextView tvContentsHeader3,
        TextView tvContentsHeader4, TextView tvContentsHeader5, TextView tvContentsHeader6,
        TextView tvContentsHeader7, TextView tvLicenseeCheck, TextView tvPrivacyPolicy,
        TextView tvServiceCenter, TextView tvTermsOfServiceNaver, TextView tvTermsOfServiceVibe) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.expandGroup = expandGroup;
        this.firstLineBarrierBottom = firstLineBarrierBottom;
        this.firstLineBarrierTop = firstLineBarrierTop;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.secondaryLineBarrierBottom = secondaryLineBarrierBottom;
        this.secondaryLineBarrierTop = secondaryLineBarrierTop;
        this.title = title;
        this.tvBugReport = tvBugReport;
        this.tvContents1 = tvContents1;
        this.tvContents2 = tvContents2;
        this.tvContents3 = tvContents3;
        this.tvContents4 = tvContents4;
        this.tvContents5 = tvContents5;
        this.tvContents6 = tvContents6;
        this.tvContents7 = tvContents7;
        this.tvContentsHeader1 = tvContentsHeader1;
        this.tvContentsHeader2 = tvContentsHeader2;
        this.tvContentsHeader3 = tvContentsHeader3;
        this.tvContentsHeader4 = tvContentsHeader4;
        this.tvContentsHeader5 = tvContentsHeader5;
        this.tvContentsHeader6 = tvContentsHeader6;
        this.tvContentsHeader7 = tvContentsHeader7;
        this.tvLicenseeCheck = tvLicenseeCheck;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceCenter = tvServiceCenter;
        this.tvTermsOfServiceNaver = tvTermsOfServiceNaver;
        this.tvTermsOfServiceVibe = tvTermsOfServiceVibe;
    }

    /**
     * Declared here so callers can set the viewmodel without knowing the concrete subclass.
     */
    public abstract void setViewmodel(@Nullable com.naver.vibe.ui.today.PageTodayFooterViewModel viewmodel);

    @Nullable
    public com.naver.vibe.ui.today.PageTodayFooterViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewFooterTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFooterTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overload is deprecated; the overload above is the path that supplies the
        // default component.
        return ViewDataBinding.<ViewFooterTodayBinding>inflateInternal(inflater, R.layout.view_footer_today, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFooterTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFooterTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFooterTodayBinding>inflateInternal(inflater, R.layout.view_footer_today, null, false, component);
    }
    public static ViewFooterTodayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFooterTodayBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the expected layout id along with the view and casts the resulting binding to
        // this type.
        return (ViewFooterTodayBinding)bind(component, view, R.layout.view_footer_today);
    }
}
