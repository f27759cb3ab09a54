/*
 * Binds a view with an hour picker, a minute picker and a start button to a
 * TimerSelectorItemViewModel in both directions. Setting the view model, or a change notification
 * from it, sets bits in mDirtyFlags. executeBindings later clears the flags and pushes only the
 * affected values into the pickers. The first pass, flagged by invalidateAll, also installs the
 * click callback, the picker listeners and the picker ranges. Picker changes flow back through
 * hourChangeListener and minuteChangeListener into the view model's setters, and a button click
 * calls startTimer.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.config.ConfigBindingAdapter;
import com.naver.vibe.ui.config.timer.TimerSelectorItemViewModel;
import com.naver.vibe.ui.databinding.CommonViewBindingAdapter;

public class ViewConfigTimerSelectorBindingImpl extends ViewConfigTimerSelectorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each keyed to its slot in the
     * 12-entry bindings array; slots 0 to 3 hold the root, the two pickers and the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.timer_layout, 5);
        sViewsWithIds.put(R.id.tv_label_hour, 6);
        sViewsWithIds.put(R.id.tv_label_minute, 7);
        sViewsWithIds.put(R.id.left_picker_area, 8);
        sViewsWithIds.put(R.id.right_picker_area, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.line_bottom, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback6;

    public ViewConfigTimerSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array comes from mapBindings, and the casts fix which slot feeds each
     * superclass field, so these slot numbers must match sViewsWithIds and the layout. The local
     * field count of 1 reserves observer slot 0 for the view model.
     */
    private ViewConfigTimerSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Guideline) bindings[10]
            , (NumberPicker) bindings[1]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[4]
            , (NumberPicker) bindings[2]
            , (View) bindings[9]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the lookup markers once the views have been mapped.
        this.btnTimerStart.setTag(null);
        this.hourPicker.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minutePicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets the first-pass flag so the first executeBindings also attaches the listeners and
        // the picker ranges.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x8 alone makes every value mask below (0xb, 0xd) match,
     * so every value is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 268, the view model, is accepted; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (268 == variableId) {
            setViewmodel((TimerSelectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TimerSelectorItemViewModel Viewmodel) {
        // Moves the observer in slot 0 to the new view model, so later property notifications from
        // it reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((TimerSelectorItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notified property to a dirty bit: 0 (whole object) to 0x1, 96 (hour) to 0x2, 135
     * (minute) to 0x4. Any other property returns false and causes no rebind.
     */
    private boolean onChangeViewmodel(TimerSelectorItemViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hour
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // minute
        else if (fieldId == 135) {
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
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when the view model is null, so both pickers are then set to 0.
        int viewmodelHour = 0;
        int viewmodelMinute = 0;
        TimerSelectorItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8|0x2|0x1, so the hour is read on the first pass, for a new view model
                // or on an hour notification; a minute-only notification (0x4) skips it.
                if ((dirtyFlags & 0xbL) != 0 && viewmodel != null) {
                    // read viewmodel.hour
                    viewmodelHour = viewmodel.getHour();
                }
                if ((dirtyFlags & 0xdL) != 0 && viewmodel != null) {
                    // read viewmodel.minute
                    viewmodelMinute = viewmodel.getMinute();
                }
        }

        // First-pass setup runs only under 0x8, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnTimerStart.setOnClickListener(mCallback6);
                CommonViewBindingAdapter.setNumberValueChangedListener(this.hourPicker, hourChangeListener);
                ConfigBindingAdapter.setExpandNumberPickerTouch(this.mboundView0, true);
                CommonViewBindingAdapter.setNumberValueChangedListener(this.minutePicker, minuteChangeListener);
            // NumberPicker's range and wrap methods exist from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                // Ranges are set in this block, ahead of the setValue calls further down in the
                // same pass, so an hour up to 23 or a minute up to 59 is not clamped to the
                // picker's default range.
                this.hourPicker.setMaxValue(23);
                this.hourPicker.setMinValue(0);
                // Hours stop at 0 and 23, while minutes wrap from 59 back to 0.
                this.hourPicker.setWrapSelectorWheel(false);
                this.minutePicker.setMaxValue(59);
                this.minutePicker.setMinValue(0);
                this.minutePicker.setWrapSelectorWheel(true);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.hourPicker.setValue(viewmodelHour);
            }
        }
        // 0xd is 0x8|0x4|0x1, the minute counterpart of the hour mask.
        if ((dirtyFlags & 0xdL) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.minutePicker.setValue(viewmodelMinute);
            }
        }
    }
    /**
     * Writes the hour picker's value back into the view model; with no view model set, the change
     * is dropped.
     */
    private InverseBindingListener hourChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.hour
            int newValue = CommonViewBindingAdapter.getNumberPickerValue(hourPicker);
            TimerSelectorItemViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                viewModel.setHour(newValue);
            }
        }
    };
    /**
     * The same write-back for the minute picker, through setMinute.
     */
    private InverseBindingListener minuteChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.minute
            int newValue = CommonViewBindingAdapter.getNumberPickerValue(minutePicker);
            TimerSelectorItemViewModel viewModel = mViewmodel;
            if (viewModel != null) {
                viewModel.setMinute(newValue);
            }
        }
    };
    /**
     * Copies mViewmodel to a local first so a concurrent setViewmodel cannot null it between the
     * check and the call; sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TimerSelectorItemViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // The flag is true when a view model is present, and only then does startTimer run.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.startTimer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
