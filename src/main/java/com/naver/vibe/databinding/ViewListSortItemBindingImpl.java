/*
 * Binds a ListSortViewModel to a sort header row: a total-count text, a sort-type text, a
 * clickable sort-option layout whose visibility follows a flag, and an outer layout whose bottom
 * margin and padding follow two more flags. Changes arrive as dirty bits set by setViewmodel,
 * invalidateAll and the onChange callbacks: bits 0–4 for the view model's five observables, 5 for
 * the view model and 6 for a full invalidation. executeBindings consumes these bits, re-registers
 * observers and updates only the affected views. Clicks on the sort-option layout go through
 * mCallback to _internalCallbackOnClick, which calls onClickItem on whichever view model is
 * current at click time.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewListSortItemBindingImpl extends ViewListSortItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sort_btn is located by its id at binding index 4. Its tag is not cleared, and
        // executeBindings writes nothing to it.
        sViewsWithIds.put(R.id.sort_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout marginLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sortOptionLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings fills 5 slots: 0 marginLayout, 1 totalCount, 2 sortOptionLayout, 3 txtSortType,
     * 4 sortBtn.
     */
    public ViewListSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewListSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, ids 0–5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.marginLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.marginLayout.setTag(null);
        this.sortOptionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.sortOptionLayout.setTag(null);
        this.totalCount.setTag(null);
        this.txtSortType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // mCallback is created before this call, so the first binding pass, which runs under bit
        // 0x40, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6. Every mask tested in executeBindings includes 0x40, so all views and
                // the click listener are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 identifies the viewmodel variable; any other id returns false.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.list.listmodel.ListSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.list.listmodel.ListSortViewModel Viewmodel) {
        // Registers the view model as local field 5, so its whole-object change notifications set
        // bit 0x20.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in the mask of every value update but not of the click listener, which
            // reads mViewmodel when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 are the observables registered in executeBindings, in the order
        // marginBottomDisable, totalItemCount, sortTypeTitle, paddingEnable, sortOptionEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeMarginBottomDisable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTotalItemCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSortTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaddingEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSortOptionEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.naver.vibe.ui.end.list.listmodel.ListSortViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarginBottomDisable(androidx.databinding.ObservableBoolean ViewmodelMarginBottomDisable, int fieldId) {
        // Observable fields report a value change with BR._all. Only that id sets bit 0x1 and asks
        // for a rebind.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalItemCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalItemCount, int fieldId) {
        // Same rule; bit 0x2 refreshes totalCount.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSortTypeTitle, int fieldId) {
        // Same rule; bit 0x4 refreshes txtSortType.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaddingEnable(androidx.databinding.ObservableBoolean ViewmodelPaddingEnable, int fieldId) {
        // Same rule; bit 0x8 refreshes the padding call on marginLayout.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortOptionEnable(androidx.databinding.ObservableBoolean ViewmodelSortOptionEnable, int fieldId) {
        // Same rule; bit 0x10 refreshes the sort-option visibility.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.list.listmodel.ListSortViewModel Viewmodel, int fieldId) {
        // Only whole-object notifications from the view model are honoured; single-property
        // notifications return false.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes arriving mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalItemCountGet = null;
        boolean viewmodelMarginBottomDisableGet = false;
        androidx.databinding.ObservableBoolean viewmodelMarginBottomDisable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalItemCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSortTypeTitle = null;
        boolean viewmodelSortOptionEnableGet = false;
        java.lang.String viewmodelSortTypeTitleGet = null;
        boolean viewmodelPaddingEnableGet = false;
        float viewmodelMarginBottomDisableJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZeroMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenLibraryListCommonMarginBottom = 0f;
        androidx.databinding.ObservableBoolean viewmodelPaddingEnable = null;
        int sortOptionLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelSortOptionEnable = null;
        // With a null view model: bottom margin library_list_common_margin_bottom, padding flag
        // false, sort option GONE, and both texts null.
        com.naver.vibe.ui.end.list.listmodel.ListSortViewModel viewmodel = mViewmodel;

        // 0x7f covers bits 0–6; with none of them set, every local keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = bottom-margin flag (0x1) | view model (0x20) | invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.marginBottomDisable
                        viewmodelMarginBottomDisable = viewmodel.getMarginBottomDisable();
                    }
                    // Re-registers local field 0 on every pass that reaches here, even with null,
                    // so observation follows the current view model's observable.
                    updateRegistration(0, viewmodelMarginBottomDisable);
                if (viewmodelMarginBottomDisable != null) {
                    // read viewmodel.marginBottomDisable.get()
                    viewmodelMarginBottomDisableGet = viewmodelMarginBottomDisable.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelMarginBottomDisableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodelMarginBottomDisableGet ? @dimen/header_padding_start_zero : @dimen/library_list_common_margin_bottom
                    viewmodelMarginBottomDisableJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZeroMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenLibraryListCommonMarginBottom = ((viewmodelMarginBottomDisableGet) ? (marginLayout.getResources().getDimension(R.dimen.header_padding_start_zero)) : (marginLayout.getResources().getDimension(R.dimen.library_list_common_margin_bottom)));
            }

            // 0x62: the count is shown as the String held by the field, and is null when the view
            // model or the field is null.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalItemCount
                        viewmodelTotalItemCount = viewmodel.getTotalItemCount();
                    }
                    updateRegistration(1, viewmodelTotalItemCount);
                if (viewmodelTotalItemCount != null) {
                    // read viewmodel.totalItemCount.get()
                    viewmodelTotalItemCountGet = viewmodelTotalItemCount.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sortTypeTitle
                        viewmodelSortTypeTitle = viewmodel.getSortTypeTitle();
                    }
                    updateRegistration(2, viewmodelSortTypeTitle);
                if (viewmodelSortTypeTitle != null) {
                    // read viewmodel.sortTypeTitle.get()
                    viewmodelSortTypeTitleGet = viewmodelSortTypeTitle.get();
                }
            }

            // paddingEnable is read as a plain boolean and passed straight to setRemovePadding
            // below; no resource is chosen here.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.paddingEnable
                        viewmodelPaddingEnable = viewmodel.getPaddingEnable();
                    }
                    updateRegistration(3, viewmodelPaddingEnable);
                if (viewmodelPaddingEnable != null) {
                    // read viewmodel.paddingEnable.get()
                    viewmodelPaddingEnableGet = viewmodelPaddingEnable.get();
                }
            }

            // Example: sortOptionEnable is set to false, which sets bit 0x10. Only this block and
            // the visibility update run, giving View.GONE, so the clickable layout is hidden.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sortOptionEnable
                        viewmodelSortOptionEnable = viewmodel.getSortOptionEnable();
                    }
                    updateRegistration(4, viewmodelSortOptionEnable);
                if (viewmodelSortOptionEnable != null) {
                    // read viewmodel.sortOptionEnable.get()
                    viewmodelSortOptionEnableGet = viewmodelSortOptionEnable.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelSortOptionEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewmodelSortOptionEnableGet) ? (View.VISIBLE) : (View.GONE)
                    sortOptionLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((viewmodelSortOptionEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setMarginBottom(this.marginLayout, viewmodelMarginBottomDisableJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZeroMarginLayoutAndroidResourcesGetDimensionViewmodelMarginBottomDisableGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenLibraryListCommonMarginBottom);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setRemovePadding(this.marginLayout, viewmodelPaddingEnableGet);
        }
        // Runs only under invalidateAll (0x40). A new view model needs no re-attach, because the
        // callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.sortOptionLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.sortOptionLayout.setVisibility(sortOptionLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, viewmodelTotalItemCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSortType, viewmodelSortTypeTitleGet);
        }
    }
    /**
     * sourceId is not checked; mCallback is created with id 1. A click while mViewmodel is null
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.end.list.listmodel.ListSortViewModel viewmodel = mViewmodel;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.marginBottomDisable
        flag 1 (0x2L): viewmodel.totalItemCount
        flag 2 (0x4L): viewmodel.sortTypeTitle
        flag 3 (0x8L): viewmodel.paddingEnable
        flag 4 (0x10L): viewmodel.sortOptionEnable
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): @dimen/library_list_common_margin_bottom
        flag 8 (0x100L): @dimen/header_padding_start_zero
        flag 9 (0x200L): View.GONE
        flag 10 (0x400L): View.VISIBLE
    flag mapping end*/
}
