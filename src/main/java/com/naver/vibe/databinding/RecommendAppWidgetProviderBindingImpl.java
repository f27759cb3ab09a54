/*
 * Keeps the recommendation widget's views in step with a WidgetConfigureViewModel by recording in
 * a bit set which inputs changed and reapplying only the affected views. The constructor collects
 * the inflated views into a 20-slot array, hands them to the parent, and calls invalidateAll.
 * After that, setParentViewModel and the five onFieldChange handlers set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, reads the model's five
 * observable fields, re-registers listeners on them, and pushes the values into the views. Every
 * read mask includes the model bit 0x20 and the constant bit 0x40, so swapping the model or
 * invalidating re-reads all five fields.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class RecommendAppWidgetProviderBindingImpl extends RecommendAppWidgetProviderBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings find these six views by resource id and store them at slots 14 to 19 of
        // the bindings array; slots 0 to 13 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 14);
        sViewsWithIds.put(R.id.widget_layout_background_light, 15);
        sViewsWithIds.put(R.id.iv_track, 16);
        sViewsWithIds.put(R.id.progress_loading_recommend, 17);
        sViewsWithIds.put(R.id.layout_control, 18);
        sViewsWithIds.put(R.id.layout_recommend_contents, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecommendAppWidgetProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array length and must exceed the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecommendAppWidgetProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, matching the updateRegistration calls and
        // the onFieldChange switch. The casts must follow the parent constructor's parameter
        // order, so slot 8 becomes btnLike, slot 1 becomes widgetLayoutBackgroundDark and slot 15
        // becomes widgetLayoutBackgroundLight.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            );
        // Tags are reset on the root and on each view that executeBindings writes to; views
        // reached only by id, in slots 14 to 19, are left as they are.
        this.btnLike.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPrev.setTag(null);
        this.btnRecommend1.setTag(null);
        this.btnRecommend2.setTag(null);
        this.btnRecommend3.setTag(null);
        this.btnRecommend4.setTag(null);
        this.btnRecommend5.setTag(null);
        this.btnSettings.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.widgetLayoutBackgroundDark.setTag(null);
        // Ties this binding to the root view before the first refresh is scheduled.
        setRootTag(root);
        // Schedules the first pass so that the fixed album images and the model-derived values are
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Because 0x40 is part of every mask in executeBindings, this
        // single bit makes every read and apply section run, null model included.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set on another thread
        // is seen.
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
        // Only this variable id is accepted and any other returns false. A value of the wrong type
        // makes the cast throw ClassCastException instead of being ignored.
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
        // The model is stored before the bit is set, so the pass the bit triggers reads the new
        // model.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five read masks, 0x61 through 0x70, so all five observables
            // are re-read and re-registered from the new model. It is not in 0x40, so the album
            // images are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners about the same id that setVariable matches.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 alpha, 1 colour, 2 settings button
        // resource, 3 divider, 4 background theme. An unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onObservableColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onConfigureButtonResourceChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onDivideLineColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onBackgroundThemeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAlphaChanged(androidx.databinding.ObservableFloat Alpha, int fieldId) {
        // Only change id 0 is acted on; any other id returns false, sets no bit and so causes no
        // refresh. The other four handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableColorChanged(androidx.databinding.ObservableInt ObservableColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfigureButtonResourceChanged(androidx.databinding.ObservableInt ConfigureButtonResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDivideLineColorChanged(androidx.databinding.ObservableInt DivideLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundThemeChanged(androidx.databinding.ObservableInt BackgroundTheme, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt parentViewModelDivideLineColor = null;
        int parentViewModelDivideLineColorGet = 0;
        // The model is read once into a local, so a model swapped during the pass is not mixed
        // with the old one.
        com.naver.vibe.widget.configure.WidgetConfigureViewModel parentViewModel = mParentViewModel;
        float parentViewModelAlphaGet = 0f;
        androidx.databinding.ObservableInt parentViewModelObservableColor = null;
        int parentViewModelObservableColorGet = 0;
        androidx.databinding.ObservableInt parentViewModelBackgroundTheme = null;
        int parentViewModelBackgroundThemeGet = 0;
        androidx.databinding.ObservableFloat parentViewModelAlpha = null;
        androidx.databinding.ObservableInt parentViewModelConfigureButtonResource = null;
        int parentViewModelConfigureButtonResourceGet = 0;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, an alpha change sets 0x1: 0x1 & 0x61 is non-zero, so alpha is read,
            // while 0x1 & 0x62 is zero, so the colour section is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.observableAlpha
                        parentViewModelAlpha = parentViewModel.observableAlpha;
                    }
                    // This runs even when the model or field is null, so slot 0 follows whatever
                    // the current model holds and drops a listener left over from a previous
                    // model.
                    updateRegistration(0, parentViewModelAlpha);

                    // With no model or no field, the value stays 0f and the dark background
                    // becomes fully transparent below.
                    if (parentViewModelAlpha != null) {
                        // read parentViewModel.observableAlpha.get()
                        parentViewModelAlphaGet = parentViewModelAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.observableColor
                        parentViewModelObservableColor = parentViewModel.observableColor;
                    }
                    updateRegistration(1, parentViewModelObservableColor);

                    if (parentViewModelObservableColor != null) {
                        // read parentViewModel.observableColor.get()
                        parentViewModelObservableColorGet = parentViewModelObservableColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.configureButtonResource
                        parentViewModelConfigureButtonResource = parentViewModel.configureButtonResource;
                    }
                    updateRegistration(2, parentViewModelConfigureButtonResource);

                    if (parentViewModelConfigureButtonResource != null) {
                        // read parentViewModel.configureButtonResource.get()
                        parentViewModelConfigureButtonResourceGet = parentViewModelConfigureButtonResource.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.divideLineColor
                        parentViewModelDivideLineColor = parentViewModel.divideLineColor;
                    }
                    updateRegistration(3, parentViewModelDivideLineColor);

                    if (parentViewModelDivideLineColor != null) {
                        // read parentViewModel.divideLineColor.get()
                        parentViewModelDivideLineColorGet = parentViewModelDivideLineColor.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (parentViewModel != null) {
                        // read parentViewModel.backgroundTheme
                        parentViewModelBackgroundTheme = parentViewModel.backgroundTheme;
                    }
                    updateRegistration(4, parentViewModelBackgroundTheme);

                    if (parentViewModelBackgroundTheme != null) {
                        // read parentViewModel.backgroundTheme.get()
                        parentViewModelBackgroundThemeGet = parentViewModelBackgroundTheme.get();
                    }
            }
        }
        // The same colour value tints the four playback buttons and sets the description text
        // colour, so the five views change together.
        if ((dirtyFlags & 0x62L) != 0) {

            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnLike, parentViewModelObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnNext, parentViewModelObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnPlay, parentViewModelObservableColorGet);
            com.naver.vibe.widget.configure.WidgetConfigureBindingAdapter.bindColorFilter(this.btnPrev, parentViewModelObservableColorGet);
            this.tvDescription.setTextColor(parentViewModelObservableColorGet);
        }
        // Only invalidateAll sets 0x40, so these fixed album images are applied on the first pass
        // and after each full invalidation, never on a field change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnRecommend1, R.drawable.widget_ic_album_1);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnRecommend2, R.drawable.widget_ic_album_2);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnRecommend3, R.drawable.widget_ic_album_3);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnRecommend4, R.drawable.widget_ic_album_4);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnRecommend5, R.drawable.widget_ic_album_5);
        }
        // The model supplies a drawable resource id here; without a model, id 0 is passed to the
        // adapter.
        if ((dirtyFlags & 0x64L) != 0) {

            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.btnSettings, parentViewModelConfigureButtonResourceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The divider's image comes from the model's divideLineColor value, which is passed to
            // the adapter as a resource id; it is 0 when there is no model.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.divider, parentViewModelDivideLineColorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep the view's
            // current alpha.
            if(getBuildSdkInt() >= 11) {
                this.widgetLayoutBackgroundDark.setAlpha(parentViewModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Alpha and image both target the dark background view, and the alpha step runs before
            // this image change.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageResource(this.widgetLayoutBackgroundDark, parentViewModelBackgroundThemeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): parentViewModel.observableAlpha
        flag 1 (0x2L): parentViewModel.observableColor
        flag 2 (0x4L): parentViewModel.configureButtonResource
        flag 3 (0x8L): parentViewModel.divideLineColor
        flag 4 (0x10L): parentViewModel.backgroundTheme
        flag 5 (0x20L): parentViewModel
        flag 6 (0x40L): constant bindings
    flag mapping end*/
}
