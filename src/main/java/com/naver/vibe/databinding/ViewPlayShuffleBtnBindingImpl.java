/*
 * Binds a layout holding play and shuffle buttons to a PlayShuffleBtnViewModel. Setting the view
 * model, or a change notification from it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and rewrites only the views
 * whose masks match. The root layout's visibility follows the view model's visible flag and the
 * background view follows backgroundVisible, while both buttons and the root follow enabled.
 * Clicks pass through two numbered callbacks into _internalCallbackOnClick, which sends both to
 * onClickPlay with a different argument.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

/**
 * Implements the generated click Listener so that the callback objects built in the constructor
 * can route clicks back here by their source id.
 */
public class ViewPlayShuffleBtnBindingImpl extends ViewPlayShuffleBtnBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the array built by
     * mapBindings, here slots 2 to 4. The other views carry binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 2);
        sViewsWithIds.put(R.id.btn_shuffle, 3);
        sViewsWithIds.put(R.id.btn_background_gradient, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the five views into an array with mapBindings, then passes that array to the
     * private constructor.
     */
    public ViewPlayShuffleBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPlayShuffleBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, which setViewmodel uses to
        // register the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields. setRootTag then attaches this binding to the root view.
        this.btnBackgroundBlack.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 for play and 2 for
        // shuffle.
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only the full-refresh bit, so the first
        // executeBindings reads every property and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bits are 0x1 for a new view model, 0x2 visible, 0x4
                // enabled, 0x8 backgroundVisible and 0x10 full refresh. 0x10 is part of every mask
                // in executeBindings, so it alone forces a full rebind, including the listener
                // install that only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model's variable id is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.PlayShuffleBtnViewModel Viewmodel) {
        // Registers the view model in observer slot 0, replacing any earlier one, so its property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of all three property masks (0x13, 0x15, 0x19), so a new view model
            // causes visible, enabled and backgroundVisible to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // immediately.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.end.PlayShuffleBtnViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit, so executeBindings updates only the views that
     * depend on it. Returning true makes the base class request a rebind. An unknown id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.PlayShuffleBtnViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.visible
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewmodel.enabled
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewmodel.backgroundVisible
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding is
        // running then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. The flags read as false, so the root
        // becomes INVISIBLE, the background becomes GONE, and all three views are passed false for
        // enabled.
        int viewmodelVisibleViewVISIBLEViewINVISIBLE = 0;
        com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewmodel = mViewmodel;
        int viewmodelBackgroundVisibleViewVISIBLEViewGONE = 0;
        boolean viewmodelEnabled = false;
        boolean viewmodelVisible = false;
        boolean viewmodelBackgroundVisible = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers visible, a new view model and a full refresh. For example, a
            // visible notification alone sets 0x2, so only this branch and the root visibility
            // write at the end run.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewmodel.visible
                    viewmodelVisible = ((viewmodel != null) ? viewmodel.isVisible() : false);
                if ((dirtyFlags & 0x13L) != 0) {
                    if(viewmodelVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // INVISIBLE keeps the root's space in its parent, unlike the GONE used for the
                // background.
                viewmodelVisibleViewVISIBLEViewINVISIBLE = viewmodelVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.backgroundVisible
                    viewmodelBackgroundVisible = ((viewmodel != null) ? viewmodel.isBackgroundVisible() : false);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelBackgroundVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                viewmodelBackgroundVisibleViewVISIBLEViewGONE = viewmodelBackgroundVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x15 covers enabled, a new view model and a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read viewmodel.enabled
                    viewmodelEnabled = ((viewmodel != null) ? viewmodel.isEnabled() : false);
            }
        }
        // Each view is written under the same mask that computed its value, so a default that was
        // never computed is never written.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnBackgroundBlack.setVisibility(viewmodelBackgroundVisibleViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full refresh. They read mViewmodel when clicked, so swapping
        // the view model does not require installing them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPlay.setOnClickListener(mCallback1);
            this.btnShuffle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.btnPlay, viewmodelEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.btnShuffle, viewmodelEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.layoutRoot, viewmodelEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.layoutRoot.setVisibility(viewmodelVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both buttons call onClickPlay, with false for play and true for shuffle. With a null
        // view model the click does nothing.
        switch(sourceId) {
            // play button
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickPlay(false);
                }
                break;
            }
            // shuffle button
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.naver.vibe.ui.end.PlayShuffleBtnViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClickPlay(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
