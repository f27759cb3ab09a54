/*
 * Connects the widget configuration screen's views to a WidgetConfigureViewModel, and passes its
 * buttons and seek bar back to that view model. Observable fields of the view model set bits in
 * mDirtyFlags through onFieldChange. setViewModel sets the view-model bit, and invalidateAll sets
 * the full-rebind bit. executeBindings then takes and clears those bits, reads only the fields
 * whose masks match, and pushes the values into the views and the three included preview bindings.
 * Clicks and progress changes reach the view model through the _internalCallback methods, which
 * read mViewModel when the event fires, so replacing the view model needs no new listeners.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces, so this one object receives every click and every progress
 * change. The source id each listener was built with tells the events apart.
 */
public class ActivityWidgetConfigurationBindingImpl extends ActivityWidgetConfigurationBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnProgressChanged.Listener {

    /**
     * Describes the layouts included into the root: entry 0 (the root) holds three preview
     * layouts, and their bindings land in slots 8, 9 and 10 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from id to bindings-array slot (11 to
     * 19), so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must equal the bindings array length passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Each tag name pairs with the slot and layout resource at the same position in the other
        // two arrays.
        sIncludes.setIncludes(0, 
            new String[] {"player_app_widget_provider", "recommend_app_widget_provider", "recognizer_app_widget"},
            new int[] {8, 9, 10},
            new int[] {com.naver.vibe.R.layout.player_app_widget_provider, com.naver.vibe.R.layout.recommend_app_widget_provider,
                com.naver.vibe.R.layout.recognizer_app_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.naver.vibe.R.id.imageview_background_wallpaper, 11);
        sViewsWithIds.put(com.naver.vibe.R.id.toolbar, 12);
        sViewsWithIds.put(com.naver.vibe.R.id.end_header_title, 13);
        sViewsWithIds.put(com.naver.vibe.R.id.layout_controller, 14);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_line, 15);
        sViewsWithIds.put(com.naver.vibe.R.id.config_barrier, 16);
        sViewsWithIds.put(com.naver.vibe.R.id.theme_label, 17);
        sViewsWithIds.put(com.naver.vibe.R.id.tv_alpha_title, 18);
        sViewsWithIds.put(com.naver.vibe.R.id.guide_button, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The only progress listener, with source id 4; it is attached to the alpha seek bar in
     * executeBindings.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and returns an array of 20 view or binding references.
     * Each reference sits in the slot declared by sIncludes, sViewsWithIds or the layout's tags.
     */
    public ActivityWidgetConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, one slot for each observable id that onFieldChange handles
        // (0 to 9). Each cast fixes which array slot becomes which superclass field, so these slot
        // numbers must agree with the static block.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.naver.vibe.databinding.PlayerAppWidgetProviderBinding) bindings[8]
            , (com.naver.vibe.databinding.RecognizerAppWidgetBinding) bindings[10]
            , (com.naver.vibe.databinding.RecommendAppWidgetProviderBinding) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views keep no layout
        // tags.
        this.btnWidgetAllow.setTag(null);
        this.btnWidgetDeny.setTag(null);
        this.btnWidgetThemeDark.setTag(null);
        this.btnWidgetThemeLight.setTag(null);
        // Registers each included binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.layoutWidgetPreviewDefault);
        setContainedBinding(this.layoutWidgetPreviewRecognize);
        setContainedBinding(this.layoutWidgetPreviewRecommend);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prev.setTag(null);
        this.seekbarWidgetThemeAlpha.setTag(null);
        this.tvWidgetAlphaValue.setTag(null);
        // Tags the root with this binding, which is how the binding is found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 6);
        // Each listener wraps this object and a source id, and the number in the field name is not
        // that id. mCallback3 carries 6, mCallback1 carries 2, mCallback2 carries 3, mCallback4
        // carries 4, mCallback5 carries 5 and mCallback6 carries 1.
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.naver.vibe.generated.callback.OnProgressChanged(this, 4);
        mCallback5 = new com.naver.vibe.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 belongs to every mask executeBindings
                // tests, so every section runs on the next pass anyway.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        layoutWidgetPreviewDefault.invalidateAll();
        layoutWidgetPreviewRecommend.invalidateAll();
        layoutWidgetPreviewRecognize.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any included preview has work queued. The child
            // checks run outside the lock because each child guards its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWidgetPreviewDefault.hasPendingBindings()) {
            return true;
        }
        if (layoutWidgetPreviewRecommend.hasPendingBindings()) {
            return true;
        }
        if (layoutWidgetPreviewRecognize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 267 is the same id setViewModel notifies with. Any other id is ignored and reported as
        // false, so the caller knows the variable was not applied.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.widget.configure.WidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.widget.configure.WidgetConfigureViewModel ViewModel) {
        // Bit 0x400 is part of every mask that reads a field, so a new view model causes all of
        // its fields to be read again and every observable registration to point at the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that its own viewModel property changed, before the
        // rebind request.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWidgetPreviewDefault.setLifecycleOwner(lifecycleOwner);
        layoutWidgetPreviewRecommend.setLifecycleOwner(lifecycleOwner);
        layoutWidgetPreviewRecognize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 3, 4 and
        // 7 hold the included preview bindings. The return value tells the caller whether a rebind
        // is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLightObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutWidgetPreviewDefault((com.naver.vibe.databinding.PlayerAppWidgetProviderBinding) object, fieldId);
            case 4 :
                return onChangeLayoutWidgetPreviewRecognize((com.naver.vibe.databinding.RecognizerAppWidgetBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDefaultObservableVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRecommendObservableVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLayoutWidgetPreviewRecommend((com.naver.vibe.databinding.RecommendAppWidgetProviderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelRecognizeObservableVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives the text next to the alpha seek bar.
     */
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id is ignored and
        // returns false, so no rebind is queued; the other handlers below follow the same rule.
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the selected state of the dark theme button.
     */
    private boolean onChangeViewModelDarkObservableSelected(androidx.databinding.ObservableBoolean ViewModelDarkObservableSelected, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the selected state of the light theme button.
     */
    private boolean onChangeViewModelLightObservableSelected(androidx.databinding.ObservableBoolean ViewModelLightObservableSelected, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included-layout bits 0x8, 0x10 and 0x80 appear in none of executeBindings' masks. Those
     * bindings are rebound by executeBindingsOn on every pass, whichever bits are set.
     */
    private boolean onChangeLayoutWidgetPreviewDefault(com.naver.vibe.databinding.PlayerAppWidgetProviderBinding LayoutWidgetPreviewDefault, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWidgetPreviewRecognize(com.naver.vibe.databinding.RecognizerAppWidgetBinding LayoutWidgetPreviewRecognize, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the default player preview.
     */
    private boolean onChangeViewModelDefaultObservableVisibility(androidx.databinding.ObservableBoolean ViewModelDefaultObservableVisibility, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of the recommend preview.
     */
    private boolean onChangeViewModelRecommendObservableVisibility(androidx.databinding.ObservableBoolean ViewModelRecommendObservableVisibility, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWidgetPreviewRecommend(com.naver.vibe.databinding.RecommendAppWidgetProviderBinding LayoutWidgetPreviewRecommend, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of the recognizer preview.
     */
    private boolean onChangeViewModelRecognizeObservableVisibility(androidx.databinding.ObservableBoolean ViewModelRecognizeObservableVisibility, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the seek bar's position.
     */
    private boolean onChangeViewModelObservableProgress(androidx.databinding.ObservableInt ViewModelObservableProgress, int fieldId) {
        if (fieldId == com.naver.vibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When the view model or one of its fields is
        // null, these defaults reach the views: previews become GONE, buttons are unselected,
        // progress is 0 and the text is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        int viewModelDefaultObservableVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProgressTextGet = null;
        int viewModelRecommendObservableVisibilityViewVISIBLEViewGONE = 0;
        int viewModelRecognizeObservableVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelDarkObservableSelected = false;
        boolean viewModelLightObservableSelected = false;
        com.naver.vibe.widget.configure.WidgetConfigureViewModel viewModel = mViewModel;
        int viewModelObservableProgress = 0;
        androidx.databinding.ObservableBoolean viewModelDefaultObservableVisibility = null;
        androidx.databinding.ObservableBoolean viewModelRecommendObservableVisibility = null;
        androidx.databinding.ObservableBoolean viewModelRecognizeObservableVisibility = null;
        androidx.databinding.ObservableBoolean viewModelDarkObservableSelected1 = null;
        androidx.databinding.ObservableInt viewModelObservableProgress1 = null;
        androidx.databinding.ObservableBoolean viewModelLightObservableSelected1 = null;
        boolean viewModelDefaultObservableVisibilityGet = false;
        boolean viewModelRecommendObservableVisibilityGet = false;
        boolean viewModelRecognizeObservableVisibilityGet = false;

        // 0xf67 is the union of the masks below that read a view-model field; it leaves out 0x8,
        // 0x10 and 0x80. Example: if only darkObservableSelected changed, dirtyFlags is 0x2, this
        // test passes, and of the inner blocks only the 0xc02 one runs.
        if ((dirtyFlags & 0xf67L) != 0) {


            // 0xc01 is full rebind (0x800) plus new view model (0x400) plus text changed (0x1).
            // Each block below combines its own field bit with the same 0xc00.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableProgressText
                        viewModelProgressText = viewModel.observableProgressText;
                    }
                    // Points listener slot 0 at the current field, or clears it when the field is
                    // null. A later change to that field then reaches onFieldChange case 0, and a
                    // replaced field stops reporting.
                    updateRegistration(0, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.observableProgressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkObservableSelected
                        viewModelDarkObservableSelected1 = viewModel.darkObservableSelected;
                    }
                    updateRegistration(1, viewModelDarkObservableSelected1);


                    if (viewModelDarkObservableSelected1 != null) {
                        // read viewModel.darkObservableSelected.get()
                        viewModelDarkObservableSelected = viewModelDarkObservableSelected1.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightObservableSelected
                        viewModelLightObservableSelected1 = viewModel.lightObservableSelected;
                    }
                    updateRegistration(2, viewModelLightObservableSelected1);


                    if (viewModelLightObservableSelected1 != null) {
                        // read viewModel.lightObservableSelected.get()
                        viewModelLightObservableSelected = viewModelLightObservableSelected1.get();
                    }
            }
            // true gives View.VISIBLE; false, or a null field, gives View.GONE, which takes the
            // preview out of the layout rather than just hiding it.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultObservableVisibility
                        viewModelDefaultObservableVisibility = viewModel.defaultObservableVisibility;
                    }
                    updateRegistration(5, viewModelDefaultObservableVisibility);


                    if (viewModelDefaultObservableVisibility != null) {
                        // read viewModel.defaultObservableVisibility.get()
                        viewModelDefaultObservableVisibilityGet = viewModelDefaultObservableVisibility.get();
                    }
                // Records the chosen branch in high bits of the local copy only; those bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelDefaultObservableVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.defaultObservableVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelDefaultObservableVisibilityViewVISIBLEViewGONE = ((viewModelDefaultObservableVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendObservableVisibility
                        viewModelRecommendObservableVisibility = viewModel.recommendObservableVisibility;
                    }
                    updateRegistration(6, viewModelRecommendObservableVisibility);


                    if (viewModelRecommendObservableVisibility != null) {
                        // read viewModel.recommendObservableVisibility.get()
                        viewModelRecommendObservableVisibilityGet = viewModelRecommendObservableVisibility.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelRecommendObservableVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.recommendObservableVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelRecommendObservableVisibilityViewVISIBLEViewGONE = ((viewModelRecommendObservableVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 plus 0x400 plus the recognize bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recognizeObservableVisibility
                        viewModelRecognizeObservableVisibility = viewModel.recognizeObservableVisibility;
                    }
                    updateRegistration(8, viewModelRecognizeObservableVisibility);


                    if (viewModelRecognizeObservableVisibility != null) {
                        // read viewModel.recognizeObservableVisibility.get()
                        viewModelRecognizeObservableVisibilityGet = viewModelRecognizeObservableVisibility.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelRecognizeObservableVisibilityGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.recognizeObservableVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelRecognizeObservableVisibilityViewVISIBLEViewGONE = ((viewModelRecognizeObservableVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x800 plus 0x400 plus the progress bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableProgress
                        viewModelObservableProgress1 = viewModel.observableProgress;
                    }
                    updateRegistration(9, viewModelObservableProgress1);


                    if (viewModelObservableProgress1 != null) {
                        // read viewModel.observableProgress.get()
                        viewModelObservableProgress = viewModelObservableProgress1.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. Allow goes to id 6 and sends true, deny
        // goes to id 5 and sends false, dark goes to id 3 with theme 1, light goes to id 2 with
        // theme 0, and prev goes to id 1 and sends false.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnWidgetAllow.setOnClickListener(mCallback3);
            this.btnWidgetDeny.setOnClickListener(mCallback5);
            this.btnWidgetThemeDark.setOnClickListener(mCallback2);
            this.btnWidgetThemeLight.setOnClickListener(mCallback1);
            this.prev.setOnClickListener(mCallback6);
            // Only the progress-changed slot is filled. Start and stop tracking and the inverse
            // listener are null, so drags reach the view model only through mCallback4.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarWidgetThemeAlpha, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs when the field changes or on a full or view-model rebind. It receives false when
        // the view model or the field is null.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.btnWidgetThemeDark, viewModelDarkObservableSelected);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.naver.vibe.ui.databinding.CommonViewBindingAdapter.setSelected(this.btnWidgetThemeLight, viewModelLightObservableSelected);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.layoutWidgetPreviewDefault.getRoot().setVisibility(viewModelDefaultObservableVisibilityViewVISIBLEViewGONE);
        }
        // Mask 0xc00: each preview gets the view model on a full rebind or when it is replaced,
        // not when a single field changes.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutWidgetPreviewDefault.setParentViewModel(viewModel);
            this.layoutWidgetPreviewRecognize.setParentViewModel(viewModel);
            this.layoutWidgetPreviewRecommend.setParentViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.layoutWidgetPreviewRecognize.getRoot().setVisibility(viewModelRecognizeObservableVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.layoutWidgetPreviewRecommend.getRoot().setVisibility(viewModelRecommendObservableVisibilityViewVISIBLEViewGONE);
        }
        // Writes observableProgress into the seek bar. A drag leaves through mCallback4 to
        // onChangedProgress, and comes back here only if the view model updates
        // observableProgress.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarWidgetThemeAlpha, viewModelObservableProgress);
        }
        // The value text comes from observableProgressText, which is separate from
        // observableProgress, so the two update independently.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWidgetAlphaValue, viewModelProgressTextGet);
        }
        // Runs the included bindings after this binding's own updates, on every pass.
        executeBindingsOn(layoutWidgetPreviewDefault);
        executeBindingsOn(layoutWidgetPreviewRecommend);
        executeBindingsOn(layoutWidgetPreviewRecognize);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.naver.vibe.widget.configure.WidgetConfigureViewModel viewModel = mViewModel;



        // sourceId is the id each OnClickListener was built with. Id 4 belongs to the seek bar and
        // does not arrive here, and an unknown id does nothing. Each case checks the view model at
        // click time, so a click made while mViewModel is null is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from prev and sends false, the same as deny (id 5).
                    viewModel.onAllowDenyBtnClickEvent(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 is the light theme button and passes theme type 0; id 3 (dark) passes
                    // 1.
                    viewModel.setAppWidgetThemeType(0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setAppWidgetThemeType(1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAllowDenyBtnClickEvent(false);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 is the allow button, the only source that passes true.
                    viewModel.onAllowDenyBtnClickEvent(true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.naver.vibe.widget.configure.WidgetConfigureViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Ignores sourceId, the SeekBar and the fromUser flag (callbackArg_2), and forwards
            // only the progress value. Progress set in code is therefore forwarded just like a
            // drag.
            viewModel.onChangedProgress(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableProgressText
        flag 1 (0x2L): viewModel.darkObservableSelected
        flag 2 (0x4L): viewModel.lightObservableSelected
        flag 3 (0x8L): layoutWidgetPreviewDefault
        flag 4 (0x10L): layoutWidgetPreviewRecognize
        flag 5 (0x20L): viewModel.defaultObservableVisibility
        flag 6 (0x40L): viewModel.recommendObservableVisibility
        flag 7 (0x80L): layoutWidgetPreviewRecommend
        flag 8 (0x100L): viewModel.recognizeObservableVisibility
        flag 9 (0x200L): viewModel.observableProgress
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.recommendObservableVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.recommendObservableVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.defaultObservableVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.defaultObservableVisibility.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.recognizeObservableVisibility.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.recognizeObservableVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
