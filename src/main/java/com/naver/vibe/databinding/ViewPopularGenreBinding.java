/*
 * Declares the binding type for the popular-genre layout. It exposes the image and title views,
 * holds the SubCard to show, and offers static factories that inflate or bind
 * R.layout.view_popular_genre through ViewDataBinding. The concrete subclass supplies setSubcard
 * and the actual view updates.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.card.SubCard;

public abstract class ViewPopularGenreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Written only through the subclass's setSubcard. getSubcard returns it as last set, and it is
     * null until then.
     */
    @Bindable
    protected SubCard mSubcard;

    protected ViewPopularGenreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setSubcard(@Nullable SubCard subcard);

    @Nullable
    public SubCard getSubcard() {
        return mSubcard;
    }

    @NonNull
    public static ViewPopularGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. The overloads that take a component
        // explicitly are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the library maps to it.
        // attachToRoot decides whether the new view is added to root.
        return ((ViewPopularGenreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popular_genre, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static ViewPopularGenreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopularGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the new view is not attached and gets no layout params from
        // a parent.
        return ((ViewPopularGenreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popular_genre, null, false, _bindingComponent));
    }

    public static ViewPopularGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopularGenreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return ((ViewPopularGenreBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_popular_genre));
    }
}
