/*
 * Binds one magazine track row to a MagazineTrackViewModel: it keeps the row's root and item
 * views, observes the view model, and on each rebind copies its thumbnail URL, title and artist
 * name into those views. A dirty-flag bitmask records which properties changed, so a pass re-reads
 * only the matching getters. setViewmodel, the change callback and executeBindings all update that
 * bitmask under this object's lock. Taps on the row and on the thumbnail both enter
 * _internalCallbackOnClick, which forwards them to whichever view model is set at tap time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewMagazineEndTrackBindingImpl extends ViewMagazineEndTrackBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback 1 is set on the root and callback 2 on the thumbnail; each carries its id back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewMagazineEndTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array of the layout's views, slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMagazineEndTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model registered in
        // setViewmodel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the listeners and all texts and the image are applied even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind bit alone; 0x10 is in every mask tested
                // in executeBindings, so the next pass reads all getters and sets the click
                // listeners.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than 268 and leaves the view model unchanged; an object of
     * the wrong type for 268 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: id of the viewmodel variable
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.magazine.item.MagazineTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.magazine.item.MagazineTrackViewModel Viewmodel) {
        // Registers for the new view model's changes in slot 0, which onFieldChange routes to
        // onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model re-reads all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.magazine.item.MagazineTrackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.magazine.item.MagazineTrackViewModel Viewmodel, int fieldId) {
        // Field id 0 means the whole object changed, so it marks 0x1 like a new view model; each
        // other known id sets one property bit, and an unknown id returns false so no rebind is
        // requested.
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
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelArtistName = null;
        java.lang.String viewmodelThumbImageUrl = null;
        com.naver.vibe.ui.magazine.item.MagazineTrackViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTrackTitle = null;

        // Example: only the title changed, flags 0x4: 0x4&0x13 and 0x4&0x19 are 0 but 0x4&0x15 is
        // not, so only getTrackTitle runs and only the title view is updated.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no view model, all three strings stay null and are still pushed into the
                // views below.
                if (viewmodelJavaLangObjectNull) {


                    if ((dirtyFlags & 0x13L) != 0) {

                            // read viewmodel.thumbImageUrl
                            viewmodelThumbImageUrl = viewmodel.getThumbImageUrl();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                            // read viewmodel.trackTitle
                            viewmodelTrackTitle = viewmodel.getTrackTitle();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {

                            // read viewmodel.artistName
                            viewmodelArtistName = viewmodel.getArtistName();
                    }
                }
        }
        // The listeners depend on no view model value and read mViewmodel at tap time, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.trackImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, viewmodelArtistName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The thumbnail URL is passed with the options from GlideOptionProvider.forTrack() and
            // a trailing 0.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImage, viewmodelThumbImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrack(), 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewmodelTrackTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local before the null check, so a model swapped by
        // another thread cannot become null between the check and the call.
        switch(sourceId) {
            case 1: {
                // callback impl #1: whole item
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.magazine.item.MagazineTrackViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickItem();
                }
                break;
            }
            case 2: {
                // callback impl #2: thumbnail
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.magazine.item.MagazineTrackViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickThumbnailItem();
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
        flag 2 (0x4L): viewmodel.trackTitle
        flag 3 (0x8L): viewmodel.artistName
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
