/*
 * Abstract binding for the view_magazine_end_track layout. It exposes three views as public
 * fields, two TextViews named trackArtist and trackTitle and an ImageView named trackImage, and
 * holds a MagazineTrackViewModel. A subclass supplies the views through the constructor and
 * implements setViewmodel. The static inflate and bind overloads all use the
 * view_magazine_end_track layout id, and the ones without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.naver.vibe.ui.magazine.item.MagazineTrackViewModel;

public abstract class ViewMagazineEndTrackBinding extends ViewDataBinding {
    @NonNull
    public final TextView trackArtist;
    @NonNull
    public final ImageView trackImage;
    @NonNull
    public final TextView trackTitle;

    /**
     * Set through the subclass's setViewmodel. getViewmodel returns null before that.
     */
    @Bindable
    protected MagazineTrackViewModel mViewmodel;

    /**
     * The subclass passes the three views in; they are stored once and never reassigned.
     */
    protected ViewMagazineEndTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView trackArtist, ImageView trackImage, TextView trackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackArtist = trackArtist;
        this.trackImage = trackImage;
        this.trackTitle = trackTitle;
    }

    public abstract void setViewmodel(@Nullable MagazineTrackViewModel viewmodel);

    @Nullable
    public MagazineTrackViewModel getViewmodel() {
        return mViewmodel;
    }

    
    /**
     * Uses the default component with the four-argument form.
     */
    public static ViewMagazineEndTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller supplies the parent and the attach choice.
        return ViewDataBinding.<ViewMagazineEndTrackBinding>inflateInternal(inflater, R.layout.view_magazine_end_track, root, attachToRoot, component);
    }

    
    public static ViewMagazineEndTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller adds the returned root to a
        // parent.
        return ViewDataBinding.<ViewMagazineEndTrackBinding>inflateInternal(inflater, R.layout.view_magazine_end_track, null, false, component);
    }

    
    public static ViewMagazineEndTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMagazineEndTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast requires the view_magazine_end_track
        // layout.
        return (ViewMagazineEndTrackBinding)bind(component, view, R.layout.view_magazine_end_track);
    }
}
