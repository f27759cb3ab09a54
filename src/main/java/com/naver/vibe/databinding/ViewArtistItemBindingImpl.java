/*
 * Binds a CardArtistViewModel to an artist item layout made of a root ConstraintLayout, an image,
 * a title, a subtitle and a border view. Setting the view model, or any of its observed properties
 * changing, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes those flags, rereads only the properties whose bits are set and
 * pushes them through binding adapters. Clicks and long clicks on the root go through two callback
 * wrappers back into this class, which forwards them to whatever view model is current at that
 * moment. Bit 0x200 marks a full refresh and is the only bit that attaches the listeners.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewArtistItemBindingImpl extends ViewArtistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // border has no binding expression, so mapBindings finds it by this id and puts it in slot
        // 4 of the bindings array.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public ViewArtistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the image, 2 the title, 3 the subtitle and 4
        // the border, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the view model, as
        // updateRegistration(0, ...) and onFieldChange's case 0 assume.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.artistImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback20 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x200, so the first executeBindings performs a
        // full bind and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses no work, because 0x200 is part of every mask
                // tested in executeBindings. This one bit therefore forces every property to be
                // reread and the listeners to be set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags, including before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not applied.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.CardArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.CardArtistViewModel Viewmodel) {
        // Moves observation in slot 0 to the new view model, or drops it when null; later property
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new view model rereads every property.
            // 0x200 is not set, so the listeners are not reattached; the callbacks read mViewmodel
            // at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardArtistViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its own dirty bit and returns true when it is handled.
     * fieldId 0 means the whole object changed and sets 0x1, the same bit setViewmodel uses.
     * Unrecognised ids return false and leave the flags alone.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.CardArtistViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // Bits 0x10 and 0x20 (ids 101 and 237) are tested only inside the 0x231 mask. A change
            // to either one reloads both the image URL and the image options.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // subtitle
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // useBigImage
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showSubtitle
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // matchParentWidth
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that setters use. A change
            // arriving while this pass runs sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        com.bumptech.glide.request.RequestOptions viewmodelImageOption = null;
        boolean enabled1 = false;
        java.lang.String viewmodelSubtitle = null;
        boolean viewmodelDimEnabled = false;
        boolean viewmodelShowSubtitle = false;
        boolean useBigImage = false;
        boolean matchParentWidth = false;
        float viewmodelSizeAndroidDimenThumbnailSizeMediumViewmodelSizeAndroidDimenThumbnailSizeRoundDiameter = 0.0f;
        // Read once, so this whole pass sees one view model even if setViewmodel runs at the same
        // time.
        com.naver.vibe.ui.card.item.CardArtistViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelThumbImageUrl = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subtitle
                        viewmodelSubtitle = viewmodel.getSubtitle();
                    }
            }
            // Example: the view model reports id 242, which sets 0x40. 0x40 matches only the 0x241
            // mask, so only getTitle is called and only the title text is set.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showSubtitle
                        viewmodelShowSubtitle = viewmodel.isShowSubtitle();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.matchParentWidth
                        matchParentWidth = viewmodel.isMatchParentWidth();
                    }
            }
            // URL and options are read together under one mask, so the image adapter always
            // receives a matching pair.
            if ((dirtyFlags & 0x231L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageOption
                        viewmodelImageOption = viewmodel.getImageOption();
                        // read viewmodel.thumbImageUrl
                        viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
            }
            // With a null view model enabled1 stays false, so the image is dimmed and the root is
            // disabled.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        enabled1 = viewmodel.isEnabled();
                    }


                    // read !viewmodel.enabled
                    viewmodelDimEnabled = !enabled1;
            }
            // true selects thumbnail_size_medium and false selects thumbnail_size_round_diameter.
            // A null view model leaves useBigImage false, which gives the round diameter.
            // getDimension returns pixels as a float.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.useBigImage
                        useBigImage = viewmodel.isUseBigImage();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(useBigImage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read useBigImage ? @dimen/thumbnail_size_medium : @dimen/thumbnail_size_round_diameter
                    viewmodelSizeAndroidDimenThumbnailSizeMediumViewmodelSizeAndroidDimenThumbnailSizeRoundDiameter = ((useBigImage) ? (mboundView0.getResources().getDimension(R.dimen.thumbnail_size_medium)) : (mboundView0.getResources().getDimension(R.dimen.thumbnail_size_round_diameter)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.applyOverlayDim(this.artistImg, viewmodelDimEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.mboundView0, enabled1);
        }
        if ((dirtyFlags & 0x231L) != 0) {
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.artistImg, viewmodelThumbImageUrl, viewmodelImageOption, R.attr.commonArtistDefaultImg);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // This width is applied before setLayoutWidthMatchParent below whenever both are dirty
            // in the same pass.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidth(this.mboundView0, viewmodelSizeAndroidDimenThumbnailSizeMediumViewmodelSizeAndroidDimenThumbnailSizeRoundDiameter);
        }
        // Only a full refresh reaches this branch, so the listeners are attached once, from the
        // constructor's invalidateAll or a later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback20);
            this.mboundView0.setOnLongClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setLayoutWidthMatchParent(this.mboundView0, matchParentWidth);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewmodelSubtitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setVisibility(this.subtitle, viewmodelShowSubtitle);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardArtistViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.onLongClickItem()
        boolean viewmodelOnLongClickItem = false;



        // Works on the local copy, so a view model cleared between the check and the call cannot
        // cause a null dereference. With no view model the result is false.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodelOnLongClickItem = viewmodel.onLongClickItem();
        }
        return viewmodelOnLongClickItem;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardArtistViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model set, the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
