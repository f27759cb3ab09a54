/*
 * Binds a chart track view model to a row that shows a thumbnail, a one-based rank, a title, an
 * artist and a rank change image, and sends row clicks, long clicks and thumbnail clicks back to
 * the model. setViewmodel and property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, reads only the properties whose bits are
 * set, and pushes them to the views through setters and binding adapters. Each property has one
 * bit; 0x1 stands for a new model and 0x100 for a full bind, so either one makes every property be
 * read again.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewChartTrackItemBindingImpl extends ViewChartTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The border view has an id but no expression, so it is found by id and placed in slot 6,
        // the last of the seven slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 6);
    }
    // views
    @NonNull
    private final com.naver.vibe.view.RatioConstraintLayout mboundView0;
    /**
     * Each listener carries a source id: 1 for the row click (mCallback2), 2 for the row long
     * click (mCallback3) and 3 for the thumbnail click (mCallback4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;

    public ViewChartTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChartTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root layout, 1 thumbnail, 2 rank, 3 rank change image, 4 title, 5 artist, 6
        // border; one local field is observed, the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no public field, so it is kept here to receive the row listeners; its tag
        // and the tag of each bound view are then cleared.
        this.mboundView0 = (com.naver.vibe.view.RatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankVariationImage.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImg.setTag(null);
        this.trackRank.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // Runs after the listeners exist, because the full bind it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-bind bit: it appears in every read mask, and it alone installs
                // the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 268 is accepted; any other id returns false so the caller knows this
        // layout lacks it.
        boolean variableSet = true;
        // 268 is the binding id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardChartTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardChartTrackViewModel Viewmodel) {
        // Moves the change observer to the new model under local field 0, so its property changes
        // reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new model makes all seven properties be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardChartTrackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardChartTrackViewModel Viewmodel, int fieldId) {
        // Bit mapping, as the read masks confirm: fieldId 0 reuses the new-model bit, 237
        // thumbnail url gives 0x2, 67 enabled 0x4, 105 index 0x8, 210 rank change visibility 0x10,
        // 170 rank change 0x20, 250 title 0x40, 14 artist 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change reported
            // later sets a bit that the next bind handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelTrackTitle = null;
        boolean viewmodelShowRankVariation = false;
        boolean viewmodelEnabled = false;
        java.lang.String viewmodelIndexJavaLangInteger1 = null;
        com.naver.vibe.ui.card.item.CardChartTrackViewModel viewmodel = mViewmodel;
        int viewmodelRankVariation = 0;
        java.lang.String viewmodelThumbImageUrl = null;
        int viewmodelIndex = 0;

        // 0x1ff covers all seven property bits, the new-model bit and the full-bind bit.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each read is skipped when the model is null, which leaves the defaults: null
            // strings, false flags and 0 numbers.
            if ((dirtyFlags & 0x103L) != 0 && viewmodel != null) {
                // read viewmodel.thumbImageUrl
                viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
            }
            if ((dirtyFlags & 0x105L) != 0 && viewmodel != null) {
                // read viewmodel.enabled
                viewmodelEnabled = viewmodel.isEnabled();
            }
            // The rank text is index plus one: index 4 shows "5", and with no model the index
            // stays 0 and the rank still shows "1".
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.index
                    viewmodelIndex = viewmodel.getIndex();
                }
                // the rank shown is one-based
                viewmodelIndexJavaLangInteger1 = java.lang.Integer.toString(viewmodelIndex + 1);
            }
            if ((dirtyFlags & 0x141L) != 0 && viewmodel != null) {
                // read viewmodel.trackTitle
                viewmodelTrackTitle = viewmodel.getTrackTitle();
            }
            if ((dirtyFlags & 0x181L) != 0 && viewmodel != null) {
                // read viewmodel.artistName
                viewmodelArtistName = viewmodel.getArtistName();
            }
            if ((dirtyFlags & 0x111L) != 0 && viewmodel != null) {
                // read viewmodel.showRankVariation
                viewmodelShowRankVariation = viewmodel.isShowRankVariation();
            }
            if ((dirtyFlags & 0x121L) != 0 && viewmodel != null) {
                // read viewmodel.rankVariation
                viewmodelRankVariation = viewmodel.getRankVariation();
            }
        }
        // Listeners are installed only on the full bind, because they never change afterwards.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
            this.trackImg.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Visibility of the rank change image comes from showRankVariation, while its picture
            // is set separately from rankVariation just below.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.rankVariationImage, viewmodelShowRankVariation);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            com.naver.vibe.ui.card.item.CardChartTrackViewModel.setRankVariationImage(this.rankVariationImage, viewmodelRankVariation);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // One enabled flag drives artist, rank and title together; with no model all three are
            // disabled.
            this.trackArtist.setEnabled(viewmodelEnabled);
            this.trackRank.setEnabled(viewmodelEnabled);
            this.trackTitle.setEnabled(viewmodelEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // No request options are passed; the url, which stays null when no model is bound,
            // goes to the adapter together with the commonTrackDefaultImg attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImg, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonTrackDefaultImg);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackRank, viewmodelIndexJavaLangInteger1);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 is the thumbnail and source 1 is the whole row; with no model bound a click
        // does nothing.
        if (sourceId == 3) {
            // viewmodel
            com.naver.vibe.ui.card.item.CardChartTrackViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onClickThumbnailItem();
            }
        }
        else if (sourceId == 1) {
            // viewmodel
            com.naver.vibe.ui.card.item.CardChartTrackViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.onClickItem();
            }
        }
    }
    /**
     * Only one long-click listener exists, so sourceId is not checked; the result is the model's
     * answer, or false with no model, which leaves the long click unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.card.item.CardChartTrackViewModel viewmodel = mViewmodel;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
