/*
 * Declares the binding for a lyric search result row: public handles to its twelve views, the two
 * bindable variables presentation and clickListener, and static factories for the
 * view_search_lyric_item layout. The setters are abstract, so the concrete subclass decides how a
 * new value reaches the views, while the getters just return the stored fields. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.search.SearchPresentationItemClickListener;
import com.naver.vibe.ui.search.TrackLyricItemObservable;

public abstract class ViewSearchLyricItemBinding extends ViewDataBinding {
    public final android.view.View border;
    public final android.widget.ImageButton btnMore;
    public final androidx.constraintlayout.widget.Guideline leftGuide;
    public final android.widget.ImageView likeView;
    public final android.widget.TextView lyric;
    public final androidx.constraintlayout.widget.Guideline rightGuide;
    public final androidx.constraintlayout.widget.ConstraintLayout titleView;
    public final androidx.constraintlayout.widget.Guideline topGuide;
    public final android.widget.ImageView trackAdultIcon;
    public final android.widget.TextView trackArtist;
    public final android.widget.ImageView trackThumbnailImage;
    public final android.widget.TextView trackTitle;
    @Bindable
    protected TrackLyricItemObservable mPresentation;
    @Bindable
    protected SearchPresentationItemClickListener mClickListener;
    /**
     * _localFieldCount is how many observable objects the subclass registers for changes; the view
     * arguments arrive already located in the inflated layout and are stored unchanged.
     */
    protected ViewSearchLyricItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View border
        , android.widget.ImageButton btnMore
        , androidx.constraintlayout.widget.Guideline leftGuide
        , android.widget.ImageView likeView
        , android.widget.TextView lyric
        , androidx.constraintlayout.widget.Guideline rightGuide
        , androidx.constraintlayout.widget.ConstraintLayout titleView
        , androidx.constraintlayout.widget.Guideline topGuide
        , android.widget.ImageView trackAdultIcon
        , android.widget.TextView trackArtist
        , android.widget.ImageView trackThumbnailImage
        , android.widget.TextView trackTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.btnMore = btnMore;
        this.leftGuide = leftGuide;
        this.likeView = likeView;
        this.lyric = lyric;
        this.rightGuide = rightGuide;
        this.titleView = titleView;
        this.topGuide = topGuide;
        this.trackAdultIcon = trackAdultIcon;
        this.trackArtist = trackArtist;
        this.trackThumbnailImage = trackThumbnailImage;
        this.trackTitle = trackTitle;
    }
    public abstract void setPresentation(TrackLyricItemObservable presentation);
    public TrackLyricItemObservable getPresentation() {
        return mPresentation;
    }
    public abstract void setClickListener(SearchPresentationItemClickListener clickListener);
    public SearchPresentationItemClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ViewSearchLyricItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchLyricItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewSearchLyricItemBinding>inflateInternal(inflater, R.layout.view_search_lyric_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no layout parameters from a container.
     */
    public static ViewSearchLyricItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchLyricItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewSearchLyricItemBinding>inflateInternal(inflater, R.layout.view_search_lyric_item, null, false, component);
    }
    /**
     * The view must be the root of an inflated view_search_lyric_item layout, since bind is given
     * that layout id.
     */
    public static ViewSearchLyricItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchLyricItemBinding bind(android.view.View view, Object component) {
        return (ViewSearchLyricItemBinding)bind(component, view, R.layout.view_search_lyric_item);
    }
}
