/*
 * Declares the typed binding for the player_item_layout layout, exposing six of its views as final
 * fields and two bindable variables, a PlayerViewModel and a PlayerItemViewModel. The variable
 * setters are abstract and left to a concrete subclass that applies them to the views. Static
 * inflate and bind methods build or attach an instance for that layout, with the shorter overloads
 * filling in the default binding component.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public abstract class PlayerItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View border;
    public final com.naver.vibe.player.item.PlayerFastSeekingIndicatorView fastSeekForward;
    public final com.naver.vibe.player.item.PlayerFastSeekingIndicatorView fastSeekRewind;
    public final android.widget.ImageButton imagesMoreBtn;
    public final android.widget.ImageView playerAlbumImage;
    public final androidx.constraintlayout.widget.ConstraintLayout playerItem;
    /**
     * Both variables are protected so the subclass setter can assign them; the getters only return
     * the last assigned value and may be null before a setter runs.
     */
    @Bindable
    protected com.naver.vibe.player.PlayerViewModel mViewModel;
    @Bindable
    protected com.naver.vibe.player.item.PlayerItemViewModel mItemViewModel;
    /**
     * localFieldCount is passed through to the base class as the number of observable slots the
     * subclass will track.
     */
    protected PlayerItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View border
        , com.naver.vibe.player.item.PlayerFastSeekingIndicatorView fastSeekForward
        , com.naver.vibe.player.item.PlayerFastSeekingIndicatorView fastSeekRewind
        , android.widget.ImageButton imagesMoreBtn
        , android.widget.ImageView playerAlbumImage
        , androidx.constraintlayout.widget.ConstraintLayout playerItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.fastSeekForward = fastSeekForward;
        this.fastSeekRewind = fastSeekRewind;
        this.imagesMoreBtn = imagesMoreBtn;
        this.playerAlbumImage = playerAlbumImage;
        this.playerItem = playerItem;
    }
    /**
     * Implementations are expected to store the value and schedule a rebind; this class only
     * declares the contract.
     */
    public abstract void setViewModel(com.naver.vibe.player.PlayerViewModel viewModel);
    public com.naver.vibe.player.PlayerViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setItemViewModel(com.naver.vibe.player.item.PlayerItemViewModel itemViewModel);
    public com.naver.vibe.player.item.PlayerItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    public static PlayerItemLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerItemLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerItemLayoutBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerItemLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PlayerItemLayoutBinding>inflateInternal(inflater, R.layout.player_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static PlayerItemLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<PlayerItemLayoutBinding>inflateInternal(inflater, R.layout.player_item_layout, null, false, component);
    }
    @Deprecated
    public static PlayerItemLayoutBinding bind(android.view.View view, Object component) {
        // The base bind call works from the layout id and is cast to this type; the view must
        // belong to player_item_layout for the cast to hold.
        return (PlayerItemLayoutBinding)bind(component, view, R.layout.player_item_layout);
    }
}
