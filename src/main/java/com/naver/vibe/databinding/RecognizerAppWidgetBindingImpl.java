/*
 * Binds five observable values of a WidgetConfigureViewModel to the widget's views. The views are
 * the settings button image, the two text colors, and the dark background's alpha and image. Each
 * observable owns one observer slot and one dirty bit: slots 0 to 4 map to bits 0x1 to 0x10. Bit
 * 0x20 means the view model was replaced and 0x40 means invalidate everything. Observer callbacks
 * and setParentViewModel OR bits in and request a rebind. executeBindings takes the mask and, for
 * each value whose mask (its own bit plus 0x60) overlaps it, re-reads the observable, re-registers
 * its slot and applies it.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.naver.vibe.R;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;
import com.naver.vibe.widget.configure.WidgetConfigureViewModel;

public class RecognizerAppWidgetBindingImpl extends RecognizerAppWidgetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take indices 5 to 10 of the bindings array; indices 1 to 4 are views
        // located by binding tag and 0 is the root.
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.widget_layout_background_light, 6);
        sViewsWithIds.put(R.id.start_recognize, 7);
        sViewsWithIds.put(R.id.stop_recognize, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.layout_content, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RecognizerAppWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match indices 0 to 10 of the array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecognizerAppWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one per observable read in executeBindings; onFieldChange
        // dispatches on slot numbers 0 to 4.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (ProgressBar) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            );
        // Clears the tags on the root and the four tag-located views (indices 0 to 4) that
        // mapBindings used to find them.
        this.btnSettings.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContents.setTag(null);
        this.tvSubContents.setTag(null);
        this.widgetLayoutBackgroundDark.setTag(null);
        setRootTag(root);
        // Sets 0x40, which overlaps every mask, so the first pass reads, registers and applies all
        // five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing, because 0x40 alone already selects every
                // binding.
                mDirtyFlags = 0x40L;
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
        // Only id 151 is accepted and forwarded to setParentViewModel; other ids return false and
        // are ignored.
        if (151 == variableId) {
            setParentViewModel((WidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable WidgetConfigureViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x61 to 0x70), so a new view model refreshes all
            // five bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onOpacityColorChanged((ObservableInt) object, fieldId);
            case 1 :
                return onAlphaChanged((ObservableFloat) object, fieldId);
            case 2 :
                return onColorChanged((ObservableInt) object, fieldId);
            case 3 :
                return onConfigureButtonResourceChanged((ObservableInt) object, fieldId);
            case 4 :
                return onBackgroundThemeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to field id 0 and sets its slot's bit: 0x1 opacity color,
     * 0x2 alpha, 0x4 color, 0x8 configure button resource, 0x10 background theme.
     */
    private boolean onOpacityColorChanged(ObservableInt ParentViewModelObservableOpacityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlphaChanged(ObservableFloat ParentViewModelObservableAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorChanged(ObservableInt ParentViewModelObservableColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfigureButtonResourceChanged(ObservableInt ParentViewModelConfigureButtonResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundThemeChanged(ObservableInt ParentViewModelBackgroundTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any bit set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The primitive defaults of 0 are what gets applied when the view model or an observable
        // is null.
        ObservableInt parentViewModelObservableOpacityColor = null;
        int parentViewModelObservableOpacityColorGet = 0;
        ObservableFloat parentViewModelObservableAlpha = null;
        WidgetConfigureViewModel parentViewModel = mParentViewModel;
        float parentViewModelObservableAlphaGet = 0;
        ObservableInt parentViewModelObservableColor = null;
        int parentViewModelObservableColorGet = 0;
        ObservableInt parentViewModelConfigureButtonResource = null;
        int parentViewModelConfigureButtonResourceGet = 0;
        ObservableInt parentViewModelBackgroundTheme = null;
        int parentViewModelBackgroundThemeGet = 0;

        // 0x7f covers all seven bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: onOpacityColorChanged leaves the mask at 0x1, and 0x1 & 0x61 is nonzero.
            // Against 0x62 to 0x70 it is 0, so only the opacity color is re-read and only
            // tvSubContents changes.
            if ((dirtyFlags & 0x61L) != 0) {
                if (parentViewModel != null) {
                    // read parentViewModel.observableOpacityColor
                    parentViewModelObservableOpacityColor = parentViewModel.observableOpacityColor;
                }
                // Points slot 0 at the current observable, or at null when there is no view model.
                // A swapped view model therefore stops notifying through its old field.
                updateRegistration(0, parentViewModelObservableOpacityColor);
                if (parentViewModelObservableOpacityColor != null) {
                    // read parentViewModel.observableOpacityColor.get()
                    parentViewModelObservableOpacityColorGet = parentViewModelObservableOpacityColor.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (parentViewModel != null) {
                    // read parentViewModel.observableAlpha
                    parentViewModelObservableAlpha = parentViewModel.observableAlpha;
                }
                // Same re-registration for slot 1; the float read here becomes the dark
                // background's alpha.
                updateRegistration(1, parentViewModelObservableAlpha);
                if (parentViewModelObservableAlpha != null) {
                    // read parentViewModel.observableAlpha.get()
                    parentViewModelObservableAlphaGet = parentViewModelObservableAlpha.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (parentViewModel != null) {
                    // read parentViewModel.observableColor
                    parentViewModelObservableColor = parentViewModel.observableColor;
                }
                // Slot 2 feeds the text color of tvContents.
                updateRegistration(2, parentViewModelObservableColor);
                if (parentViewModelObservableColor != null) {
                    // read parentViewModel.observableColor.get()
                    parentViewModelObservableColorGet = parentViewModelObservableColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (parentViewModel != null) {
                    // read parentViewModel.configureButtonResource
                    parentViewModelConfigureButtonResource = parentViewModel.configureButtonResource;
                }
                // Slot 3 feeds the image resource of the settings button.
                updateRegistration(3, parentViewModelConfigureButtonResource);
                if (parentViewModelConfigureButtonResource != null) {
                    // read parentViewModel.configureButtonResource.get()
                    parentViewModelConfigureButtonResourceGet = parentViewModelConfigureButtonResource.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (parentViewModel != null) {
                    // read parentViewModel.backgroundTheme
                    parentViewModelBackgroundTheme = parentViewModel.backgroundTheme;
                }
                // Slot 4 feeds the image resource of the dark background.
                updateRegistration(4, parentViewModelBackgroundTheme);
                if (parentViewModelBackgroundTheme != null) {
                    // read parentViewModel.backgroundTheme.get()
                    parentViewModelBackgroundThemeGet = parentViewModelBackgroundTheme.get();
                }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when
        // its value was just re-read.
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindingAdapter.setImageResource(this.btnSettings, parentViewModelConfigureButtonResourceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvContents.setTextColor(parentViewModelObservableColorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvSubContents.setTextColor(parentViewModelObservableOpacityColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // View.setAlpha exists only from API level 11, hence the version check before using
            // it.
            if(getBuildSdkInt() >= 11) {
                this.widgetLayoutBackgroundDark.setAlpha(parentViewModelObservableAlphaGet);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // widgetLayoutBackgroundDark is written by two bindings, alpha under 0x62 and image
            // under 0x70. A 0x20 or 0x40 pass applies both.
            ImageBindingAdapter.setImageResource(this.widgetLayoutBackgroundDark, parentViewModelBackgroundThemeGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
