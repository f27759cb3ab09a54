/*
 * Keeps a track list item's views in step with a CardTrackViewModel. setViewmodel registers the
 * model as observed field 0 and marks bit 0x1. Property notifications from the model arrive in
 * onFieldChange, which gives each property id its own dirty bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock, reads only the properties whose bits are set,
 * and writes them to the text views, icons and thumbnail. Three listeners made in the constructor
 * send the item click, the thumbnail click and the long click back to the model through the two
 * callback methods at the end.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewTrackItemBindingImpl extends ViewTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the border view is looked up by id. It goes into slot 8 of the bindings array, and
        // the constructor passes that slot as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 8);
    }
    // views
    @NonNull
    private final com.naver.vibe.view.RatioConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    /**
     * Click listener with source id 3, attached to trackImg. mCallback3 (id 2) is the root's
     * long-click listener and mCallback2 (id 1) is the root's click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and fills a nine-slot array, which the private constructor then
     * unpacks by index.
     */
    public ViewTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single registration slot 0 used
        // for the view model. The order of the slot casts must follow the parameter order of the
        // ViewTrackItemBinding constructor.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has located it. setRootTag then
        // ties the root view to this binding.
        this.coinIcon.setTag(null);
        this.mboundView0 = (com.naver.vibe.view.RatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackAdultIcon.setTag(null);
        this.trackArtist.setTag(null);
        this.trackCount.setTag(null);
        this.trackImg.setTag(null);
        this.trackRank.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so that the first executeBindings pass writes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is part of every mask tested in executeBindings, so it forces a full
                // pass. It replaces any bits already pending rather than adding to them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the id of the viewmodel variable. Any other id leaves the binding untouched and
        // returns false, which tells the caller the variable is not declared here.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardTrackViewModel Viewmodel) {
        // Registering in slot 0 before storing the model routes that model's property
        // notifications to onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes every view. The listener block is
            // guarded by 0x1000 alone, so it does not rerun.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 268 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId gives false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardTrackViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit; returning true asks for a rebind. Id 0 sets
     * 0x1, which every mask includes, so a change reported for all properties refreshes every
     * view. For example, id 211 sets 0x10, and then only the blocks testing 0x1011 (showRanking)
     * run. Unknown ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardTrackViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 211: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 250: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 205: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 200: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 124: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside the lock means a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null texts, false flags and index 0. So the
        // rank reads 1, the coin badge and adult icon are GONE, and with enabled false the
        // adapters receive isEnabeled true.
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelEnabled = false;
        // The model is read once into a local, so every null check and getter in this pass uses
        // the same instance even if setViewmodel runs meanwhile.
        com.naver.vibe.ui.card.item.CardTrackViewModel viewmodel = mViewmodel;
        boolean isEnabeled = false;
        int viewmodelIndex = 0;
        int VISIBLEViewremoteVisibility = 0;
        java.lang.String viewmodelCoin = null;
        boolean viewmodelIsAdult = false;
        boolean viewmodelShowListenedCount = false;
        boolean viewmodelShowRanking = false;
        java.lang.String viewmodelTrackTitle = null;
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelListenedCount = null;
        java.lang.String javaLangIntegerToStringViewmodelIndex = null;
        boolean viewmodelShowCoinBadge = false;
        int VISIBLETRUEViewminusG = 0;

        // Each read runs only when its own bit, the model bit 0x1 or the invalidate bit 0x1000 is
        // set. Here 0x1201 combines coin (0x200) with those two.
        if ((dirtyFlags & 0x1201L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.coin
                    viewmodelCoin = viewmodel.getCoin();
                }
        }
        // The coin badge is VISIBLE when showCoinBadge is true and GONE otherwise.
        if ((dirtyFlags & 0x1401L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showCoinBadge
                    viewmodelShowCoinBadge = viewmodel.isShowCoinBadge();
                }
            if((dirtyFlags & 0x1401L) != 0) {
                if(viewmodelShowCoinBadge) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
                VISIBLETRUEViewminusG = ((viewmodelShowCoinBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1003L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isAdult
                    viewmodelIsAdult = viewmodel.isAdult();
                }
            if((dirtyFlags & 0x1101L) != 0) {
                if(viewmodelIsAdult) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewmodel.isAdult ? View.VISIBLE : View.GONE
                VISIBLEViewremoteVisibility = ((viewmodelIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // enabled sets the enabled state of three text views directly. Inverted into isEnabeled,
        // it also feeds the adult icon's colour filter and the count's dimming.
        if ((dirtyFlags & 0x1005L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }

                // read !viewmodel.enabled
                isEnabeled = !viewmodelEnabled;
        }
        // The rank is shown one-based, so an index of 0 displays "1" and an index of 9 displays
        // "10".
        if ((dirtyFlags & 0x1009L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.index
                    viewmodelIndex = viewmodel.getIndex();
                }
                // read Integer.toString(viewmodel.index + 1)
                javaLangIntegerToStringViewmodelIndex = java.lang.Integer.toString(viewmodelIndex + 1);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showRanking
                    viewmodelShowRanking = viewmodel.isShowRanking();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.trackTitle
                    viewmodelTrackTitle = viewmodel.getTrackTitle();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.artistName
                    viewmodelArtistName = viewmodel.getArtistName();
                }
        }
        // showListenedCount reaches the views only through the two visibility adapters below. The
        // count text itself is read under its own bit, 0x800.
        if ((dirtyFlags & 0x1081L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showListenedCount
                    viewmodelShowListenedCount = viewmodel.isShowListenedCount();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.listenedCount
                    viewmodelListenedCount = viewmodel.getListenedCount();
                }
        }
        // Views are written only after all reads. Each write uses the same mask that guarded its
        // read, so every value written was read in this pass.
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinIcon, viewmodelCoin);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.coinIcon.setVisibility(VISIBLETRUEViewminusG);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // read mViewmodel when they fire, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
            this.trackImg.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.trackAdultIcon.setVisibility(VISIBLEViewremoteVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // applyColorFilter gets the inverted enabled flag plus a fixed false. trackCount is
            // dimmed through applyDim with the same inverted flag.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyColorFilter(this.trackAdultIcon, isEnabeled, false);
            this.trackArtist.setEnabled(viewmodelEnabled);
            com.naver.vibe.ui.databinding.TextViewBindingAdapter.applyDim(this.trackCount, isEnabeled);
            this.trackRank.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        // One flag drives two views: trackArtist through the model's static setVisibility, and
        // trackCount through CommonViewBindingAdapter.
        if ((dirtyFlags & 0x1081L) != 0) {
            com.naver.vibe.ui.card.item.CardTrackViewModel.setVisibility(this.trackArtist, viewmodelShowListenedCount);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.trackCount, viewmodelShowListenedCount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackCount, viewmodelListenedCount);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // Passes no request options, the theme attribute commonTrackDefaultImg and the URL,
            // which is null when no model is set.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions)null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackRank, javaLangIntegerToStringViewmodelIndex);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.trackRank, viewmodelShowRanking);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        
        // There is only one long-click listener, so sourceId is not consulted. With no model the
        // method returns false; otherwise it returns the result of the model's onLongClickItem.
        com.naver.vibe.ui.card.item.CardTrackViewModel viewModel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            return viewModel.onLongClickItem();
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root click and 3 is the thumbnail click. Each does nothing when no
        // model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.naver.vibe.ui.card.item.CardTrackViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickItem();
                }
                break;
            }
            case 3: {
                // viewModel
                com.naver.vibe.ui.card.item.CardTrackViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickThumbnailItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.thumbImageUrl
        flag 2 (0x4L): viewmodel.enabled
        flag 3 (0x8L): viewmodel.index
        flag 4 (0x10L): viewmodel.showRanking
        flag 5 (0x20L): viewmodel.trackTitle
        flag 6 (0x40L): viewmodel.artistName
        flag 7 (0x80L): viewmodel.showListenedCount
        flag 8 (0x100L): viewmodel.isAdult
        flag 9 (0x200L): viewmodel.coin
        flag 10 (0x400L): viewmodel.showCoinBadge
        flag 11 (0x800L): viewmodel.listenedCount
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewmodel.isAdult ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.isAdult ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.showCoinBadge ? View.VISIBLE : View.GONE
    flag mapping end*/
}
