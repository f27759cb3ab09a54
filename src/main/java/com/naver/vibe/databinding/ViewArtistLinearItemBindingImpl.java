/*
 * Binds a CardArtistViewModel to a one-line artist row: the root ConstraintLayout gets the enabled
 * state and a click listener, and the title text shows the view model's title. Changes set bits in
 * mDirtyFlags (0x1 view model, 0x2 enabled, 0x4 title, 0x8 full refresh) under the object lock and
 * request a rebind. executeBindings then applies only the matching updates. Root clicks reach the
 * view model's onClickItem through one callback wrapper; this class sets nothing on moreBtn.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewArtistLinearItemBindingImpl extends ViewArtistLinearItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // moreBtn has no expression and is found by id into slot 2.
        sViewsWithIds.put(R.id.more_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ViewArtistLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 root, 1 title and 2 moreBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArtistLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask below, so this bit alone rebinds title and enabled
                // state and sets the click listener.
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
        // Only variable id 268 is accepted; other ids return false.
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
        // Moves observation in slot 0 to the new view model; 0x1 rereads title and enabled state
        // but does not reattach the listener.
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
                return onChangeViewmodel((com.naver.vibe.ui.card.item.CardArtistViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Ids 67 and 242 map to 0x2 and 0x4, and fieldId 0 to 0x1; unknown ids return false and change
     * nothing.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Cleared under the lock so a change arriving mid-pass keeps its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitle = null;
        boolean enabled1 = false;
        com.naver.vibe.ui.card.item.CardArtistViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
            }
            // Example: id 67 sets 0x2, which matches only 0xb, so only enabled is reread and
            // applied. A null view model leaves enabled1 false, so the row is disabled.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enabled
                        enabled1 = viewmodel.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh; the callback reads mViewmodel when clicked.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.mboundView0, enabled1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.naver.vibe.ui.card.item.CardArtistViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Uses the local copy; with no view model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
