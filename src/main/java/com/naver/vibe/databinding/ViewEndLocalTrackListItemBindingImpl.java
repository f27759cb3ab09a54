/*
 * Binds one local-track list row to a ListEndLocalTrackItemViewModel. Setting the view model, or a
 * property change it reports, sets bits in a dirty mask. executeBindings later reads only the
 * properties whose bits are set and pushes them into the select controls, like icon, more button,
 * thumbnail, title and artist views. Clicks and long clicks reach the view model through numbered
 * callback listeners that call back into this class. Bit 0x400, set by invalidateAll from the
 * constructor, forces a full first pass that also attaches those listeners; after construction the
 * mask is only read or written while synchronized on this object.
 */
package com.naver.vibe.databinding;

import android.transition.TransitionSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.ui.search.TrackReaction;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor,
 * each holding this binding and a source id, call back into _internalCallbackOnClick or
 * _internalCallbackOnLongClick.
 */
public class ViewEndLocalTrackListItemBindingImpl extends ViewEndLocalTrackListItemBinding
        implements com.naver.vibe.generated.callback.OnClickListener.Listener,
        com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings collects only this layout's tagged views, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView selectBtn;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener itemLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener thumbnailClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    // bit flags of the bindings still to be executed
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns an array of 8 views indexed by binding
     * slot; the private constructor then casts each slot to its view type.
     */
    public ViewEndLocalTrackListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ViewEndLocalTrackListItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, 0, where setViewmodel
        // registers the view model; slots 0 and 1 are kept here as root layout and select button,
        // and the other six go to the base class.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each view's tag is cleared once the view is held in a field, since the tags only served
        // to let mapBindings find the views.
        this.checkBox.setTag(null);
        this.likeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectBtn = (android.widget.ImageView) bindings[1];
        this.selectBtn.setTag(null);
        this.moreBtn.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImg.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.likeClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        this.thumbnailClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        this.itemClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        this.moreClickListener = new com.naver.vibe.generated.callback.OnClickListener(this, 4);
        this.itemLongClickListener = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 rather than OR-ing it in: that bit is part of every mask tested
     * in executeBindings except the 0x800 ones, so pending property bits would add nothing.
     * requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 268, the viewmodel, belongs to this layout; an object of another type makes
     * the cast throw ClassCastException, and any other id returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel Viewmodel) {
        // Moves the property-change registration in slot 0 from the old view model to the new one;
        // a null view model leaves the slot unregistered.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 is part of every property mask tested in executeBindings, so a new view
            // model rereads all its properties.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    /**
     * Slot 0, holding the view model, is the only registered slot; a true result makes the base
     * class request a rebind, and anything unhandled returns false and triggers none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewmodelFieldChange((com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each property id maps to its own bit, 0x2 to 0x200, so only views depending on it rebind; id
     * 0 means all properties and sets 0x1. For example, fieldId 250 sets 0x20, which besides the
     * outer 0x7ff only the 0x421 mask contains, so only the title text is reread and set. Unknown
     * ids return false.
     */
    private boolean onViewmodelFieldChange(com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 187) {
            // selected
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 185) {
            // selectViewVisible
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 67) {
            // enabled
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 237) {
            // thumbImageUrl
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 250) {
            // trackTitle
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 14) {
            // artistName
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 205) {
            // showListenedCount
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 122) {
            // liked
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 249) {
            // trackReaction
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelTrackTitle = null;
        java.lang.String viewmodelThumbImageUrl = null;
        java.lang.String viewmodelArtistName = null;
        boolean viewmodelEnabled = false;
        int viewmodelIsLikedViewVISIBLEViewINVISIBLE = 0;
        int viewmodelIsLikedViewINVISIBLEViewVISIBLE = 0;
        int moreBtnVisibility = 0;
        TrackReaction viewmodelTrackReaction = null;
        boolean viewmodelIsLiked = false;
        int viewmodelIsSelectViewVisibleViewVISIBLEViewGONE = 0;
        boolean viewmodelIsSelectViewVisible = false;
        boolean viewmodelIsShowListenedCount = false;
        boolean viewmodelIsSelected = false;
        TransitionSet transitionItemViewTransition = null;
        // The view model is read once so the whole pass uses one instance; when it is null every
        // getter below is skipped, leaving null text and image URL and false for each flag, which
        // the ternaries below still turn into visibilities.
        com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel viewmodel = mViewmodel;

        // Fetched under the same mask (view model, selectViewVisible or full refresh: 0x405 =
        // 0x400 | 0x4 | 0x1) that later applies the select controls' visibility, so it is ready
        // whenever those views change.
        if ((dirtyFlags & 0x405L) != 0) {
            // read TransitionFactory.getItemViewTransition()
            transitionItemViewTransition = com.naver.vibe.ui.common.TransitionFactory.getItemViewTransition();
        }
        if ((dirtyFlags & 0x7ffL) != 0) {

            if (((dirtyFlags & 0x411L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.isEnabled();
                    }
            }
            // Of the branch bits set in this block, only 0x800 (select view hidden) is tested
            // later, where it makes the pass read liked for the more button. For example,
            // selectViewVisible false sets 0x800 and gives GONE for the select controls; true sets
            // 0x1000 and gives VISIBLE.
            if (((dirtyFlags & 0x505L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.selectViewVisible
                        viewmodelIsSelectViewVisible = viewmodel.isSelectViewVisible();
                    }
                if((dirtyFlags & 0x505L) != 0) {
                    if(viewmodelIsSelectViewVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewmodelIsSelectViewVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (viewmodelIsSelectViewVisible) ? (View.VISIBLE) : (View.GONE)
                    viewmodelIsSelectViewVisibleViewVISIBLEViewGONE = ((viewmodelIsSelectViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The like icon is VISIBLE for a liked track and INVISIBLE otherwise, so it keeps its
            // layout space either way.
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.liked
                        viewmodelIsLiked = viewmodel.isLiked();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelIsLiked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewmodelIsLiked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewmodelIsLiked) ? (View.VISIBLE) : (View.INVISIBLE)
                    viewmodelIsLikedViewVISIBLEViewINVISIBLE = ((viewmodelIsLiked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.trackTitle
                        viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.trackReaction
                        viewmodelTrackReaction = viewmodel.getTrackReaction();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.showListenedCount
                        viewmodelIsShowListenedCount = viewmodel.isShowListenedCount();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelIsSelected = viewmodel.isSelected();
                    }
            }
        }
        // Reads liked again because the 0x501 block may have been skipped: if only
        // selectViewVisible changed (mask 0x4) and it is false, 0x505 sets 0x800 but 0x501 does
        // not match. The result inverts the like icon's visibility: liked gives INVISIBLE, not
        // liked gives VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            if(viewmodel != null) {
                    // read viewmodel.liked
                    viewmodelIsLiked = viewmodel.isLiked();
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewmodelIsLiked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x501L) != 0) {
                if(viewmodelIsLiked) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (viewmodelIsLiked) ? (View.INVISIBLE) : (View.VISIBLE)
                viewmodelIsLikedViewINVISIBLEViewVISIBLE = ((viewmodelIsLiked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // When selecting, 0x800 was not set and viewmodelIsLikedViewINVISIBLEViewVISIBLE keeps its
        // default, but the ternary then takes GONE and never uses it. Example: select view hidden
        // and liked true gives INVISIBLE here, while the like icon is VISIBLE.
        if ((dirtyFlags & 0x505L) != 0) {
                // the more button is gone while selecting, otherwise hidden for liked tracks
                moreBtnVisibility = ((viewmodelIsSelectViewVisible) ? (android.view.View.GONE) : (viewmodelIsLikedViewINVISIBLEViewVISIBLE));
        }
        // The selected flag goes to both the checkbox and the select button, and also sets the
        // select button's background colour.
        if ((dirtyFlags & 0x403L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelIsSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setCheckBtnBgColor(this.selectBtn, viewmodelIsSelected);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.selectBtn, viewmodelIsSelected);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTransitionVisibility(this.checkBox, viewmodelIsSelectViewVisibleViewVISIBLEViewGONE, transitionItemViewTransition);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setTransitionVisibility(this.selectBtn, viewmodelIsSelectViewVisibleViewVISIBLEViewGONE, transitionItemViewTransition);
        }
        // Only a full refresh attaches the listeners; they are final fields bound to this
        // instance, so later passes have nothing to change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.likeView.setOnClickListener(likeClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
            this.moreBtn.setOnClickListener(moreClickListener);
            this.trackImg.setOnClickListener(thumbnailClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.likeView.setVisibility(viewmodelIsLikedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.naver.vibe.ui.databinding.ReactionBindingAdapter.setImageResource(this.likeView, viewmodelTrackReaction);
        }
        // The enabled flag reaches the more button, both text views and the thumbnail, which also
        // gets it through setThumbnailEnabled.
        if ((dirtyFlags & 0x409L) != 0) {

            this.moreBtn.setEnabled(viewmodelEnabled);
            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackImg.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setThumbnailEnabled(this.trackImg, viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x505L) != 0) {

            this.moreBtn.setVisibility(moreBtnVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.naver.vibe.ui.card.item.CardTrackViewModel.setVisibility(this.trackArtist, viewmodelIsShowListenedCount);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Dispatches on the source id each listener was built with; every case uses the local copy
        // of the view model and does nothing when none is bound, so a click before setViewmodel is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickItem();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickThumbnailItem();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickMore();
                }
                break;
            }
        }
    }
    /**
     * The view model's result is returned so the view system knows whether the long press was
     * consumed; without a view model it returns false. sourceId is not checked because only source
     * 2 exists.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            return viewmodel.onLongClickItem();
        }
        return false;
    }
}
