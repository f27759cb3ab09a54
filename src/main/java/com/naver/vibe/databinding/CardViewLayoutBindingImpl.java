/*
 * Binds a card layout to a card view model: a ConstraintLayout root that holds a RecyclerView of
 * card items and an included title layout with its own binding. Setting the view model registers
 * it as observable slot 1. Each property change or setter call ORs a bit into mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings reads only the view model values whose
 * bits are set and pushes them to the views and to the nested title binding. The title view model
 * is read from the card view model and observed as slot 0, so its changes also trigger a rebind.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class CardViewLayoutBindingImpl extends CardViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root view that holds the include; the included title binding is stored at
        // bindings[2].
        sIncludes.setIncludes(0,
            new String[] {"view_card_title"},
            new int[] {2},
            new int[] {R.layout.view_card_title});
        // No view here is found by id alone; both child views are reached through the binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.naver.vibe.databinding.ViewCardTitleBinding mboundView2;

    public CardViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: [0] the root, [1] the card item RecyclerView, [2] the
        // included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the title view model, 1 for the card view
        // model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.cardItemRecyclerView.setTag(null);
        this.mboundView2 = (com.naver.vibe.databinding.ViewCardTitleBinding) bindings[2];
        // Registers the title binding as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and the
                // nested-scrolling call depends on it alone.
                mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.CardViewModel Viewmodel) {
        // Moves the slot-1 listener from the previous view model to this one, so its property
        // changes reach onCardViewChanged.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the bare 0x20 one, so a new view model re-reads
            // every value except the nested-scrolling setting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding uses the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 for the title view model, 1 for
        // the card view model.
        switch (localFieldId) {
            case 0 :
                return onCardTitleChanged((com.naver.vibe.ui.card.CardTitleViewModel) object, fieldId);
            case 1 :
                return onCardViewChanged((com.naver.vibe.ui.card.CardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onCardTitleChanged(com.naver.vibe.ui.card.CardTitleViewModel CardTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. It sets bit 0x1, which only reruns the
            // title read and the included binding's setViewmodel.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCardViewChanged(com.naver.vibe.ui.card.CardViewModel CardView, int fieldId) {
        // fieldId values are the BR ids of the changed properties
        switch (fieldId) {
            // A whole-object change is handled like a new view model, with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Fields 18 and 176 set bits 0x4 and 0x8, which only the 0x2e mask includes, so they
            // rebind just the root background.
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 176: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 67 sets bit 0x10, which only the 0x32 mask includes, so it rebinds the enabled
            // state and the frozen layout.
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEnabled = false;
        com.naver.vibe.util.ResourceAttribute viewmodelResourceAttribute = null;
        int viewmodelBackgroundColorRes = 0;
        boolean viewmodelVisibleViewEnabled = false;
        com.naver.vibe.ui.card.CardTitleViewModel viewmodelCardTitle = null;
        // The locals keep their defaults when the view model is null: the root is disabled, the
        // list is frozen and the title binding gets null.
        com.naver.vibe.ui.card.CardViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2eL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.backgroundColorRes
                    viewmodelBackgroundColorRes = viewmodel.getBackgroundColorRes();
                    // read viewmodel.resourceAttribute
                    viewmodelResourceAttribute = viewmodel.getResourceAttribute();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.isEnabled();
                }
                // read viewmodel.enabled ^ true
                viewmodelVisibleViewEnabled = (viewmodelEnabled) ^ (true);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cardTitle
                    viewmodelCardTitle = viewmodel.getCardTitleViewModel();
                }
                // Points slot 0 at the current title object, so its later changes set bit 0x1.
                updateRegistration(0, viewmodelCardTitle);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs only for a new view model or a full refresh (mask 0x22); the adapter receives
            // the view model itself.
            com.naver.vibe.ui.card.CardViewModel.setCardItems(this.cardItemRecyclerView, viewmodel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cardItemRecyclerView.setLayoutFrozen(viewmodelVisibleViewEnabled);
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setEnabled(this.mboundView0, viewmodelEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied on each full invalidation; no view model property controls it.
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setNestedScrollingEnabled(this.cardItemRecyclerView, false);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView2.setViewmodel(viewmodelCardTitle);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setBackgroundRes(this.mboundView0, viewmodelBackgroundColorRes, viewmodelResourceAttribute);
        }
        // Flushes the title binding's pending work in the same pass, so both update together.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
