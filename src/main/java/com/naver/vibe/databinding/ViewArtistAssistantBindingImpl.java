/*
 * Binds an artist search assistant view model to a root ConstraintLayout, a vertical recycler list
 * and an included search input layout. setViewmodel and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. Observables registered during executeBindings report back through
 * onFieldChange, which sets narrower bits. executeBindings then takes and clears the bits under
 * the lock and reapplies only the groups whose masks match. The included search input binding is
 * invalidated and executed together with this one.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewArtistAssistantBindingImpl extends ViewArtistAssistantBinding  {

    /**
     * Describes one included layout, view_artist_search_input, nested under bindings slot 0 and
     * mapped into slot 2, which the private constructor casts to ViewArtistSearchInputBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_artist_search_input"},
            new int[] {2},
            new int[] {R.layout.view_artist_search_input});
        sViewsWithIds = null;
    }

    public ViewArtistAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: the root ConstraintLayout, the recycler view and
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArtistAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are reserved, matching the cases 0 to 3 handled by
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.naver.vibe.view.recyclerview.VerticalRecyclerView) bindings[1]
            , (com.naver.vibe.databinding.ViewArtistSearchInputBinding) bindings[2]
            );
        this.artistAssistantView.setTag(null);
        this.assistantRecyclerView.setTag(null);
        setContainedBinding(this.searchInputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask checked by executeBindings (0x31, 0x34 and 0x38), so all
                // three groups run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        searchInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts; any other id returns false and leaves
        // the state untouched.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 appears in all three masks, so a new view model causes the list, the search
            // input view model and the search mode to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to one dirty
        // bit; for example, a change in the ObservableBoolean registered in slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onAssistantObservablesChanged((androidx.databinding.ObservableList<com.naver.vibe.ui.artistlike.ArtistSearchViewModel>) object, fieldId);
            case 1 :
                return onSearchInputBindingChanged((com.naver.vibe.databinding.ViewArtistSearchInputBinding) object, fieldId);
            case 2 :
                return onSearchInputViewModelChanged((com.naver.vibe.ui.search.SearchInputViewModel) object, fieldId);
            case 3 :
                return onAssistantSearchModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAssistantObservablesChanged(androidx.databinding.ObservableList<com.naver.vibe.ui.artistlike.ArtistSearchViewModel> AssistantObservables, int fieldId) {
        // Only fieldId 0 is acted on: it sets bit 0x1 and returns true so a rebind follows; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchInputBindingChanged(com.naver.vibe.databinding.ViewArtistSearchInputBinding SearchInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchInputViewModelChanged(com.naver.vibe.ui.search.SearchInputViewModel SearchInputViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAssistantSearchModeChanged(androidx.databinding.ObservableBoolean AssistantSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag bits: 0x1 assistant list, 0x2 search input binding, 0x4 search input view model,
    // 0x8 search mode, 0x10 viewmodel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.naver.vibe.ui.artistlike.ArtistSearchViewModel> assistantObservables = null;
        com.naver.vibe.ui.search.SearchInputViewModel viewmodelArtistSearchInputViewModel = null;
        com.naver.vibe.ui.artistlike.ArtistLikeSearchAssistantViewModel viewmodel = mViewmodel;
        boolean assistantSearchModeGet = false;
        com.naver.vibe.ui.artistlike.ArtistSearchAssistantViewModel viewmodelArtistSearchAssistantViewModel = null;
        androidx.databinding.ObservableBoolean assistantSearchMode = null;

        // 0x31 means invalidate-all, view model or assistant list; for example, after setViewmodel
        // the flags are 0x10, 0x10 & 0x31 is nonzero, and the list is read again.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.artistSearchAssistantViewModel
                    viewmodelArtistSearchAssistantViewModel = viewmodel.getArtistSearchAssistantViewModel();
                }

                if (viewmodelArtistSearchAssistantViewModel != null) {
                    // read viewmodel.artistSearchAssistantViewModel.assistantObservables
                    assistantObservables = viewmodelArtistSearchAssistantViewModel.getAssistantObservables();
                }
                // Registers a listener on the current list in slot 0, replacing any earlier one; a
                // null list (no view model or no assistant model) leaves the slot empty.
                updateRegistration(0, assistantObservables);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.artistSearchInputViewModel
                    viewmodelArtistSearchInputViewModel = viewmodel.getArtistSearchInputViewModel();
                }
                updateRegistration(2, viewmodelArtistSearchInputViewModel);
        }
        // 0x38 covers invalidate-all, view model and the search mode bit, so flipping the
        // ObservableBoolean reruns only this read and the transition below.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isAssistantSearchMode
                    assistantSearchMode = viewmodel.isAssistantSearchMode();
                }
                updateRegistration(3, assistantSearchMode);


                // When either the view model or its observable is null, the mode stays false.
                if (assistantSearchMode != null) {
                    // read viewmodel.isAssistantSearchMode.get()
                    assistantSearchModeGet = assistantSearchMode.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.naver.vibe.ui.artistlike.ArtistLikeSearchBindingAdapter.setTransition(this.assistantRecyclerView, assistantSearchModeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null list is passed through unchanged when the view model or assistant model is
            // missing; the other three arguments are always null here.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.assistantRecyclerView, assistantObservables, (com.naver.vibe.ui.common.ItemViewModel)null, (com.naver.vibe.ui.common.ItemViewModel)null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.searchInputLayout.setViewmodel(viewmodelArtistSearchInputViewModel);
        }
        // Runs the included binding's pending updates right after this one, so both layouts
        // reflect the same state.
        executeBindingsOn(searchInputLayout);
    }
}
