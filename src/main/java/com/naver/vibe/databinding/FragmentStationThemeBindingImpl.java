/*
 * Binds fragment_station_theme to a StationThemeViewModel. The view model's header view model goes
 * to an included header binding, its error-handling view model to an included error binding, and
 * its observable item list to the recycler view. setViewModel, the three observed sub-objects and
 * the two included bindings each own a bit in mDirtyFlags. executeBindings copies and clears those
 * bits, re-reads and re-registers only the affected sub-objects, pushes them on, and then runs the
 * included bindings' pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to both included bindings.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.ui.dj.theme.StationThemeViewModel;

public class FragmentStationThemeBindingImpl extends FragmentStationThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: at root index 0, the header layout is included into slot 2 and the
        // error layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_station_theme_header", "view_error_handling"},
            new int[] {2, 3},
            new int[] {com.naver.vibe.R.layout.view_station_theme_header,
                com.naver.vibe.R.layout.view_error_handling});
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_container is found by its id and goes into slot 4; the recycler view is found
        // by tag and goes into slot 1.
        sViewsWithIds.put(com.naver.vibe.R.id.fragment_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1/0x2/0x4: view model fields, 0x8/0x10: included bindings, 0x20: viewModel, 0x40: everything
    private long mDirtyFlags = -1L;

    public FragmentStationThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStationThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 to 2 for view-model fields and 3 to 4 for the included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.naver.vibe.databinding.ViewStationThemeHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.errorHandlingView);
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView was found by tag, so its tag is cleared just like the root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask; the children are invalidated too, because this pass only
                // sets their view models.
                mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        errorHandlingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts here, because executeBindings runs their
        // bindings too.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (errorHandlingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (267 == variableId) {
            setViewModel((StationThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StationThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model re-reads all three
            // sub-objects. For example, setViewModel(null) makes each read null, which clears each
            // slot's registration and hands null to the header, the error view and the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included bindings observe with the same owner as this binding.
        headerView.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls; slots 3 and 4 are the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onHeaderViewModelChanged((com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel) object, fieldId);
            case 1 :
                return onItemViewModelsChanged((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 2 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 3 :
                return onHeaderViewChanged((com.naver.vibe.databinding.ViewStationThemeHeaderBinding) object, fieldId);
            case 4 :
                return onErrorHandlingViewChanged((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderViewModelChanged(com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel HeaderViewModel, int fieldId) {
        // Only a fieldId of 0, meaning the whole object changed, sets a dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemViewModelsChanged(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewChanged(com.naver.vibe.databinding.ViewStationThemeHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewChanged(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandlingView, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.dj.theme.StationThemeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewModelItemViewModels = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;
        com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel viewModelHeaderViewModel = null;

        // 0x67 is everything, viewModel or any of the three field bits; reads are skipped when
        // only an included binding changed.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 is everything, viewModel or 0x1. A change reported by the header view model
            // alone re-reads only this field.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = ((viewModel != null) ? viewModel.headerViewModel : null);
                    updateRegistration(0, viewModelHeaderViewModel);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = ((viewModel != null) ? viewModel.itemViewModels : null);
                    // Moves slot 1 onto the current list, so its changes come back through
                    // onItemViewModelsChanged.
                    updateRegistration(1, viewModelItemViewModels);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.errorHandlingViewModel
                    viewModelErrorHandlingViewModel = ((viewModel != null) ? viewModel.errorHandlingViewModel : null);
                    updateRegistration(2, viewModelErrorHandlingViewModel);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The error-handling view model goes to the included binding's own setter, under the
            // same mask as its read above.
            this.errorHandlingView.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.headerView.setViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Uses the same mask as the read above, so the list passed is the one just read, or
            // null when the view model is null.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.recyclerView, viewModelItemViewModels, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        // The included bindings run their pending work in this same pass, after they have received
        // their new view models.
        executeBindingsOn(headerView);
        executeBindingsOn(errorHandlingView);
    }
}
