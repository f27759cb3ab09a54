/*
 * Binds a player header's repeat and shuffle buttons to a PlayerViewModel, keeping each button's
 * enabled state, icon and text color in step with four observable fields and routing clicks back
 * to the view model. A single dirty-bit word records what changed: 0x1 repeatMode, 0x2
 * shuffleModeEnabled, 0x4 repeatModeEnabled, 0x8 shuffled, 0x10 the view model itself, 0x20 a full
 * invalidation. Setters and field listeners set bits and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the affected observables and pushes the values through
 * static binding adapters.
 */
package com.naver.vibe.databinding;

import android.view.View;

import com.naver.vibe.R;

public class PlayerHeaderButtonsBindingImpl extends PlayerHeaderButtonsBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views with ids to slots 7 and 8 of the bindings array, which the constructor
     * casts back out; the remaining slots are found by mapBindings without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dummy, 7);
        sViewsWithIds.put(R.id.player_fragment_divider, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 carries source id 2 (repeat) and this one carries id 1 (shuffle); both call back
     * into _internalCallbackOnClick, which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback14;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public PlayerHeaderButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root plus eight child views; the private constructor relies on this
        // exact index layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerHeaderButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views, so they hold no tag once binding is set up.
        this.mboundView0.setTag(null);
        this.repeatBtn.setTag(null);
        this.repeatBtnIcon.setTag(null);
        this.repeatBtnText.setTag(null);
        this.shuffleBtn.setTag(null);
        this.shuffleBtnIcon.setTag(null);
        this.shuffleBtnText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass attaches click listeners and evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 is contained in every mask checked in
                // executeBindings and so already forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a rebind in progress, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 267 is the same id setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.naver.vibe.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every update mask, so a new view model re-reads all four
            // observables and re-registers listeners on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 repeatMode, 1
        // shuffleModeEnabled, 2 repeatModeEnabled, 3 shuffled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatMode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShuffleModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShuffled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepeatMode(androidx.databinding.ObservableInt ViewModelRepeatMode, int fieldId) {
        // Only a change reported with field id 0 sets the dirty bit; any other id returns false
        // and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelShuffleModeEnabled(androidx.databinding.ObservableBoolean ViewModelShuffleModeEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRepeatModeEnabled(androidx.databinding.ObservableBoolean ViewModelRepeatModeEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelShuffled(androidx.databinding.ObservableBoolean ViewModelShuffled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRepeatMode = 0;
        boolean viewModelShuffleModeEnabled = false;
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        boolean viewModelShuffled = false;
        androidx.databinding.ObservableInt viewModelRepeatMode2 = null;
        boolean viewModelRepeatModeEnabled = false;
        androidx.databinding.ObservableBoolean viewModelShuffleModeEnabled2 = null;
        androidx.databinding.ObservableBoolean viewModelShuffled2 = null;
        androidx.databinding.ObservableBoolean viewModelRepeatModeEnabled2 = null;

        // 0x3f is the union of all six bits. 0x35 covers the repeat observables plus the view
        // model and full bits, and 0x3a covers the shuffle ones.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x35L) != 0) {

                        // With a null view model, the observables stay null and the values keep
                        // their defaults, 0 and false, which are still passed to the adapters
                        // below.
                        if (viewModel != null) {
                            // read viewModel.repeatMode
                            viewModelRepeatMode2 = viewModel.repeatMode;
                            // read viewModel.repeatModeEnabled
                            viewModelRepeatModeEnabled2 = viewModel.repeatModeEnabled;
                        }
                        // Moves the listener for slots 0 and 2 onto the current observables, so
                        // replacing the view model stops updates from the old one.
                        updateRegistration(0, viewModelRepeatMode2);
                        updateRegistration(2, viewModelRepeatModeEnabled2);

                        if (viewModelRepeatMode2 != null) {
                            // read viewModel.repeatMode.get()
                            viewModelRepeatMode = viewModelRepeatMode2.get();
                        }
                        if (viewModelRepeatModeEnabled2 != null) {
                            // read viewModel.repeatModeEnabled.get()
                            viewModelRepeatModeEnabled = viewModelRepeatModeEnabled2.get();
                        }
                }
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shuffleModeEnabled
                            viewModelShuffleModeEnabled2 = viewModel.shuffleModeEnabled;
                            // read viewModel.shuffled
                            viewModelShuffled2 = viewModel.shuffled;
                        }
                        updateRegistration(1, viewModelShuffleModeEnabled2);
                        updateRegistration(3, viewModelShuffled2);

                        if (viewModelShuffleModeEnabled2 != null) {
                            // read viewModel.shuffleModeEnabled.get()
                            viewModelShuffleModeEnabled = viewModelShuffleModeEnabled2.get();
                        }
                        if (viewModelShuffled2 != null) {
                            // read viewModel.shuffled.get()
                            viewModelShuffled = viewModelShuffled2.get();
                        }
                }
        }
        // Click listeners are attached only on full invalidation; they read mViewModel at click
        // time, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.repeatBtn.setOnClickListener(mCallback13);
            this.shuffleBtn.setOnClickListener(mCallback14);
        }
        // Example: only repeatMode changed gives bits 0x1; 0x1 & 0x34 is 0, so enabled is skipped,
        // while 0x1 & 0x35 is nonzero, so the icon and text color still update.
        if ((dirtyFlags & 0x34L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.repeatBtn, viewModelRepeatModeEnabled);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            com.naver.vibe.player.PlayerBindingAdapter.setRepeatModeIcon(this.repeatBtnIcon, viewModelRepeatMode, viewModelRepeatModeEnabled);
            com.naver.vibe.player.PlayerBindingAdapter.setRepeatModeTextColor(this.repeatBtnText, viewModelRepeatMode, viewModelRepeatModeEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.shuffleBtn, viewModelShuffleModeEnabled);
        }
        // Example: shuffled toggled gives 0x8; 0x8 & 0x3a is nonzero, so the icon and text color
        // update, but 0x8 & 0x32 is 0, so shuffleBtn's enabled state is left alone.
        if ((dirtyFlags & 0x3aL) != 0) {

            com.naver.vibe.player.PlayerBindingAdapter.setShuffleModeIcon(this.shuffleBtnIcon, viewModelShuffled, viewModelShuffleModeEnabled);
            com.naver.vibe.player.PlayerBindingAdapter.setShuffleModeTextColor(this.shuffleBtnText, viewModelShuffled, viewModelShuffleModeEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the repeat button and 1 the shuffle button, as set when the listeners
        // were created.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local means a concurrent setViewModel(null)
                // cannot null it between this check and the call; a click with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRepeatModeButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.naver.vibe.player.PlayerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onShuffleModeButtonClicked();
                }
                break;
            }
        }
    }
}
