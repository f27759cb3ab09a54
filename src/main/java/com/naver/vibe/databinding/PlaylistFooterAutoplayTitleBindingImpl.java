/*
 * Two-way binds the footer switch to viewModel.isAutoPlayEnabled. executeBindings writes the
 * observable's value through setChecked. An inverse listener, installed once on the first pass,
 * writes the switch state back into the same observable. Dirty bits are 0x1 for the observable,
 * 0x2 for the view model and 0x4 for invalidateAll. Setters set them under the lock and
 * executeBindings takes and clears them together. A null view model or observable leaves the
 * switch unchecked and makes the inverse listener do nothing.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;

public class PlaylistFooterAutoplayTitleBindingImpl extends PlaylistFooterAutoplayTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title and subtitle carry no binding expression and are found by id into slots 2 and 3.
        // The root at 0 and the switch at 1 are found by tag.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        // Reads the switch's checked state and sets it on the current view model's
        // isAutoPlayEnabled, skipping silently when either is null. If the value changed, the
        // observable reports through onFieldChange. The next pass then writes the same value back
        // to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAutoPlayEnabled
            boolean isAutoPlayEnabled = CommonViewBindingAdapter.getCompoundButtonChecked(switchView);
            // localize variables for thread safety
            // viewModel
            com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
            // viewModel.isAutoPlayEnabled
            androidx.databinding.ObservableBoolean viewModelIsAutoPlayEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAutoPlayEnabled != null
            boolean viewModelIsAutoPlayEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;

                viewModelIsAutoPlayEnabledJavaLangObjectNull = (viewModelIsAutoPlayEnabled) != (null);
                if (viewModelIsAutoPlayEnabledJavaLangObjectNull) {




                    viewModelIsAutoPlayEnabled.set(((boolean) (isAutoPlayEnabled)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PlaylistFooterAutoplayTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaylistFooterAutoplayTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots: local field 0, isAutoPlayEnabled.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.footerItemLayout.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidateAll bit set, the only time the checked-change
        // listener is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 267 is the only variable id this layout accepts; any other id returns false.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0x7 mask. A new or null view model therefore moves the registration
     * and resets the switch on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.naver.vibe.player.PlayerViewModel ViewModel) {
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
                return onChangeViewModelIsAutoPlayEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1; other field ids are ignored.
     */
    private boolean onChangeViewModelIsAutoPlayEnabled(androidx.databinding.ObservableBoolean ViewModelIsAutoPlayEnabled, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.player.PlayerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAutoPlayEnabled = null;
        boolean viewModelIsAutoPlayEnabledAndroidxDatabindingObservableFieldGet = false;

        // 0x7 covers all three bits, so any of them re-reads the observable. When the view model
        // or the observable is null, the value stays false and the switch shows off.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.isAutoPlayEnabled
                viewModelIsAutoPlayEnabled = (viewModel != null) ? viewModel.isAutoPlayEnabled : null;
                updateRegistration(0, viewModelIsAutoPlayEnabled);


                // read viewModel.isAutoPlayEnabled.get()
                viewModelIsAutoPlayEnabledAndroidxDatabindingObservableFieldGet = (viewModelIsAutoPlayEnabled != null) ? viewModelIsAutoPlayEnabled.get() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.switchView.setChecked(viewModelIsAutoPlayEnabledAndroidxDatabindingObservableFieldGet);
        }
        // Only on invalidateAll (0x4). The listener object never changes, so swapping the view
        // model does not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setOnCheckedChangeListener(this.switchView, switchCheckedListener);
        }
    }
}
