/*
 * Wires a WidgetConfigureViewModel to the widget preview views. Four observable fields of the
 * model drive the playback button tint, the text colour, the settings icon, and the dark
 * background's alpha and image. Each observable change and each setParentViewModel call sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the observables whose own bit or the model bit is set, re-registers
 * listeners on them, and writes the values into the views. invalidateAll in the constructor forces
 * one full pass before anything is set.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class PlayerAppWidgetProviderBindingImpl extends PlayerAppWidgetProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these three view ids to slots 8, 9 and 10 of the bindings array so mapBindings
        // places them there. Slots 0 to 7 are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget_layout_background_light, 8);
        sViewsWithIds.put(R.id.guide, 9);
        sViewsWithIds.put(R.id.iv_track, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlayerAppWidgetProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10, with index 0 being the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlayerAppWidgetProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one listener slot per observable, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. Each array index is cast to the view type the base
        // expects, so the indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // The views looked up by id (slots 8 to 10) are not retagged here, except that slot 8 is
        // never written by this binding.
        this.btnLike.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPrev.setTag(null);
        this.btnSettings.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.widgetLayoutBackgroundDark.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings includes, so the next
                // pass re-reads all four observables. Assigning rather than OR-ing also drops the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings, which resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 151 is accepted. Any other id returns false and leaves the binding
        // unchanged, which tells the caller the variable does not belong to this layout.
        if (151 == variableId) {
            setParentViewModel((com.naver.vibe.widget.configure.WidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.naver.vibe.widget.configure.WidgetConfigureViewModel ParentViewModel) {
        // Bit 0x10 is in every mask, so setting a new model, or null, refreshes all four
        // observables and moves the listeners onto the new model's fields.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 alpha, 1 colour, 2 settings
        // icon, 3 background theme. Returning true tells the base class to rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeObservableColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeConfigureButtonResource((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBackgroundTheme((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableAlpha(androidx.databinding.ObservableFloat ObservableAlpha, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks bit 0x1. Other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableColor(androidx.databinding.ObservableInt ObservableColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigureButtonResource(androidx.databinding.ObservableInt ConfigureButtonResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundTheme(androidx.databinding.ObservableInt BackgroundTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to the views when the model or an observable is null: colour
        // 0, resource 0, alpha 0f and theme 0.
        int androidxDatabindingViewDataBindingSafeUnboxObservableColorGet = 0;
        androidx.databinding.ObservableFloat observableAlpha = null;
        int androidxDatabindingViewDataBindingSafeUnboxConfigureButtonResourceGet = 0;
        androidx.databinding.ObservableInt observableColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxBackgroundThemeGet = 0;
        androidx.databinding.ObservableInt configureButtonResource = null;
        float androidxDatabindingViewDataBindingSafeUnboxObservableAlphaGet = 0f;
        androidx.databinding.ObservableInt backgroundTheme = null;
        com.naver.vibe.widget.configure.WidgetConfigureViewModel parentViewModel = mParentViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers bit 0 (alpha changed), bit 4 (new model) and bit 5 (invalidateAll).
            // For example, a colour-only change sets 0x2, fails this test and skips the alpha
            // read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read parentViewModel != null ? parentViewModel.observableAlpha : null
                    observableAlpha = (((parentViewModel) != null) ? parentViewModel.observableAlpha : null);

                    // Registering on slot 0 replaces any listener left on a previous model's alpha
                    // field, and passing null only removes it.
                    updateRegistration(0, observableAlpha);


                    if((dirtyFlags & 0x31L) != 0) {
                        if(observableAlpha != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(parentViewModel.observableAlpha.get)
                            androidxDatabindingViewDataBindingSafeUnboxObservableAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(observableAlpha.get());
                        }
                    }
            }
            // 0x32 pairs the colour bit 0x2 with the model and invalidate bits. Masks 0x34 and
            // 0x38 below follow the same pattern for the settings icon and the theme.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read parentViewModel != null ? parentViewModel.observableColor : null
                    observableColor = (((parentViewModel) != null) ? parentViewModel.observableColor : null);

                    updateRegistration(1, observableColor);


                    if((dirtyFlags & 0x32L) != 0) {
                        if(observableColor != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(parentViewModel.observableColor.get)
                            androidxDatabindingViewDataBindingSafeUnboxObservableColorGet = androidx.databinding.ViewDataBinding.safeUnbox(observableColor.get());
                        }
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read parentViewModel != null ? parentViewModel.configureButtonResource : null
                    configureButtonResource = (((parentViewModel) != null) ? parentViewModel.configureButtonResource : null);

                    updateRegistration(2, configureButtonResource);


                    if((dirtyFlags & 0x34L) != 0) {
                        if(configureButtonResource != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(parentViewModel.configureButtonResource.get)
                            androidxDatabindingViewDataBindingSafeUnboxConfigureButtonResourceGet = androidx.databinding.ViewDataBinding.safeUnbox(configureButtonResource.get());
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read parentViewModel != null ? parentViewModel.backgroundTheme : null
                    backgroundTheme = (((parentViewModel) != null) ? parentViewModel.backgroundTheme : null);

                    updateRegistration(3, backgroundTheme);


                    if((dirtyFlags & 0x38L) != 0) {
                        if(backgroundTheme != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(parentViewModel.backgroundTheme.get)
                            androidxDatabindingViewDataBindingSafeUnboxBackgroundThemeGet = androidx.databinding.ViewDataBinding.safeUnbox(backgroundTheme.get());
                        }
                    }
            }
        }
        // One colour value tints the like, next, play and previous buttons and also colours the
        // description text. The settings button is not tinted here.
        if ((dirtyFlags & 0x32L) != 0) {

            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnLike, androidxDatabindingViewDataBindingSafeUnboxObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnNext, androidxDatabindingViewDataBindingSafeUnboxObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnPlay, androidxDatabindingViewDataBindingSafeUnboxObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnPrev, androidxDatabindingViewDataBindingSafeUnboxObservableColorGet);
            this.tvDescription.setTextColor(androidxDatabindingViewDataBindingSafeUnboxObservableColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnSettings, androidxDatabindingViewDataBindingSafeUnboxConfigureButtonResourceGet);
        }
        // The alpha is only written when the build reports SDK 11 or higher, where View.setAlpha
        // exists.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                    this.widgetLayoutBackgroundDark.setAlpha(androidxDatabindingViewDataBindingSafeUnboxObservableAlphaGet);
            }
        }
        // Both the alpha above and this theme resource target the dark background view, while the
        // light background gets no value from this binding.
        if ((dirtyFlags & 0x38L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.widgetLayoutBackgroundDark, androidxDatabindingViewDataBindingSafeUnboxBackgroundThemeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentViewModel.observableAlpha
        flag 1 (0x2L): parentViewModel.observableColor
        flag 2 (0x4L): parentViewModel.configureButtonResource
        flag 3 (0x8L): parentViewModel.backgroundTheme
        flag 4 (0x10L): parentViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
