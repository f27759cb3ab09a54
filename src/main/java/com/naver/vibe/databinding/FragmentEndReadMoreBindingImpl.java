/*
 * Binds the read-more end-page layout to an EndReadMoreViewModel: the title, subtitle, description
 * and three name texts, the visibility of three ConstraintLayout groups, and top padding on the
 * root derived from window insets. setViewModel registers the model in observable slot 1 and marks
 * it dirty. Property-change callbacks from the model reach onFieldChange, which maps each property
 * id to its own bit. executeBindings then calls only the getters whose bits are set and writes
 * only the matching views. The flag mapping at the end of the class names each bit, and
 * mDirtyFlags is only touched inside synchronized(this).
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEndReadMoreBindingImpl extends FragmentEndReadMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings only has to place the tagged views and the
        // id-only views listed below.
        sIncludes = null;
        // Views without expressions are found by id and stored at indexes 10 to 15, after the
        // expression-bound views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.top_guide, 10);
        sViewsWithIds.put(com.naver.vibe.R.id.end_main_img, 11);
        sViewsWithIds.put(com.naver.vibe.R.id.end_provider, 12);
        sViewsWithIds.put(com.naver.vibe.R.id.end_production, 13);
        sViewsWithIds.put(com.naver.vibe.R.id.end_agency, 14);
        sViewsWithIds.put(com.naver.vibe.R.id.close_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public FragmentEndReadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indexes 0 to 15 as assigned here and by the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEndReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for window insets and 1 for the view model, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // executeBindings calls getFullScreenComponentBindingAdapter on mBindingComponent, so a
        // missing component is rejected at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter.class);
        this.endAgencyName.setTag(null);
        this.endDescription.setTag(null);
        this.endProductionName.setTag(null);
        this.endProviderName.setTag(null);
        this.endSubTitle.setTag(null);
        this.endTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three groups at indexes 4, 6 and 8 receive the provider, production and agency
        // visibility results respectively.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x800, so setting only this bit
                // rebinds every view; assigning also drops any pending partial bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is only this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 267 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.end.more.EndReadMoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.end.more.EndReadMoreViewModel ViewModel) {
        // Registering before storing moves the change listener from the previous model to the new
        // one, and a null model clears slot 1; bit 0x2 then makes every getter read run, because
        // each read mask includes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWindowInsetsChanged((com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer) object, fieldId);
            case 1 :
                return onViewModelChanged((com.naver.vibe.ui.end.more.EndReadMoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onWindowInsetsChanged(com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformer windowInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and marks 0x2, which re-reads everything; the other
     * listed ids each mark one property bit, e.g. 242 sets 0x4, which the flag mapping assigns to
     * viewModel.title, so only getTitle and endTitle are refreshed. Unknown ids return false and
     * cause no rebind.
     */
    private boolean onViewModelChanged(com.naver.vibe.ui.end.more.EndReadMoreViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes reported while the views are
        // being updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.end.more.EndReadMoreViewModel viewModel = mViewModel;
        java.lang.String productionName = null;
        // These defaults apply when the view model is null: strings stay null and booleans stay
        // false, so the texts are cleared and all three groups are set to 8, View.GONE.
        boolean showProviderNameViewModelGetShowProviderName = false;
        boolean showAgencyNameViewModelGetShowAgencyName = false;
        java.lang.String agencyName = null;
        int viewModelShowProducionGroupViewVISIBLEViewGONE = 0;
        java.lang.String description = null;
        boolean showProductionNameViewModelGetShowProductionName = false;
        int viewModelShowAgencyGroupViewVISIBLEViewGONE = 0;
        int viewModelShowProviderGroupViewVISIBLEViewGONE = 0;
        java.lang.String title = null;
        java.lang.String providerName = null;
        java.lang.String subtitle = null;

        // 0xffe covers bits 1 to 11, every bit except window insets 0x1, so an inset-only change
        // skips all view-model reads.
        if ((dirtyFlags & 0xffeL) != 0) {


            // 0xa02 combines showAgencyName 0x200, the model bit 0x2 and full invalidation 0x800;
            // the visibility write at the end tests the same mask, so the value computed here is
            // the one written.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAgencyName()
                        showAgencyNameViewModelGetShowAgencyName = viewModel.isShowAgencyName();
                    }
                if((dirtyFlags & 0xa02L) != 0) {
                    if(showAgencyNameViewModelGetShowAgencyName) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read showAgencyName() ? View.VISIBLE : View.GONE
                    viewModelShowAgencyGroupViewVISIBLEViewGONE = ((showAgencyNameViewModelGetShowAgencyName) ? (0) : (8));
            }


            // Example: if isShowProviderName() returns false, the ternary yields 8, View.GONE, and
            // the group at index 4 is hidden at the end of this pass.
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProviderName()
                        showProviderNameViewModelGetShowProviderName = viewModel.isShowProviderName();
                    }
                if((dirtyFlags & 0x822L) != 0) {
                    if(showProviderNameViewModelGetShowProviderName) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read showProviderName() ? View.VISIBLE : View.GONE
                    viewModelShowProviderGroupViewVISIBLEViewGONE = ((showProviderNameViewModelGetShowProviderName) ? (0) : (8));
            }


            // Each text getter has its own bit, e.g. 0x902 adds productionName 0x100, so a change
            // to the agency name leaves the production text untouched.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductionName()
                        productionName = viewModel.getProductionName();
                    }
            }


            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProductionName()
                        showProductionNameViewModelGetShowProductionName = viewModel.isShowProductionName();
                    }
                if((dirtyFlags & 0x882L) != 0) {
                    if(showProductionNameViewModelGetShowProductionName) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read showProductionName() ? View.VISIBLE : View.GONE
                    viewModelShowProducionGroupViewVISIBLEViewGONE = ((showProductionNameViewModelGetShowProductionName) ? (0) : (8));
            }


            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgencyName()
                        agencyName = viewModel.getAgencyName();
                    }
            }


            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        description = viewModel.getDescription();
                    }
            }


            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        title = viewModel.getTitle();
                    }
            }


            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProviderName()
                        providerName = viewModel.getProviderName();
                    }
            }


            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        subtitle = viewModel.getSubtitle();
                    }
            }
        }
        // Each write tests the same mask as its read above, so a null default is written only when
        // the read ran and found a null model or a null value.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAgencyName, agencyName);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDescription, description);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endProductionName, productionName);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endProviderName, providerName);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endSubTitle, subtitle);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitle, title);
        }
        // 0x801 pairs the insets bit with full invalidation; each run passes a newly created
        // default transformer and uses no view-model data.
        if ((dirtyFlags & 0x801L) != 0) {

                this.mBindingComponent.getFullScreenComponentBindingAdapter().setPaddingTop(this.mboundView0, com.naver.vibe.util.fullscreen.windowinsets.WindowInsetsTransformerFactory.createDefault());
        }
        // Example: a full pass with a model whose isShowProviderName() is true computes 0,
        // View.VISIBLE, for this group.
        if ((dirtyFlags & 0x822L) != 0) {

            this.mboundView4.setVisibility(viewModelShowProviderGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView6.setVisibility(viewModelShowProducionGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView8.setVisibility(viewModelShowAgencyGroupViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): windowInsets
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.showProviderName
        flag 6 (0x40L): viewModel.providerName
        flag 7 (0x80L): viewModel.showProductionName
        flag 8 (0x100L): viewModel.productionName
        flag 9 (0x200L): viewModel.showAgencyName
        flag 10 (0x400L): viewModel.agencyName
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.showProviderName ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showProviderName ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showProductionName ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showProductionName ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showAgencyName ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showAgencyName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
