/*
 * Binds a playlist row to a LineSharePlaylistItemViewModel. The check box follows the selection,
 * two text views show title and subtitle, a layered image shows the image URLs, and a tap on the
 * row calls onClickItem. Setters and property callbacks only OR bits into mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, reads just the properties whose mask
 * is hit and updates the matching views. invalidateAll sets 0x20, which every mask contains, so
 * the first pass refreshes all views and attaches the click listener.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;

public class ViewLineSharePlaylistItemBindingImpl extends ViewLineSharePlaylistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone, so mapBindings finds all five views through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewLineSharePlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout. The casts below place checkBox at 1, playlistImg at 2, the
        // title at 3 and the date at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLineSharePlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.naver.vibe.view.LayeredImageView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.libraryPlaylistDate.setTag(null);
        this.libraryPlaylistTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called after mCallback1 exists, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every update mask in executeBindings contains it.
                // Assigning rather than ORing drops the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // Only variable id 268 is applied; for any other id the value is ignored and false is
        // returned.
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel Viewmodel) {
        // Observes the new view model as local field 0, which is the slot onFieldChange dispatches
        // on.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new view model rereads all four properties. The
            // click listener is not reattached, since 0x20 stays clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id ORs in one bit and returns true to request a rebind; field id 0
     * covers the whole object. Going by the flag mapping, the bits are 0x2 for selection, 0x4 for
     * image URLs, 0x8 for title and 0x10 for subtitle. Other ids return false.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a change made during this pass leaves new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubtitle = null;
        java.util.List<java.lang.String> viewmodelImageUrls = null;
        boolean viewmodelSelected = false;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a title change alone gives dirtyFlags 0x8. Of the four masks only 0x29
            // overlaps it, so getTitle is the only read and libraryPlaylistTitle the only view
            // set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }
            }
            // When there is no view model, the list stays null and is still passed to setImageUrls
            // below.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imageUrls
                    viewmodelImageUrls = viewmodel.getImageUrls();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.isSelected();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.checkBox, viewmodelSelected);
        }
        // The subtitle goes into the view named libraryPlaylistDate.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryPlaylistDate, viewmodelSubtitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryPlaylistTitle, viewmodelTitle);
        }
        // Since mCallback1 never changes, it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes null RequestOptions and the theme attribute commonMyPlaylistDefaultImg along
            // with the URL list.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrls(this.playlistImg, viewmodelImageUrls, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.R.attr.commonMyPlaylistDefaultImg, 1);
        }
    }

    /**
     * sourceId is ignored because mCallback1 is the only callback. A tap with no view model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClickItem();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selected
        flag 2 (0x4L): viewmodel.imageUrls
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
