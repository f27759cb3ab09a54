/*
 * Binds the station theme detail screen's views to a StationThemeDetailViewModel through a 14-bit
 * dirty mask in mDirtyFlags, which setViewModel, invalidateAll and the onFieldChange handlers
 * raise and executeBindings consumes. Each observable source reached from the view model is
 * registered in a numbered slot. When a source notifies, the matching handler sets one bit, and a
 * true return lets the base class schedule a rebind. executeBindings snapshots and clears the
 * mask, then re-reads only the values whose bits are set. It pushes those values into the text
 * views, apply button, selectable container, list and the two included bindings, then runs those
 * included bindings. Clicks on the selectable container reach the view model's
 * onApplyButtonClicked.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class FragmentStationThemeDetailBindingImpl extends FragmentStationThemeDetailBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * Twelve binding slots in all: the root, slot 0, includes the header layout at slot 8 and the
     * error layout at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"view_station_theme_header", "view_error_handling"},
            new int[] {8, 9},
            new int[] {R.layout.view_station_theme_header, R.layout.view_error_handling});
        // Views that carry an id but no expression get fixed slots 10 and 11, so mapBindings still
        // places them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_view, 10);
        sViewsWithIds.put(R.id.image, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose selected state mirrors whether the shown theme is the current one, and whose
     * clicks trigger the apply action.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a 12-element array using the two tables above; the
     * private constructor then unpacks that array.
     */
    public FragmentStationThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStationThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots and matches cases 0 to 6 in onFieldChange; the other
        // arguments are array entries picked by slot number.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.naver.vibe.databinding.ViewErrorHandlingBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.naver.vibe.databinding.ViewStationThemeHeaderBinding) bindings[8]
            );
        this.author.setTag(null);
        this.btnApply.setTag(null);
        this.charge.setTag(null);
        // errorHandlingView and toolbar are included bindings, so they are registered as contained
        // bindings instead of having a tag cleared.
        setContainedBinding(this.errorHandlingView);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbar);
        // Ties the root view to this binding so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first executeBindings sees the full-refresh
        // bit 0x2000 and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 is part of every mask tested in
                // executeBindings. This single bit forces every read and every view update,
                // including the click listener, which only 0x2000 sets.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        toolbar.invalidateAll();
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
        // Pending work in either included binding also counts, since executeBindings runs them at
        // its end.
        if (toolbar.hasPendingBindings()) {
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
        // Any id other than 267 returns false, so the caller knows this layout has no such
        // variable.
        switch (variableId) {
        // viewModel
        case 267 :
            setViewModel((com.naver.vibe.ui.dj.theme.StationThemeDetailViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.dj.theme.StationThemeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model causes all of its fields to be
            // re-read. It also moves every observer registration to the new objects and updates
            // every view except the click listener.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding see that the viewModel variable changed.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the two included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorHandlingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 and 1 for the included bindings, and 2 to 6 for the
        // slots passed to updateRegistration in executeBindings. A true return means a dirty bit
        // was raised; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((com.naver.vibe.databinding.ViewStationThemeHeaderBinding) object, fieldId);
            case 1 :
                return onErrorHandlingBindingChanged((com.naver.vibe.databinding.ViewErrorHandlingBinding) object, fieldId);
            case 2 :
                return onHeaderViewModelChanged((com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel) object, fieldId);
            case 3 :
                return onErrorHandlingViewModelChanged((com.naver.vibe.ui.error.ErrorHandlingViewModel) object, fieldId);
            case 4 :
                return onCurrentThemeIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onItemViewModelsChanged((androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel>) object, fieldId);
            case 6 :
                return onDetailItemViewModelChanged((com.naver.vibe.ui.dj.theme.StationThemeDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChanged(com.naver.vibe.databinding.ViewStationThemeHeaderBinding HeaderBinding, int fieldId) {
        // fieldId 0 is the whole-object notification. It only marks 0x1, which no read mask
        // covers, so nothing here is re-read and the included binding updates itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingBindingChanged(com.naver.vibe.databinding.ViewErrorHandlingBinding ErrorHandlingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderViewModelChanged(com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel HeaderViewModel, int fieldId) {
        // Bit 0x4 re-reads viewModel.headerViewModel and hands it to the toolbar again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorHandlingViewModelChanged(com.naver.vibe.ui.error.ErrorHandlingViewModel ErrorHandlingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentThemeIdChanged(androidx.databinding.ObservableInt CurrentThemeId, int fieldId) {
        // Bit 0x10 reaches the 0x30d0 and 0x3fd0 checks. Both ids are re-read and compared again,
        // and the apply button and container selection are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemViewModelsChanged(androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> ItemViewModels, int fieldId) {
        // Bit 0x20 re-reads itemViewModels and passes the list to the recycler view again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailItemViewModelChanged(com.naver.vibe.ui.dj.theme.StationThemeDetailItemViewModel DetailItemViewModel, int fieldId) {
        // Each property of the detail item has its own bit, so only its view is touched. Example:
        // a charge change (fieldId 29) sets 0x800, which passes 0x3ffc and 0x3fd0, so
        // detailItemViewModel is re-read and re-registered. It then passes 0x28c0, so getCharge()
        // is read, and fails the title, themeName, themeId and creatorName masks, so only the
        // charge text is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // themeName
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // title
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // creatorName
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // charge
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // themeId
        else if (fieldId == 235) {
            // Bit 0x1000 is inside 0x30d0, so a themeId change also redoes the comparison with
            // currentThemeId.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during binding
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Views receive these defaults (null, 0, false) when viewModel or a nested object is null.
        // Each local is filled only when its bits are set, and the view update that uses it is
        // guarded by the same mask, so a view is updated only in a pass that also computed its
        // value.
        java.lang.String viewModelDetailItemViewModelTitle = null;
        androidx.databinding.ObservableInt viewModelCurrentThemeId = null;
        boolean viewModelCurrentThemeIdIntViewModelDetailItemViewModelThemeId = false;
        java.lang.String viewModelDetailItemViewModelThemeName = null;
        int viewModelCurrentThemeIdInt = 0;
        com.naver.vibe.ui.dj.theme.StationThemeDetailItemViewModel viewModelDetailItemViewModel = null;
        com.naver.vibe.ui.dj.theme.StationThemeDetailViewModel viewModel = mViewModel;
        int viewModelDetailItemViewModelThemeId = 0;
        com.naver.vibe.ui.dj.theme.StationThemeHeaderViewModel headerViewModel = null;
        androidx.databinding.ObservableList<com.naver.vibe.ui.common.ItemViewModel> viewModelItemViewModels = null;
        java.lang.String viewModelDetailItemViewModelCreatorName = null;
        java.lang.String viewModelDetailItemViewModelCharge = null;
        com.naver.vibe.ui.error.ErrorHandlingViewModel viewModelErrorHandlingViewModel = null;

        // 0x3ffc covers every bit except 0x1 and 0x2, so a change inside an included binding alone
        // skips all reads here.
        if ((dirtyFlags & 0x3ffcL) != 0) {


            if ((dirtyFlags & 0x2084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        headerViewModel = viewModel.headerViewModel;
                    }
                    // Moves slot 2's listener to the current header view model, or clears it when
                    // that is null, so later notifications reach onHeaderViewModelChanged.
                    updateRegistration(2, headerViewModel);
            }
            if ((dirtyFlags & 0x2088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorHandlingViewModel
                        viewModelErrorHandlingViewModel = viewModel.errorHandlingViewModel;
                    }
                    updateRegistration(3, viewModelErrorHandlingViewModel);
            }
            // 0x30d0 holds the full-refresh, viewModel, detailItemViewModel, themeId and
            // currentThemeId bits, which are every input of the comparison below. A null
            // ObservableInt leaves the int at 0.
            if ((dirtyFlags & 0x30d0L) != 0) {
                // read viewModel.currentThemeId
                viewModelCurrentThemeId = (viewModel != null) ? viewModel.currentThemeId : null;
                updateRegistration(4, viewModelCurrentThemeId);


                if (viewModelCurrentThemeId != null) {
                    // read viewModel.currentThemeId.get()
                    viewModelCurrentThemeIdInt = viewModelCurrentThemeId.get();
                }
            }
            if ((dirtyFlags & 0x20a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewModels
                        viewModelItemViewModels = viewModel.itemViewModels;
                    }
                    updateRegistration(5, viewModelItemViewModels);
            }
            // 0x3fd0 is the union of the five property masks below, so detailItemViewModel is
            // re-read whenever any value taken from it may be needed.
            if ((dirtyFlags & 0x3fd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailItemViewModel
                        viewModelDetailItemViewModel = viewModel.detailItemViewModel;
                    }
                    updateRegistration(6, viewModelDetailItemViewModel);

                if ((dirtyFlags & 0x28c0L) != 0) {


                        if (viewModelDetailItemViewModel != null) {
                            // read viewModel.detailItemViewModel.charge
                            viewModelDetailItemViewModelCharge = viewModelDetailItemViewModel.getCharge();
                        }
                }
                if ((dirtyFlags & 0x22c0L) != 0) {


                        if (viewModelDetailItemViewModel != null) {
                            // read viewModel.detailItemViewModel.title
                            viewModelDetailItemViewModelTitle = viewModelDetailItemViewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x21c0L) != 0) {


                        if (viewModelDetailItemViewModel != null) {
                            // read viewModel.detailItemViewModel.themeName
                            viewModelDetailItemViewModelThemeName = viewModelDetailItemViewModel.getThemeName();
                        }
                }
                // With currentThemeId 5 and themeId 5 the flag is true; with themeId 7 it is
                // false. The result drives both the apply button and the selection of mboundView5.
                if ((dirtyFlags & 0x30d0L) != 0) {

                        if (viewModelDetailItemViewModel != null) {
                            // read viewModel.detailItemViewModel.themeId
                            viewModelDetailItemViewModelThemeId = viewModelDetailItemViewModel.getThemeId();
                        }


                        // read viewModel.currentThemeId.get() == viewModel.detailItemViewModel.themeId
                        viewModelCurrentThemeIdIntViewModelDetailItemViewModelThemeId = (viewModelCurrentThemeIdInt) == (viewModelDetailItemViewModelThemeId);
                }
                if ((dirtyFlags & 0x24c0L) != 0) {


                        if (viewModelDetailItemViewModel != null) {
                            // read viewModel.detailItemViewModel.creatorName
                            viewModelDetailItemViewModelCreatorName = viewModelDetailItemViewModel.getCreatorName();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x24c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelDetailItemViewModelCreatorName);
        }
        if ((dirtyFlags & 0x30d0L) != 0) {

            com.naver.vibe.ui.dj.theme.StationThemeBindingAdapter.applyButton(this.btnApply, viewModelCurrentThemeIdIntViewModelDetailItemViewModelThemeId);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.mboundView5, viewModelCurrentThemeIdIntViewModelDetailItemViewModelThemeId);
        }
        if ((dirtyFlags & 0x28c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charge, viewModelDetailItemViewModelCharge);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            this.errorHandlingView.setViewmodel(viewModelErrorHandlingViewModel);
        }
        if ((dirtyFlags & 0x21c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelDetailItemViewModelThemeName);
        }
        // Attached only on full refresh, which the constructor's invalidateAll guarantees. The
        // click handler reads mViewModel when the click happens, so a later view model needs no
        // re-attach.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x20a0L) != 0) {

            // The three trailing arguments are fixed nulls here; only the list varies between
            // passes.
            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.recyclerView, viewModelItemViewModels, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x22c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDetailItemViewModelTitle);
        }
        if ((dirtyFlags & 0x2084L) != 0) {

            this.toolbar.setViewModel(headerViewModel);
        }
        // Included bindings are asked to run their own pending work last, after their view models
        // were set above.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorHandlingView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewModel is read once into a final local, so the null check and the call see the same
        // object even if setViewModel runs meanwhile. sourceId is not consulted because mCallback1
        // is the only callback, and a null view model makes the click do nothing.
        final com.naver.vibe.ui.dj.theme.StationThemeDetailViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onApplyButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
