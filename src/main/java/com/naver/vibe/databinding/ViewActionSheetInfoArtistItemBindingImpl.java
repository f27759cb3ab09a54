/*
 * Fills the artist info row from a HostArtistItemInfoActionItem: image, name, genres, debut date,
 * a dot and a navigation arrow, plus a click on the whole row. Observed property changes set one
 * bit each in mDirtyFlags, from 0x2 to 0x40, and 0x1 marks a new or fully changed view model.
 * executeBindings combines each property bit with 0x1 and the full-invalidate bit 0x80, so a view
 * is updated only when its own value may have changed. Clicks go through one generated callback to
 * onClickItem on the current view model.
 */
package com.naver.vibe.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewActionSheetInfoArtistItemBindingImpl extends ViewActionSheetInfoArtistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border view has no binding expression and is found by id in slot 7; because of that,
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.border, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewActionSheetInfoArtistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the six bound views at 1 to 6, and the border at
        // 7.
        this(bindingComponent, root, com.naver.vibe.databinding.ViewActionSheetInfoArtistItemBindingImpl.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewActionSheetInfoArtistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.arrow.setTag(null);
        this.artistGenre.setTag(null);
        this.artistImg.setTag(null);
        this.artistName.setTag(null);
        this.debutDate.setTag(null);
        this.dot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-invalidate flag; every mask in executeBindings includes it,
                // and the row's click listener depends on it alone.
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
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem Viewmodel) {
        // Slot 0 moves the change observer from the previous view model to this one; a null
        // argument just unregisters the old one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem Viewmodel, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // artistName
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // debutDate
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showDot
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // genreNames
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showNavigationArrow
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        int viewmodelShowDotViewVISIBLEViewGONE = 0;
        java.lang.String genreNames = null;
        boolean viewmodelGenreNamesIsEmpty = false;
        java.lang.String artistName = null;
        int viewmodelShowNavigationArrow2VISIBLEGONE = 0;
        boolean viewmodelShowNavigationArrow = false;
        java.lang.String debutDate = null;
        com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem viewmodel = mViewmodel;
        boolean viewmodelShowDot = false;
        // The mask 0xff covers every defined bit, so no getter is read when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0x91 is 0x1, 0x10 and 0x80; when the view model is null, showDot stays false
            // and the dot becomes GONE.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showDot
                        viewmodelShowDot = viewmodel.isShowDot();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewmodelShowDot) {
                            // These higher bits are set only on the local copy and note which
                            // branch was taken; they never reach mDirtyFlags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewmodel.showDot ? View.VISIBLE : View.GONE
                viewmodelShowDotViewVISIBLEViewGONE = ((viewmodelShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x83L) != 0) && (viewmodel != null)) {
                // read viewmodel.imageUrl
                imageUrl = viewmodel.getImageUrl();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewmodel != null)) {
                // read viewmodel.debutDate
                debutDate = viewmodel.getDebutDate();
            }
            // Mask 0xa1 is 0x1, 0x20 and 0x80; TextUtils.isEmpty is true for both null and "", so
            // a missing view model or an empty genre string hides the genre text.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.genreNames
                        genreNames = viewmodel.getGenreNames();
                    }
                    // read TextUtils.isEmpty(viewmodel.genreNames)
                    viewmodelGenreNamesIsEmpty = TextUtils.isEmpty(genreNames);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewmodelGenreNamesIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xc1 is 0x1, 0x40 and 0x80; as with the dot, a null view model leaves the arrow
            // GONE.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showNavigationArrow
                        viewmodelShowNavigationArrow = viewmodel.isShowNavigationArrow();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelShowNavigationArrow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewmodel.showNavigationArrow ? View.VISIBLE : View.GONE
                viewmodelShowNavigationArrow2VISIBLEGONE = ((viewmodelShowNavigationArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x85 is 0x1, 0x4 and 0x80; for example, a change to the artistName property
            // alone gives a mask of 0x4, which passes here but fails every other mask except this
            // one.
            if (((dirtyFlags & 0x85L) != 0) && (viewmodel != null)) {
                // read viewmodel.artistName
                artistName = viewmodel.getArtistName();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.arrow.setVisibility(viewmodelShowNavigationArrow2VISIBLEGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The genre text is set even when the view is then hidden, so the text and its
            // visibility always come from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistGenre, genreNames);
            this.artistGenre.setVisibility(viewmodelGenreNamesIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The image adapter gets the artist-specific Glide options and error attribute along
            // with the URL, which may be null when the view model is null.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.artistImg, imageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forArtistErrorAttrId());
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, artistName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debutDate, debutDate);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.dot.setVisibility(viewmodelShowDotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is set once per full invalidate; it reads the view model when the tap
            // happens, so it does not have to be set again when the view model changes.
            this.rootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.naver.vibe.ui.actionsheet.item.HostArtistItemInfoActionItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // The field is read into a local once, so another thread cannot null it between the check
        // and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickItem();
        }
    }
}
