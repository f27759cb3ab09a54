/*
 * Binds one artist list item, an image, a title and a border inside a LinearLayout, to a
 * LibraryArtistItemViewModel, and sends click and long-click on the item to the model. mDirtyFlags
 * has four bits: 0x1 for the model, 0x2 for the thumbnail field, 0x4 for the title field and 0x8
 * for a full refresh. onViewmodelChanged turns model field events into those bits. executeBindings
 * then uses combined masks so it re-reads and re-applies only the values whose bits are set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class ViewLibraryArtistItemBindingImpl extends ViewLibraryArtistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only border is located by id, in slot 3. The image and title are found through their
        // binding tags, in slots 1 and 2.
        sViewsWithIds.put(R.id.border, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public ViewLibraryArtistItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in 0, the image in 1, the title in 2 and the border in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLibraryArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the tag-located views once mapBindings has found them.
        this.artistImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 tell the generated listeners which callback on this object to
        // call back.
        mCallback2 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which makes the next pass apply the listeners, the
                // image and the title.
                mDirtyFlags = 0x8L;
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
            setViewmodel((com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel Viewmodel) {
        // Moves observation in slot 0 to the new model, so its property events reach
        // onViewmodelChanged.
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
                return onViewmodelChanged((com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 237 sets 0x2, which the flag table names thumbImageUrl. A change there
            // refreshes only the image.
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 242 sets 0x4, which the flag table names title. A change there refreshes
            // only the title.
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelThumbImageUrl = null;
        java.lang.String viewmodelTitle = null;

        // 0xf is the union of all bits; if none is set, neither getter is called.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together, so the title is read after a model swap, a title
            // event or a full refresh. For example, a thumbnail event leaves 0x2, and 0x2 & 0xd is
            // 0, so the title is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                // With no model the title stays null, and the setText below is still applied with
                // it.
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
            }
            // 0xb is 0x1, 0x2 and 0x8 together. A title-only event (0x4) gives 0x4 & 0xb = 0, so
            // the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.thumbImageUrl
                    viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the URL, which is null when no model is set, along with the artist Glide
            // options and the R.attr.commonArtistDefaultImg theme attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.artistImg, viewmodelThumbImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), R.attr.commonArtistDefaultImg);
        }
        // Listeners do not depend on the model, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the title read and the title write
            // always happen together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /**
     * Returns the model's result as the "consumed" flag of the long click. With no model it
     * returns false, so the event is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistItemViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            return viewmodel.onLongClickItem();
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.thumbImageUrl
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): null
    flag mapping end*/
}
