/*
 * Binds a ListLabelViewModel to a list label row: a title TextView, a divider view and two nested
 * ConstraintLayouts whose margins and paddings switch between dimension resources according to
 * five ObservableBoolean flags on the view model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * view-model values whose bits are set, re-registers observers on them and pushes the results to
 * the views. Bits 0–4 stand for the five observables, bit 5 for the view model itself and bit 6
 * for a full invalidation, so setting the view model or invalidating refreshes every view.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

/**
 * Concrete binding; labelDevide, title and mViewmodel come from the superclass, which receives the
 * divider and title views through the constructor below.
 */
public class ViewListLabelItemBindingImpl extends ViewListLabelItemBinding  {

    /**
     * With no included layouts and no id table, mapBindings gets null for both and locates the
     * four bound views without them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout marginLayout;
    /**
     * marginLayout (bindings[0]) receives the top and bottom margins and the start/end padding;
     * paddingLayout (bindings[1]) receives only the top padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout paddingLayout;

    /**
     * mapBindings walks root and fills an array of 4 views: index 0 marginLayout, 1 paddingLayout,
     * 2 the divider, 3 the title. The private constructor then unpacks this array.
     */
    public ViewListLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewListLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0–5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been located; setRootTag then ties
        // root to this binding.
        this.labelDevide.setTag(null);
        this.marginLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.marginLayout.setTag(null);
        this.paddingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.paddingLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it no view shows view-model values until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes bit 6, so all six view updates run. This also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by the change callbacks, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the variable id this binding accepts for its viewmodel. Any other id returns
        // false, so the caller can tell the variable is not handled here.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel Viewmodel) {
        // Observes the view model itself as local field 5 before storing it, so a whole-object
        // change notification from it sets bit 0x20 through onChangeViewmodel.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so a new view model, or null, re-reads
            // all five flags and the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateRegistration: 0–4 for the five observables
        // read in executeBindings and 5 for the view model. Returning true reports a change that
        // needs a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisableTopMargin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnableDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDisablePadding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDisableBottomMargin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEnableTopPadding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisableTopMargin(androidx.databinding.ObservableBoolean ViewmodelIsDisableTopMargin, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id sets the top-margin
        // bit 0x1. Any other field id is ignored and returns false.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableDivider(androidx.databinding.ObservableBoolean ViewmodelIsEnableDivider, int fieldId) {
        // Same rule; bit 0x2 drives the divider visibility.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisablePadding(androidx.databinding.ObservableBoolean ViewmodelIsDisablePadding, int fieldId) {
        // Same rule; bit 0x4 drives the start and end padding of marginLayout.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisableBottomMargin(androidx.databinding.ObservableBoolean ViewmodelIsDisableBottomMargin, int fieldId) {
        // Same rule; bit 0x8 drives the bottom margin.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableTopPadding(androidx.databinding.ObservableBoolean ViewmodelIsEnableTopPadding, int fieldId) {
        // Same rule; bit 0x10 drives the top padding of paddingLayout.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel Viewmodel, int fieldId) {
        // Only whole-object notifications from the view model are honoured. A notification naming
        // a single property returns false and triggers no rebind.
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
        // Takes and clears the pending bits under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelTitle = null;
        boolean viewmodelIsDisableTopMarginGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsEnableDivider = null;
        int viewmodelIsEnableDividerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsDisablePadding = null;
        androidx.databinding.ObservableBoolean viewmodelIsEnableTopPadding = null;
        // Read once into a local, so the whole pass works from one view model. With a null view
        // model every flag reads false, giving: divider GONE, top margin header_margin_top,
        // start/end padding header_padding_start, bottom margin library_list_common_margin_bottom,
        // top padding header_margin_top_first, and a null title.
        com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel viewmodel = mViewmodel;
        float viewmodelIsDisableBottomMarginJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsDisableBottomMarginGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZero = 0f;
        androidx.databinding.ObservableBoolean viewmodelIsDisableBottomMargin = null;
        float viewmodelIsDisablePaddingJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsHeaderContentPaddingGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStart = 0f;
        boolean viewmodelIsDisableBottomMarginGet = false;
        float viewmodelTopMargin1 = 0f;
        float viewmodelTopPadding = 0f;
        boolean viewmodelIsDisablePaddingGet = false;
        boolean viewmodelIsEnableTopPaddingGet = false;
        boolean viewmodelIsEnableDividerGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsDisableTopMargin = null;

        // 0x7f covers bits 0–6. When none of them is set there is nothing to read, and every local
        // keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = top-margin flag (0x1) | view model (0x20) | invalidate (0x40). Each block
            // below follows the same steps: fetch the observable, re-register it, read its value,
            // then choose a resource.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isDisableTopMargin()
                        viewmodelIsDisableTopMargin = viewmodel.isDisableTopMargin();
                    }
                    // Runs even when viewmodel is null, so local field 0 follows whatever
                    // observable the current view model supplies, including none.
                    updateRegistration(0, viewmodelIsDisableTopMargin);
                // A null view model or a null observable leaves the value false, which selects
                // header_margin_top.
                if (viewmodelIsDisableTopMargin != null) {
                    // read viewmodel.isDisableTopMargin().get()
                    viewmodelIsDisableTopMarginGet = viewmodelIsDisableTopMargin.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsDisableTopMarginGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodelIsDisableTopMarginGet ? @dimen/header_margin_top_first : @dimen/header_margin_top
                    viewmodelTopMargin1 = ((viewmodelIsDisableTopMarginGet) ? (marginLayout.getResources().getDimension(R.dimen.header_margin_top_first)) : (marginLayout.getResources().getDimension(R.dimen.header_margin_top)));
            }

            // 0x62 = divider flag, view model or invalidate. Example: isEnableDivider is set to
            // true, so onFieldChange(1) sets 0x2. Only this block and the labelDevide update then
            // run, giving View.VISIBLE. Blocks whose masks lack 0x2 are skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isEnableDivider()
                        viewmodelIsEnableDivider = viewmodel.isEnableDivider();
                    }
                    updateRegistration(1, viewmodelIsEnableDivider);
                if (viewmodelIsEnableDivider != null) {
                    // read viewmodel.isEnableDivider().get()
                    viewmodelIsEnableDividerGet = viewmodelIsEnableDivider.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelIsEnableDividerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewmodelIsEnableDividerGet) ? (View.VISIBLE) : (View.GONE)
                    viewmodelIsEnableDividerViewVISIBLEViewGONE = ((viewmodelIsEnableDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x64: the chosen dimension is applied to both the start and the end padding of
            // marginLayout further down.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isDisablePadding()
                        viewmodelIsDisablePadding = viewmodel.isDisablePadding();
                    }
                    updateRegistration(2, viewmodelIsDisablePadding);
                if (viewmodelIsDisablePadding != null) {
                    // read viewmodel.isDisablePadding().get()
                    viewmodelIsDisablePaddingGet = viewmodelIsDisablePadding.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsDisablePaddingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewmodelIsDisablePaddingGet) ? (@dimen/header_padding_start_zero) : (@dimen/header_padding_start)
                    viewmodelIsDisablePaddingJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsHeaderContentPaddingGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStart = ((viewmodelIsDisablePaddingGet) ? (marginLayout.getResources().getDimension(R.dimen.header_padding_start_zero)) : (marginLayout.getResources().getDimension(R.dimen.header_padding_start)));
            }

            // 0x68: a false or unreadable flag falls back to library_list_common_margin_bottom.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isDisableBottomMargin()
                        viewmodelIsDisableBottomMargin = viewmodel.isDisableBottomMargin();
                    }
                    updateRegistration(3, viewmodelIsDisableBottomMargin);
                if (viewmodelIsDisableBottomMargin != null) {
                    // read viewmodel.isDisableBottomMargin().get()
                    viewmodelIsDisableBottomMarginGet = viewmodelIsDisableBottomMargin.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelIsDisableBottomMarginGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewmodelIsDisableBottomMarginGet) ? (@dimen/header_padding_start_zero) : (@dimen/library_list_common_margin_bottom)
                    viewmodelIsDisableBottomMarginJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsDisableBottomMarginGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZero = ((viewmodelIsDisableBottomMarginGet) ? (marginLayout.getResources().getDimension(R.dimen.header_padding_start_zero)) : (marginLayout.getResources().getDimension(R.dimen.library_list_common_margin_bottom)));
            }

            // 0x70: unlike the other flags, this one is applied to paddingLayout and resolved
            // through its resources; false gives header_margin_top_first.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isEnableTopPadding()
                        viewmodelIsEnableTopPadding = viewmodel.isEnableTopPadding();
                    }
                    updateRegistration(4, viewmodelIsEnableTopPadding);
                if (viewmodelIsEnableTopPadding != null) {
                    // read viewmodel.isEnableTopPadding().get()
                    viewmodelIsEnableTopPaddingGet = viewmodelIsEnableTopPadding.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelIsEnableTopPaddingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewmodelIsEnableTopPaddingGet) ? (@dimen/header_margin_top) : (@dimen/header_margin_top_first)
                    viewmodelTopPadding = ((viewmodelIsEnableTopPaddingGet) ? (paddingLayout.getResources().getDimension(R.dimen.header_margin_top)) : (paddingLayout.getResources().getDimension(R.dimen.header_margin_top_first)));
            }

            // 0x60 has no observable bit. The title comes from a plain getter and is re-read only
            // when bit 0x20 or 0x40 is set: a new view model, a whole-object notification from it,
            // or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLabelTitle()
                    viewmodelLabelTitle = viewmodel.getLabelTitle();
                }
            }
        }
        // Each view update repeats the mask of the block that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.labelDevide.setVisibility(viewmodelIsEnableDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setMarginTop(this.marginLayout, viewmodelTopMargin1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setMarginBottom(this.marginLayout, viewmodelIsDisableBottomMarginJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsDisableBottomMarginGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStartZero);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Start and end padding receive the same dimension.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.marginLayout, viewmodelIsDisablePaddingJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsHeaderContentPaddingGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.marginLayout, viewmodelIsDisablePaddingJavaLangObjectNullMarginLayoutAndroidResourcesGetDimensionViewmodelIsHeaderContentPaddingGetMarginLayoutAndroidResourcesGetResourcesGetDimensionCastDimenHeaderPaddingStart);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.paddingLayout, viewmodelTopPadding);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model passes a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelLabelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isDisableTopMargin()
        flag 1 (0x2L): viewmodel.isEnableDivider()
        flag 2 (0x4L): viewmodel.isDisablePadding()
        flag 3 (0x8L): viewmodel.isDisableBottomMargin()
        flag 4 (0x10L): viewmodel.isEnableTopPadding()
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewmodel.isDisablePadding().get() ? @dimen/header_padding_start_zero : @dimen/header_padding_start
        flag 8 (0x100L): viewmodel.isDisablePadding().get() ? @dimen/header_padding_start_zero : @dimen/header_padding_start
        flag 9 (0x200L): viewmodel.isEnableDivider().get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.isEnableDivider().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.isDisableBottomMargin().get() ? @dimen/header_padding_start_zero : @dimen/library_list_common_margin_bottom
        flag 12 (0x1000L): viewmodel.isDisableBottomMargin().get() ? @dimen/header_padding_start_zero : @dimen/library_list_common_margin_bottom
        flag 13 (0x2000L): viewmodel.isEnableTopPadding().get() ? @dimen/header_margin_top : @dimen/header_margin_top_first
        flag 14 (0x4000L): viewmodel.isEnableTopPadding().get() ? @dimen/header_margin_top : @dimen/header_margin_top_first
        flag 15 (0x8000L): viewmodel.isDisableTopMargin().get() ? @dimen/header_margin_top_first : @dimen/header_margin_top
        flag 16 (0x10000L): viewmodel.isDisableTopMargin().get() ? @dimen/header_margin_top_first : @dimen/header_margin_top
    flag mapping end*/
}
