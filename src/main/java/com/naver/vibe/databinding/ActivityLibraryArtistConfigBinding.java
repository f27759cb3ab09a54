/*
 * Declares the typed view fields and the two bindable viewmodels of the
 * activity_library_artist_config layout, with the viewmodel setters left abstract. The static
 * inflate and bind factories all pass the layout id and a binding component to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. Each returns an instance of this
 * type.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView;
import com.naver.vibe.ui.artistlike.ArtistLikeConfigViewModel;
import com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel;

public abstract class ActivityLibraryArtistConfigBinding extends ViewDataBinding {
    @NonNull
    public final ViewArtistAssistantBinding artistAssistantView;
    @NonNull
    public final Group artistNormalGroup;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final ConstraintLayout completeView;
    /**
     * errorView, progressView and artistAssistantView are nested bindings for included layouts
     * rather than plain views.
     */
    @NonNull
    public final ViewErrorHandlingBinding errorView;
    @NonNull
    public final ArtistLikeConfigRecyclerView itemView;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout normalLayout;
    @NonNull
    public final ViewContentProgressBinding progressView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePlaceHolder;
    @Bindable
    protected ArtistLikeConfigViewModel mViewmodel;
    @Bindable
    protected ArtistLikeSearchAssistantViewModel mAssistantviewmodel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the other arguments come
     * from the binding array built at inflation and are stored unchanged.
     */
    protected ActivityLibraryArtistConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewArtistAssistantBinding artistAssistantView, Group artistNormalGroup, Button btnComplete, ImageButton close, ConstraintLayout completeView, ViewErrorHandlingBinding errorView, ArtistLikeConfigRecyclerView itemView, View line, ConstraintLayout normalLayout, ViewContentProgressBinding progressView, TextView title, TextView titlePlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistAssistantView = artistAssistantView;
        this.artistNormalGroup = artistNormalGroup;
        this.btnComplete = btnComplete;
        this.close = close;
        this.completeView = completeView;
        this.errorView = errorView;
        this.itemView = itemView;
        this.line = line;
        this.normalLayout = normalLayout;
        this.progressView = progressView;
        this.title = title;
        this.titlePlaceHolder = titlePlaceHolder;
    }

    /**
     * Abstract, so each concrete binding decides how a new viewmodel is stored and bound; null is
     * accepted.
     */
    public abstract void setViewmodel(@Nullable ArtistLikeConfigViewModel viewmodel);

    @Nullable
    public ArtistLikeConfigViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setAssistantviewmodel(@Nullable ArtistLikeSearchAssistantViewModel assistantviewmodel);

    @Nullable
    public ArtistLikeSearchAssistantViewModel getAssistantviewmodel() {
        return mAssistantviewmodel;
    }

    /**
     * attachToRoot has LayoutInflater's meaning, so a null root with false returns an unattached
     * tree.
     */
    @NonNull
    public static ActivityLibraryArtistConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component overloads are deprecated, but every inflate overload ends up in one of them.
     */
    @Deprecated
    @NonNull
    public static ActivityLibraryArtistConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLibraryArtistConfigBinding>inflateInternal(inflater, R.layout.activity_library_artist_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLibraryArtistConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLibraryArtistConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLibraryArtistConfigBinding>inflateInternal(inflater, R.layout.activity_library_artist_config, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityLibraryArtistConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLibraryArtistConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for it; the result is cast
        // to this type.
        return (ActivityLibraryArtistConfigBinding)bind(component, view, R.layout.activity_library_artist_config);
    }
}
