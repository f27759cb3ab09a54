/*
 * Connects a CardVideoViewModel to the video card views and keeps them in step with it. The model
 * is observed through local slot 0. Each property change it reports sets one bit in mDirtyFlags, a
 * replaced model sets 0x1, and invalidateAll sets 0x80, which every mask includes. executeBindings
 * then snapshots the bits, reads from the model only the properties whose masks match, and writes
 * each result to its view. A click on the root goes through mCallback1 to the model's onClickItem.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewVideoItemBindingImpl extends ViewVideoItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.border to slot 5 of the six-entry array that mapBindings fills; slots 0 to 4
        // hold the root and the four views that receive values in executeBindings.
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1; it forwards to _internalCallbackOnClick, which reads the
     * model at click time.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ViewVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared and used by updateRegistration(0, ...) for the model.
        // The array order gives videoImg slot 1, videoTitle 2, albumArtist 3 and adultIcon 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adultIcon.setTag(null);
        this.albumArtist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoImg.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass rebinds every
                // view. It also reapplies the fixed width and the click listener, which only 0x80
                // triggers.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Only variable id 268 is accepted; any other id returns false to tell the caller the
        // value was not taken.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardVideoViewModel Viewmodel) {
        // Moves the slot-0 observer from the previous model to the new one before storing it, so
        // change callbacks from the old model no longer arrive.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model rereads all six properties, but
            // the fixed width and the listener are not redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardVideoViewModel Viewmodel, int fieldId) {
        // Field id 0 means any property may have changed and is handled like a new model. Each
        // other id maps to one bit; for example, 67 sets 0x2, which the 0x83 mask in
        // executeBindings turns into a reread of isEnabled.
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
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognised field ids return false, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change reported during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelVisibility = 0;
        java.lang.String viewmodelSubTitle = null;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelStyle = false;
        boolean viewmodelEnabled = false;
        boolean viewmodelOverlayDimmed = false;
        java.lang.String viewmodelThumbImageUrl = null;
        boolean viewmodelAdult = false;
        // Reads the model once. With a null model every value keeps its default: adultIcon is
        // GONE, both texts are null, the root is disabled and the thumbnail is dimmed.
        com.naver.vibe.ui.card.item.CardVideoViewModel viewmodel = mViewmodel;
        android.content.res.Resources mboundView0Resources = null;
        float mboundView0ThumbnailVideoSizeWidth = 0f;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the adult bit 0x40 plus 0x1 for a new model and 0x80 for a full rebind;
            // the other masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adult
                        viewmodelAdult = viewmodel.isAdult();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelAdult) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.adult ? View.VISIBLE : View.GONE
                    viewmodelVisibility = ((viewmodelAdult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.matchParentWidth
                        viewmodelStyle = viewmodel.isMatchParentWidth();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        viewmodelEnabled = viewmodel.isEnabled();
                    }


                    // read !viewmodel.enabled
                    viewmodelOverlayDimmed = !viewmodelEnabled;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }

                // The width comes from a dimension resource in pixels and changes only on a full
                // rebind, so it is fetched only when 0x80 is set.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read mboundView0.getResources()
                    mboundView0Resources = mboundView0.getResources();
                    // read mboundView0.getResources().getDimension(R.dimen.thumbnail_video_size_width)
                    mboundView0ThumbnailVideoSizeWidth = mboundView0Resources.getDimension(R.dimen.thumbnail_video_size_width);
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.adultIcon.setVisibility(viewmodelVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumArtist, viewmodelSubTitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, mboundView0ThumbnailVideoSizeWidth);
            // The listener is set once per full rebind and needs no reset when the model changes,
            // because the callback reads mViewmodel at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.mboundView0, viewmodelEnabled);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyOverlayDim(this.videoImg, viewmodelOverlayDimmed);
        }
        // On a full rebind this runs after setLayoutWidth, so the match-parent choice is applied
        // last.
        if ((dirtyFlags & 0x85L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidthMatchParent(this.mboundView0, viewmodelStyle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.videoImg, viewmodelThumbImageUrl, (com.bumptech.glide.request.RequestOptions) null, R.attr.commonVideoDefaultImg);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, viewmodelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardVideoViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The model is copied to a local first, so the null check and the onClickItem call use the
        // same reference even if setViewmodel runs in between; a click with no model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
