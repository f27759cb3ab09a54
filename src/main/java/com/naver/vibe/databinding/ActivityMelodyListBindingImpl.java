/*
 * Concrete binding for the melody list layout, keeping its views in step with a
 * MelodyListViewModel: the loading group's visibility follows viewModel.showLoadingProgress, and
 * the included setting panel receives viewModel.melodySettingActionPanelViewModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the flags under the lock and re-reads only the model members whose bits are
 * set. It then re-registers listeners on the observables it read, updates the views and runs the
 * panel's own pending bindings. invalidateAll also invalidates the panel, and hasPendingBindings
 * asks the panel too, so parent and child refresh together.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.naver.vibe.R;
import com.naver.vibe.ui.melody.MelodyListViewModel;
import com.naver.vibe.ui.melody.MelodySettingActionPanelViewModel;

public class ActivityMelodyListBindingImpl extends ActivityMelodyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes one layout, view_melody_setting_action_panel, whose binding
        // goes into slot 2 of the 11-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_melody_setting_action_panel"},
            new int[] {2},
            new int[] {R.layout.view_melody_setting_action_panel});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 hold id-tagged views. Slot 1 is loadingProgressGroup, which is not listed
        // here but has its tag cleared below.
        sViewsWithIds.put(R.id.header_area_guide, 3);
        sViewsWithIds.put(R.id.search_btn, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tab_view_pager, 7);
        sViewsWithIds.put(R.id.search_list, 8);
        sViewsWithIds.put(R.id.loading_progress_background, 9);
        sViewsWithIds.put(R.id.loading_progress, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // Starts non-zero so that the first rebind runs
    private long mDirtyFlags = -1L;


    public ActivityMelodyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMelodyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: 0 the panel binding, 1 the panel's view model and 2
        // the showLoadingProgress ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (Guideline) bindings[3]
            , (ContentLoadingProgressBar) bindings[10]
            , (View) bindings[9]
            , (Group) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (ViewMelodySettingActionPanelBinding) bindings[2]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[7]
            );
        // Clears the tags of the two views that carry them, then links the panel binding as a
        // child so its rebinds pass through this binding.
        this.loadingProgressGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingActionPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 panel binding, 0x2 panel model, 0x4 loading flag, 0x8 view model, 0x10
                // full refresh. 0x10 lies in both masks used by executeBindings (0x1a and 0x1c),
                // so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        // The panel is invalidated too, because its own state is not covered by this binding's
        // flags.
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
        // Pending work in the child counts as pending here, so a caller waiting for false also
        // waits for the panel.
        if (settingActionPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (267 == variableId) {
            setViewModel((MelodyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MelodyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks, so a new model refreshes both the loading group and the
            // panel model on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 267 changed, then queues the rebind.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the panel binding uses the same lifecycle owner as this one.
        settingActionPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot passed to updateRegistration; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSettingActionPanelChange((ViewMelodySettingActionPanelBinding) object, fieldId);
            case 1 :
                return onSettingPanelModelChange((MelodySettingActionPanelViewModel) object, fieldId);
            case 2 :
                return onShowLoadingProgressChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSettingActionPanelChange(ViewMelodySettingActionPanelBinding SettingActionPanel, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit; changes of single properties
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingPanelModelChange(MelodySettingActionPanelViewModel SettingPanelModel, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so this change re-reads the panel model and passes it on
        // without touching the loading group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLoadingProgressChange(ObservableBoolean ShowLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: toggling showLoadingProgress sets 0x4. Then 0x4 & 0x1c is non-zero
                    // but 0x4 & 0x1a is zero, so only the loading group's visibility is
                    // recomputed.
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
            // Flags are copied and cleared under the lock. A change that lands after this point
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showLoadingProgress = null;
        MelodyListViewModel viewModel = mViewModel;
        MelodySettingActionPanelViewModel settingPanelModelGetMelodySettingActionPanelViewModel = null;
        boolean viewModelShowLoadingProgressGetBoolean = false;
        int viewModelShowLoadingProgressVisibility = 0;

        // 0x1a = 0x10 | 0x8 | 0x2: a full refresh, a new view model or a change of the panel
        // model.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.melodySettingActionPanelViewModel
                    settingPanelModelGetMelodySettingActionPanelViewModel = viewModel.melodySettingActionPanelViewModel;
                }
                // Moves the slot 1 listener onto the current panel model; a null model, as when
                // viewModel is null, just drops the old registration.
                updateRegistration(1, settingPanelModelGetMelodySettingActionPanelViewModel);
        }
        // 0x1c = 0x10 | 0x8 | 0x4: a full refresh, a new view model or a toggle of
        // showLoadingProgress.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingProgress
                    showLoadingProgress = viewModel.showLoadingProgress;
                }
                updateRegistration(2, showLoadingProgress);


                // A null model or null flag leaves the boolean false, so the group becomes GONE.
                if (showLoadingProgress != null) {
                    // read viewModel.showLoadingProgress.get()
                    viewModelShowLoadingProgressGetBoolean = showLoadingProgress.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelShowLoadingProgressGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.showLoadingProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowLoadingProgressVisibility = viewModelShowLoadingProgressGetBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Written only when a bit in 0x1c is set, so unrelated changes leave the visibility as
            // it is.
            this.loadingProgressGroup.setVisibility(viewModelShowLoadingProgressVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the nested model, which may be null, to the included panel binding.
            this.settingActionPanel.setViewModel(settingPanelModelGetMelodySettingActionPanelViewModel);
        }
        // Runs the panel's pending bindings in the same pass, after its model was set above, so
        // the panel shows the new model without waiting for a separate rebind.
        executeBindingsOn(settingActionPanel);
    }
}
