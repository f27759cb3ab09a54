/*
 * Abstract data-binding class for the genre end page: it exposes the toolbar, background images
 * and list views of the fragment_end_genre layout, plus a bindable view model slot. The static
 * inflate and bind helpers all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the data-binding runtime creates the concrete binding behind them. The
 * concrete class fills these fields through the constructor and implements setViewmodel, which
 * stores the model, marks it dirty and schedules a rebind.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.end.genre.GenreEndPageViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbar;
import com.naver.vibe.view.recyclerview.VerticalRecyclerView;

public abstract class FragmentEndGenreBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbar commonToolbar;

    @NonNull
    public final ImageView genreBackgroundImg;

    @NonNull
    public final ImageView genreBackgroundImgGradient;

    @NonNull
    public final VerticalRecyclerView itemListRecyclerView;

    /**
     * Written by the concrete setViewmodel and read back by getViewmodel, so it stays null until a
     * model is set.
     */
    @Bindable
    protected GenreEndPageViewModel mViewmodel;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the concrete binding
     * passes 4 and dispatches those slots in onFieldChange.
     */
    protected FragmentEndGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbar commonToolbar, ImageView genreBackgroundImg,
        ImageView genreBackgroundImgGradient, VerticalRecyclerView itemListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.genreBackgroundImg = genreBackgroundImg;
        this.genreBackgroundImgGradient = genreBackgroundImgGradient;
        this.itemListRecyclerView = itemListRecyclerView;
    }

    /**
     * Implementations must do more than assign mViewmodel: they also flag the change and request a
     * rebind, or the views keep their old values.
     */
    public abstract void setViewmodel(@Nullable GenreEndPageViewModel viewmodel);

    @Nullable
    public GenreEndPageViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentEndGenreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the component-taking overloads are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndGenreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root is used only for layout parameters, and the caller adds
        // the view itself.
        return ViewDataBinding.<FragmentEndGenreBinding>inflateInternal(inflater, R.layout.fragment_end_genre, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEndGenreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndGenreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the inflated root gets no parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<FragmentEndGenreBinding>inflateInternal(inflater, R.layout.fragment_end_genre, null, false, component);
    }

    public static FragmentEndGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEndGenreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_end_genre, or the cast of the bind result fails.
        return (FragmentEndGenreBinding)bind(component, view, R.layout.fragment_end_genre);
    }
}
