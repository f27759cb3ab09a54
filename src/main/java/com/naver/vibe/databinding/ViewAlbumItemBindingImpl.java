/*
 * Binds one album card layout to a CardAlbumViewModel: it copies the model's title, artist, image
 * URL, coin text and badge, rank index, rank variation, enabled state and width mode into the
 * views, and sends clicks and long clicks back to the model. Setting a model, or a property-change
 * event from it, only ORs bits into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, reads only the model properties whose bits are set, and
 * updates only the views that depend on them. Bit 0x800 forces a full pass, and invalidateAll sets
 * it.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.card.item.CardChartTrackViewModel;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

public class ViewAlbumItemBindingImpl extends ViewAlbumItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    /**
     * Always null, so mapBindings finds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the border view's id to slot 7 of the bindings array, so mapBindings can find that
        // view by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public ViewAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an 8-slot array. Slot 0 is the root
        // layout, slots 1 to 6 are the bound views and slot 7 is the border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the viewmodel is the only one, at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears each bound view's tag once it has been located.
        this.albumArtist.setTag(null);
        this.albumImg.setTag(null);
        this.albumTitle.setTag(null);
        this.coinIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ranking.setTag(null);
        this.variationImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Overwrites the all-ones initial value of mDirtyFlags with just 0x800, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x800 is inside every mask used by executeBindings, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-pass bit 0x800, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the variable id for the viewmodel in this binding. Any other id is ignored and
        // reported as not set.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardAlbumViewModel Viewmodel) {
        // Starts observing the new model as local field 0 in place of the old one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model (or null) refreshes
            // every view except the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, so all other ids are ignored.
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardAlbumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardAlbumViewModel Viewmodel, int fieldId) {
        // fieldId 0 stands for all properties changed and marks the whole model dirty. Each other
        // known id sets one bit, matching the flag mapping below; for example, 67 sets 0x2
        // (isEnabled) and 200 sets 0x400 (showCoinBadge).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown fieldId sets no bit and returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step. A change that arrives during this
            // pass sets new bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIndex = 0;
        java.lang.String stringViewmodelTitle = null;
        boolean viewmodelIsEnabled = false;
        boolean viewmodelIsEnabledNot = false;
        boolean viewmodelIsCoinBadgeShow = false;
        int intViewmodelIsCoinBadgeViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelAlbumImageUrl = null;
        int viewmodelRankVariation = 0;
        java.lang.String viewmodelIndexJavaLangString = null;
        boolean viewmodelIsMatchParentWidth = false;
        java.lang.String viewmodelArtistName = null;
        boolean viewmodelShowRankVariation = false;
        java.lang.String viewmodelCoin = null;
        // The field is read once, so a model swapped in from another thread cannot change partway
        // through this pass.
        CardAlbumViewModel viewmodel = mViewmodel;

        // 0xfff covers bits 0 to 11, the model, its eleven properties and the full-pass bit.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask joins full pass, model swap and one property. For example, 0x881 is 0x800,
            // 0x80 (title) and 0x1.
            if ((dirtyFlags & 0x881L) != 0) {
                    // With a null model, every value keeps its default: null text, false flags and
                    // 0 numbers.
                    if (viewmodel != null) {
                        // read viewmodel.title
                        stringViewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.albumImageUrl
                        viewmodelAlbumImageUrl = viewmodel.getAlbumImageUrl();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.coin
                        viewmodelCoin = viewmodel.getCoin();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isEnabled
                        viewmodelIsEnabled = viewmodel.isEnabled();
                    }
                // read !viewmodel.isEnabled
                viewmodelIsEnabledNot = !viewmodelIsEnabled;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.index
                        viewmodelIndex = viewmodel.getIndex();
                    }
                // read (viewmodel.index + 1) as a string
                viewmodelIndexJavaLangString = java.lang.Integer.toString(viewmodelIndex + 1);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showCoinBadge
                        viewmodelIsCoinBadgeShow = viewmodel.isShowCoinBadge();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewmodelIsCoinBadgeShow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewmodelIsCoinBadgeShow ? View.VISIBLE : View.GONE
                intViewmodelIsCoinBadgeViewVISIBLEViewGONE = ((viewmodelIsCoinBadgeShow) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isMatchParentWidth
                        viewmodelIsMatchParentWidth = viewmodel.isMatchParentWidth();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.artistName
                        viewmodelArtistName = viewmodel.getArtistName();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showRankVariation
                        viewmodelShowRankVariation = viewmodel.isShowRankVariation();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.rankVariation
                        viewmodelRankVariation = viewmodel.getRankVariation();
                    }
            }
        }

        // Each view is written under the same mask as the property it reads, so a single property
        // change touches only its own views.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.albumArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            ImageBindingAdapter.applyOverlayDim(this.albumImg, viewmodelIsEnabledNot);
            CommonViewBindingAdapter.setEnabled(this.rootLayout, viewmodelIsEnabled);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // A null URL comes from a null model. The theme attribute passed here names the
            // default album image.
            ImageBindingAdapter.setImageUrl(this.albumImg, viewmodelAlbumImageUrl, (RequestOptions) null, R.attr.commonAlbumDefaultImg);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.albumTitle, stringViewmodelTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.coinIcon.setVisibility(intViewmodelIsCoinBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full pass (0x800) attaches the listeners. They stay attached across model
            // changes because they read mViewmodel when fired.
            this.rootLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Passes the medium thumbnail dimension, 0 and the model's isMatchParentWidth flag to
            // the shared width adapter.
            CommonViewBindingAdapter.setLayoutWidth(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.thumbnail_size_medium), 0.0F, viewmodelIsMatchParentWidth);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.ranking, viewmodelIndexJavaLangString);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The same flag drives both the ranking text and the variation image.
            CommonViewBindingAdapter.setVisibility(this.ranking, viewmodelShowRankVariation);
            CommonViewBindingAdapter.setVisibility(this.variationImg, viewmodelShowRankVariation);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            CardChartTrackViewModel.setRankVariationImage(this.variationImg, viewmodelRankVariation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardAlbumViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // A click made while no model is bound does nothing. sourceId is not checked because
            // only one click listener exists.
            viewmodel.onClickItem();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardAlbumViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItemInt0 = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Returns false when no model is bound; otherwise it returns whatever onLongClickItem
            // reports.
            viewmodelOnLongClickItemInt0 = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItemInt0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.isEnabled
        flag 2 (0x4L): viewmodel.isMatchParentWidth
        flag 3 (0x8L): viewmodel.albumImageUrl
        flag 4 (0x10L): viewmodel.index
        flag 5 (0x20L): viewmodel.showRankVariation
        flag 6 (0x40L): viewmodel.rankVariation
        flag 7 (0x80L): viewmodel.title
        flag 8 (0x100L): viewmodel.artistName
        flag 9 (0x200L): viewmodel.coin
        flag 10 (0x400L): viewmodel.showCoinBadge
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
    flag mapping end*/
}
