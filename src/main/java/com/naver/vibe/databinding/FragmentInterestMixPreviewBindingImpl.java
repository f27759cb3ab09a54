/*
 * Connects the interest mix preview screen to an InterestMixTapePreviewViewModel. The model's
 * mixTapes list fills the artist list view, and its toolbarLabel fills both title texts. Clicks on
 * the complete and close buttons are passed back to the model. Model changes and observable
 * changes each set a bit in mDirtyFlags under the lock and request a rebind; executeBindings takes
 * and clears the bits and updates only the views whose mask overlaps them. Clicks go through two
 * OnClickListener objects that call back into _internalCallbackOnClick with a source id, so they
 * reach whichever model is current at click time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class FragmentInterestMixPreviewBindingImpl extends FragmentInterestMixPreviewBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are views located by id; slots 1 to 5 are found through layout tags and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.layout_tool_bar_parallax, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // OnClickListener Listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1 and is set on btnComplete; mCallback5 carries source id 2 and
     * is set on close.
     */
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentInterestMixPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover view slots 0 to 9, and the private constructor casts each slot to the
        // type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInterestMixPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: mixTapes registers at slot 0 and toolbarLabel at slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.naver.vibe.ui.artistlike.ArtistLikeConfigRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnComplete.setTag(null);
        this.close.setTag(null);
        this.itemView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvParallaxTitle.setTag(null);
        this.tvToolBarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xd, 0xe and the listener check, so the first pass fills the
                // list, fills both titles and attaches both click listeners.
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
        // Only id 268 is this layout's variable; any other id returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model rebinds the list and titles and
            // moves registrations to its observables. The click listeners are not reset, because
            // they read mViewmodel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onMixTapesChanged((androidx.databinding.ObservableArrayList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 1 :
                return onToolbarLabelChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onMixTapesChanged(androidx.databinding.ObservableArrayList<com.naver.vibe.ui.common.ItemViewModel> object, int fieldId) {
        // fieldId 0 sets bit 0x1, which falls only in mask 0xd, so only the list is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarLabelChanged(androidx.databinding.ObservableField<android.text.Spanned> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableArrayList<com.naver.vibe.ui.common.ItemViewModel> viewmodelMixTapes = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewmodelToolbarLabel = null;
        com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel viewmodel = mViewmodel;
        android.text.Spanned viewmodelToolbarLabelGet = null;

        // Example: if toolbarLabel alone changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so the list
        // is skipped; 0x2 & 0xe is 0x2, so both titles get the new Spanned.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.mixTapes
                    viewmodelMixTapes = viewmodel.mixTapes;
                }
                // With a null model this clears slot 0, and setItems then receives null.
                updateRegistration(0, viewmodelMixTapes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.toolbarLabel
                    viewmodelToolbarLabel = viewmodel.toolbarLabel;
                }
                updateRegistration(1, viewmodelToolbarLabel);


                if (viewmodelToolbarLabel != null) {
                    // read viewmodel.toolbarLabel.get()
                    viewmodelToolbarLabelGet = viewmodelToolbarLabel.get();
                }
        }
        // Only the invalidate-all bit attaches the listeners, so they are set once per
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnComplete.setOnClickListener(mCallback6);
            this.close.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the current list, or null, along with null for the three remaining arguments.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.itemView, viewmodelMixTapes, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both titles show the same label; a null model or field sets null text on both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParallaxTitle, viewmodelToolbarLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolBarTitle, viewmodelToolbarLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source ids follow the constructor: 1 is btnComplete and 2 is close. Both call
        // onBackPressed on the current model and do nothing when it is null.
        switch (sourceId) {
            case 1: {
                com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onBackPressed();
                }
                break;
            }
            case 2: {
                com.naver.vibe.ui.interestconfig.subpage.InterestMixTapePreviewViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewmodel.mixTapes
        flag 1 (0x2L): viewmodel.toolbarLabel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
