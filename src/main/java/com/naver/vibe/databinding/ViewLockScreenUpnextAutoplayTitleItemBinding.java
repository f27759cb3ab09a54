/*
 * Holds the title and subtitle text views of the autoplay up-next title layout. Static factories
 * either inflate that layout or attach to an already inflated view. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those name the
 * layout resource and cast the base result to this type. No variable is declared for this layout.
 */
package com.naver.vibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class ViewLockScreenUpnextAutoplayTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Subclasses pass the views already located in the inflated layout; _localFieldCount sets how
     * many observable slots the base class tracks.
     */
    protected ViewLockScreenUpnextAutoplayTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    public static ViewLockScreenUpnextAutoplayTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextAutoplayTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLockScreenUpnextAutoplayTitleItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_autoplay_title_item, root, attachToRoot, bindingComponent);
    }
    public static ViewLockScreenUpnextAutoplayTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextAutoplayTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the view is inflated without being attached to
        // any container.
        return (ViewLockScreenUpnextAutoplayTitleItemBinding)inflateInternal(inflater, R.layout.view_lock_screen_upnext_autoplay_title_item, null, false, bindingComponent);
    }
    public static ViewLockScreenUpnextAutoplayTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLockScreenUpnextAutoplayTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewLockScreenUpnextAutoplayTitleItemBinding)bind(bindingComponent, view, R.layout.view_lock_screen_upnext_autoplay_title_item);
    }
}
