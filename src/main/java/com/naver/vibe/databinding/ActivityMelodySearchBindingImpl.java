/*
 * Binds the melody search screen layout to a MelodySearchViewModel and drives two included child
 * bindings, a search input and a setting action panel, from that model's fields. Setting the model
 * or a change in any watched observable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, rereads only the affected model fields and
 * re-registers observers on them. It pushes the new values into the loading group's visibility and
 * into the child bindings, then runs the children's own pending bindings in the same pass.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ActivityMelodySearchBindingImpl extends ActivityMelodySearchBinding {

    /**
     * Lists the two layouts included under the root (slot 0) so mapBindings can inflate them as
     * child bindings in slots 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots (4 to 7) in the bindings array so mapBindings can place those
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits: 0x1 panel binding, 0x2 panel view model, 0x4 search input view model,
     * 0x8 search input binding, 0x10 showLoadingProgress, 0x20 the view model variable, 0x40 full
     * invalidation. It starts with every bit set.
     */
    private long mDirtyFlags = -1L;


    static {
        // 8 is the total slot count and must match the 8 passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] included = {"view_simple_search_input", "view_melody_setting_action_panel"};
        int[] indexes = {2, 3};
        sIncludes.setIncludes(0, included, indexes, new int[] {R.layout.view_simple_search_input, R.layout.view_melody_setting_action_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.search_list, 5);
        sViewsWithIds.put(R.id.loading_progress_background, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
    }

    public ActivityMelodySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array, indexed as the
        // static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMelodySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots and matches the onFieldChange cases 0 to 4. Each
        // cast relies on the slot numbers fixed in the static block.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.naver.vibe.databinding.ViewSimpleSearchInputBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.naver.vibe.databinding.ViewMelodySettingActionPanelBinding) bindings[3]
            );
        this.loadingProgressGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchInputView);
        setContainedBinding(this.settingActionPanel);
        setRootTag(root);
        // Sets 0x40 so the first executeBindings reads every field of the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces any pending bits with 0x40, which falls
                // inside every mask tested in executeBindings, so everything is rebound.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        searchInputView.invalidateAll();
        settingActionPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has some.
        if (searchInputView.hasPendingBindings()) {
            return true;
        }
        if (settingActionPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 267 is accepted and it goes to setViewModel. Any other id leaves the
        // state alone and returns false, so setVariable(1, x) returns false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.melody.MelodySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.melody.MelodySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in masks 0x62, 0x64 and 0x70, so a new view model causes all three of its
            // fields to be reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchInputView.setLifecycleOwner(lifecycleOwner);
        this.settingActionPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in an observed slot to the handler that sets that slot's dirty bit. An
        // unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingActionPanelBinding((com.naver.vibe.databinding.ViewMelodySettingActionPanelBinding) object, fieldId);
            case 1 :
                return onChangeSettingActionPanelViewModel((com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel) object, fieldId);
            case 2 :
                return onChangeSearchInputViewModel((com.naver.vibe.ui.common.SimpleSearchInputViewModel) object, fieldId);
            case 3 :
                return onChangeSearchInputBinding((com.naver.vibe.databinding.ViewSimpleSearchInputBinding) object, fieldId);
            case 4 :
                return onChangeShowLoadingProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingActionPanelBinding(com.naver.vibe.databinding.ViewMelodySettingActionPanelBinding SettingActionPanelBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other property id returns false and is
        // ignored. The four handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingActionPanelViewModel(com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel SettingActionPanelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInputViewModel(com.naver.vibe.ui.common.SimpleSearchInputViewModel SearchInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInputBinding(com.naver.vibe.databinding.ViewSimpleSearchInputBinding SearchInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoadingProgress(androidx.databinding.ObservableBoolean ShowLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showLoadingProgress = null;
        // The view model is read once for the whole pass. If it is null, every derived value stays
        // null or false.
        com.naver.vibe.ui.melody.MelodySearchViewModel viewModel = mViewModel;
        com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel settingActionPanelViewModel = null;
        com.naver.vibe.ui.common.SimpleSearchInputViewModel searchInputViewModel = null;
        boolean showLoadingProgressGet = false;
        int showLoadingProgressViewVISIBLEViewGONE = 0;

        // 0x76 is the union of the three masks below. Child-binding bits 0x1 and 0x8 on their own
        // skip every view model read.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.melodySettingActionPanelViewModel
                        settingActionPanelViewModel = viewModel.melodySettingActionPanelViewModel;
                    }
                    // Moves the slot 1 observer onto the current panel view model, or drops it
                    // when null, so onFieldChange case 1 tracks the right object.
                    updateRegistration(1, settingActionPanelViewModel);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInputViewModel
                        searchInputViewModel = viewModel.searchInputViewModel;
                    }
                    updateRegistration(2, searchInputViewModel);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingProgress
                        showLoadingProgress = viewModel.showLoadingProgress;
                    }
                    // Watching showLoadingProgress in slot 4 means a toggle sets 0x10, which is
                    // inside 0x70, and leads back here.
                    updateRegistration(4, showLoadingProgress);


                    if (showLoadingProgress != null) {
                        // read viewModel.showLoadingProgress.get()
                        showLoadingProgressGet = showLoadingProgress.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(showLoadingProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showLoadingProgress.get() ? View.VISIBLE : View.GONE
                    showLoadingProgressViewVISIBLEViewGONE = ((showLoadingProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is touched only when its bits are dirty. Otherwise the locals still hold their
        // defaults (0 or null) and would overwrite current state.
        if ((dirtyFlags & 0x70L) != 0) {

            this.loadingProgressGroup.setVisibility(showLoadingProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.searchInputView.setViewmodel(searchInputViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.settingActionPanel.setViewModel(settingActionPanelViewModel);
        }
        // The children run their bindings after receiving their new view models, so the screen
        // updates in a single pass.
        executeBindingsOn(searchInputView);
        executeBindingsOn(settingActionPanel);
    }
}
