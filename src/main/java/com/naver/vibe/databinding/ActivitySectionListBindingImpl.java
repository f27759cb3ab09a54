/*
 * Binds a section-list screen layout to a SectionListViewModel and keeps the header TextView's
 * text in step with the view model's observable title. Setting the view model, or a change to the
 * title, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers the listener on the current title field and writes its
 * value into headerTitle. The constructor maps the inflated views into a four-slot array and
 * starts with the first pass scheduled.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ActivitySectionListBindingImpl extends ActivitySectionListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the close button goes to slot 2
        // and the list view to slot 3, while slot 0 is the root and slot 1 the header title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array, covering slots 0 through 3 that mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; it is slot 0, used for the view model's title field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapping used to locate these views.
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with only the
        // invalidateAll bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests the
                // combined mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id also passed to notifyPropertyChanged in setViewModel is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.sectionlist.SectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.sectionlist.SectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next pass re-reads title
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 reports here; only a fieldId of 0 marks the title dirty and returns true, and any
     * other id is ignored.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.naver.vibe.ui.sectionlist.SectionListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Any of the three bits triggers a full re-read. Example: after setViewModel(null) the
        // flags are 0x2, viewModel is null, the title stays null, slot 0 is unregistered and the
        // header text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
