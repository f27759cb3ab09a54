/*
 * Binds a SearchItemContainerViewModel to a layout whose root holds a RecyclerView and an included
 * card title layout. Two objects are observed: slot 1 is the viewmodel itself and slot 0 is the
 * card title view model it exposes. Changes to either set dirty bits, and executeBindings turns
 * those bits into a new item list on the RecyclerView and a new view model on the nested card
 * title binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * nested binding. Each binding pass ends by running the nested binding's pending work.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSearchContainerLayoutBindingImpl extends ViewSearchContainerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root (index 0) includes one view_card_title layout, whose binding is
        // stored at index 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_card_title"},
            new int[] {2},
            new int[] {com.naver.vibe.R.layout.view_card_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.naver.vibe.databinding.ViewCardTitleBinding mboundView01;
    // dirty bits: 0x1 cardTitleViewModel, 0x2 viewmodel, 0x4 viewmodel field 112, 0x8 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots used below: 0 for the card title view model and
        // 1 for the viewmodel.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.collectionRecyclerView.setTag(null);
        // The nested binding comes from the include declared in sIncludes. It receives its view
        // model from executeBindings instead of being set from outside.
        this.mboundView01 = (com.naver.vibe.databinding.ViewCardTitleBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks used by executeBindings (0xb, 0xe and 0x8), so every
                // read and view update runs. The nested binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268: viewmodel
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.search.SearchItemContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.search.SearchItemContainerViewModel Viewmodel) {
        // Observes the new viewmodel in slot 1 in place of any earlier one, so onFieldChange case
        // 1 reports changes only from the current object.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object to
        // the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTitleViewModel((com.naver.vibe.ui.card.CardTitleViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.naver.vibe.ui.search.SearchItemContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTitleViewModel(com.naver.vibe.ui.card.CardTitleViewModel CardTitleViewModelObj, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.search.SearchItemContainerViewModel ViewmodelObj, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.naver.vibe.ui.card.CardTitleViewModel androidxDatabindingViewDataBindingSafeUnboxViewmodelCardTitleViewModel = null;
        java.util.List viewmodelItems = null;
        com.naver.vibe.ui.search.SearchItemContainerViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers the card title view model, the viewmodel and the initial binding. After
            // setViewmodel, flags are 0x2, which matches both 0xb and 0xe, so both reads run.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardTitleViewModel
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelCardTitleViewModel = viewmodel.getCardTitleViewModel();
                    }
                    // Runs even when the value is null, which drops the observer on the previous
                    // card title view model. Slot 0 then tracks only what the current viewmodel
                    // exposes.
                    updateRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewmodelCardTitleViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Nested scrolling is turned off once, on the initial binding.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setNestedScrollingEnabled(this.collectionRecyclerView, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewmodelItems is null when the viewmodel is null, and setResultItems receives it as
            // is.
            com.naver.vibe.ui.search.SearchBindingAdapter.setResultItems(this.collectionRecyclerView, viewmodelItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView01.setViewmodel(androidxDatabindingViewDataBindingSafeUnboxViewmodelCardTitleViewModel);
        }
        // Runs the nested binding's pending updates in this same pass, so the card title changes
        // together with the list.
        executeBindingsOn(mboundView01);
    }
}
