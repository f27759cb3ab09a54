/*
 * Binds the artist "add" row layout to a LibraryArtistAddViewModel, and the only thing it wires is
 * a click on the btnAddLikeArtist root that calls the model's onClickItem. Pending work is kept as
 * bits in mDirtyFlags: 0x1 means the view model changed and 0x2 means a full refresh.
 * executeBindings takes those bits under the object lock and applies what they call for. The click
 * callback reads mViewmodel when the click happens, so swapping the model needs no view update.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.BR;
import com.naver.vibe.R;

public class ViewLibraryArtistAddBindingImpl extends ViewLibraryArtistAddBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding tag to their slots in the bindings array: plus_bg
        // goes to slot 1 and title to slot 2. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plus_bg, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewLibraryArtistAddBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[3], one entry per slot described
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLibraryArtistAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, in slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the root, so the tag does not stay on the
        // live view.
        this.btnAddLikeArtist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh and schedules the first binding pass, which attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because sIncludes is null and there are no
        // child bindings.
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
        // 268 is the id this binding uses for its viewmodel variable, the same id setViewmodel
        // passes to notifyPropertyChanged. Any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel Viewmodel) {
        // Moves observation in slot 0 from the old model to the new one, so later change events
        // reach onFieldChange. Passing null just stops observing.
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
        // Local field 0 is the view model registered in setViewmodel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onViewmodelChanged((com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewmodelChanged(com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the model dirty. Returning true asks the base class
            // to rebind, and any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reading and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel viewmodel = mViewmodel;
        // The listener never depends on the model, so it is attached only on a full refresh (0x2).
        // A model change (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddLikeArtist.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.library.subpage.artist.LibraryArtistAddViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
