/*
 * Keeps the views of the melody-track editing screen in step with a MelodyEditViewModel. Each of
 * twelve observable fields of the view model is tracked by one bit of mDirtyFlags, from 0x1 to
 * 0x800. Setting a new view model sets 0x1000, and invalidateAll sets 0x2000. setViewModel and
 * onFieldChange only set bits under the instance lock and ask for a rebind. executeBindings later
 * takes and clears the bits, re-reads and re-registers only the changed observables, and writes
 * their values into the text views, images, play button, loading group and waveform view. Because
 * 0x1000 and 0x2000 are in every block's mask, a new view model or a full invalidation refreshes
 * everything.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ActivityEditMelodyTrackBindingImpl extends ActivityEditMelodyTrackBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get slots 11 to 17 of the bindings array.
        // Slot 0 is the root and slots 1 to 10 hold the bound views. The constructor reads these
        // slots by index, so changing a number here requires changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 11);
        sViewsWithIds.put(R.id.header_area_guide, 12);
        sViewsWithIds.put(R.id.left_margin_guide, 13);
        sViewsWithIds.put(R.id.right_margin_guide, 14);
        sViewsWithIds.put(R.id.save_btn, 15);
        sViewsWithIds.put(R.id.loading_progress_background, 16);
        sViewsWithIds.put(R.id.loading_progress, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditMelodyTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array, indices 0 to 17, with
        // loading_progress at the highest slot. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditMelodyTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding may register, matching localFieldId 0
        // to 11 in onFieldChange. The casts follow the superclass constructor's parameter order,
        // and each one assumes the layout put that view type at that slot.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.naver.vibe.view.waveform.WaveformView) bindings[6]
            );
        // Bound views carried tags only so mapBindings could find them; clearing the tags leaves
        // each view's tag free once the binding is built.
        this.artistName.setTag(null);
        this.backgroundImg.setTag(null);
        this.btnPlayPause.setTag(null);
        this.endHeaderTitle.setTag(null);
        this.endTime.setTag(null);
        this.loadingProgressGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTime.setTag(null);
        this.trackImage.setTag(null);
        this.trackTitle.setTag(null);
        this.waveFormView.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with bit 0x2000 set, so the first executeBindings reads every view-model field
        // and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x2000 alone falls inside every block's mask in
                // executeBindings, because each mask includes 0x3000, so it forces a full refresh
                // and makes any other pending bits redundant.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setViewModel or from field changes
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 267 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
        // wrong type for 267 fails with ClassCastException.
        if (267 == variableId) {
            setViewModel((com.naver.vibe.ui.melody.MelodyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.naver.vibe.ui.melody.MelodyEditViewModel ViewModel) {
        // The field is written before the flag, so a pass started by requestRebind reads the new
        // view model. Bit 0x1000 makes every block re-read and re-register from that model, which
        // drops listeners on the old model's observables, or on all of them when the new model is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers and those slots must stay aligned. Each case casts to that slot's observable
        // type, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCustomizable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadingProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimeInMillis((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultTime((androidx.databinding.ObservableField<android.util.Pair<java.lang.Long, java.lang.Long>>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPcmData((androidx.databinding.ObservableField<android.util.Pair<double[], java.lang.Long>>) object, fieldId);
            case 7 :
                return onChangeViewModelTrackImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTrackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEndTimeInMillis((androidx.databinding.ObservableLong) object, fieldId);
            case 11 :
                return onChangeViewModelArtistName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, which the simple observable types report when
     * their whole value changes. It sets one dirty bit and returns true so a rebind follows; any
     * other fieldId returns false. The bit is 1 shifted left by the slot number, so slot 0
     * (isCustomizable) is 0x1, slot 8 (isPlaying) is 0x100 and slot 11 (artistName) is 0x800.
     */
    private boolean onChangeViewModelIsCustomizable(androidx.databinding.ObservableBoolean ViewModelIsCustomizable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingProgress(androidx.databinding.ObservableBoolean ViewModelShowLoadingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeInMillis(androidx.databinding.ObservableLong ViewModelStartTimeInMillis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDefaultTime(androidx.databinding.ObservableField<android.util.Pair<java.lang.Long, java.lang.Long>> ViewModelDefaultTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlayRatio(androidx.databinding.ObservableFloat ViewModelPlayRatio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPcmData(androidx.databinding.ObservableField<android.util.Pair<double[], java.lang.Long>> ViewModelPcmData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTrackImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackImgUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTrackTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeInMillis(androidx.databinding.ObservableLong ViewModelEndTimeInMillis, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 has the last field bit below 0x1000, which is kept for the view model itself.
     */
    private boolean onChangeViewModelArtistName(androidx.databinding.ObservableField<java.lang.String> ViewModelArtistName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts from a default: null for objects, false, 0 or 0f. When the view model
        // or an observable is null, the views get these defaults, and a missing loading flag leads
        // to View.GONE.
        java.lang.String viewModelArtistNameGet = null;
        androidx.databinding.ObservableLong viewModelEndTimeInMillis = null;
        java.lang.String viewModelTrackTitleGet = null;
        androidx.databinding.ObservableField<android.util.Pair<java.lang.Long, java.lang.Long>> viewModelDefaultTime = null;
        float viewModelPlayRatioGet = 0f;
        androidx.databinding.ObservableFloat viewModelPlayRatio = null;
        androidx.databinding.ObservableBoolean viewModelIsCustomizable = null;
        androidx.databinding.ObservableLong viewModelStartTimeInMillis = null;
        boolean viewModelIsPlayingGet = false;
        java.lang.String viewModelTrackImgUrlGet = null;
        androidx.databinding.ObservableField<android.util.Pair<double[], java.lang.Long>> viewModelPcmData = null;
        android.util.Pair<double[], java.lang.Long> viewModelPcmDataGet = null;
        // Reads mViewModel once, so every block in this pass uses the same view model instance.
        com.naver.vibe.ui.melody.MelodyEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelArtistName = null;
        int viewModelShowLoadingProgressViewVISIBLEViewVISIBLEGONE = 0;
        boolean viewModelShowLoadingProgressGet = false;
        long viewModelEndTimeInMillisGet = 0;
        androidx.databinding.ObservableBoolean viewModelShowLoadingProgress = null;
        androidx.databinding.ObservableBoolean viewModelIsPlaying = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackTitle = null;
        long viewModelStartTimeInMillisGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackImgUrl = null;
        java.lang.String viewModelPageTitleGet = null;
        android.util.Pair<java.lang.Long, java.lang.Long> viewModelDefaultTimeGet = null;
        boolean viewModelIsCustomizableGet = false;

        // 0x3fff covers the twelve field bits, the view-model bit and the invalidate bit. With
        // none of them set, no observable is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Every block tests its own bit together with 0x3000. For example, when only isPlaying
            // changed, dirtyFlags is 0x100, so only the 0x3100 block re-reads isPlaying and only
            // btnPlayPause is updated. After setViewModel the flags are 0x1000, and all twelve
            // blocks run.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCustomizable
                    viewModelIsCustomizable = viewModel.isCustomizable;
                }
                // Registers a listener on this observable under slot 0, replacing the one from the
                // previous pass. Passing null removes it, so a missing view model leaves nothing
                // observed in that slot.
                updateRegistration(0, viewModelIsCustomizable);


                if (viewModelIsCustomizable != null) {
                    // read viewModel.isCustomizable.get()
                    viewModelIsCustomizableGet = viewModelIsCustomizable.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingProgress
                    viewModelShowLoadingProgress = viewModel.showLoadingProgress;
                }
                updateRegistration(1, viewModelShowLoadingProgress);


                if (viewModelShowLoadingProgress != null) {
                    // read viewModel.showLoadingProgress.get()
                    viewModelShowLoadingProgressGet = viewModelShowLoadingProgress.get();
                }
            // Sets 0x8000 or 0x4000 only in the local copy, recording which side of the visibility
            // choice was taken; mDirtyFlags is not touched. True maps to View.VISIBLE; false maps
            // to View.GONE, which hides the group without keeping its space.
            if((dirtyFlags & 0x3002L) != 0) {
                if(viewModelShowLoadingProgressGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModelShowLoadingProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowLoadingProgressViewVISIBLEViewVISIBLEGONE = ((viewModelShowLoadingProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTimeInMillis
                    viewModelStartTimeInMillis = viewModel.startTimeInMillis;
                }
                updateRegistration(2, viewModelStartTimeInMillis);


                if (viewModelStartTimeInMillis != null) {
                    // read viewModel.startTimeInMillis.get()
                    viewModelStartTimeInMillisGet = viewModelStartTimeInMillis.get();
                }
            }
            // defaultTime holds a pair of longs. A null field or a null view model passes null on
            // to setDefaultTime.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultTime
                    viewModelDefaultTime = viewModel.defaultTime;
                }
                updateRegistration(3, viewModelDefaultTime);


                if (viewModelDefaultTime != null) {
                    // read viewModel.defaultTime.get()
                    viewModelDefaultTimeGet = viewModelDefaultTime.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playRatio
                    viewModelPlayRatio = viewModel.playRatio;
                }
                updateRegistration(4, viewModelPlayRatio);


                if (viewModelPlayRatio != null) {
                    // read viewModel.playRatio.get()
                    viewModelPlayRatioGet = viewModelPlayRatio.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                }
                updateRegistration(5, viewModelPageTitle);


                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.get()
                    viewModelPageTitleGet = viewModelPageTitle.get();
                }
            }
            // pcmData pairs a double array with a long, and the pair is handed to setPcmData as it
            // is, or as null.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pcmData
                    viewModelPcmData = viewModel.pcmData;
                }
                updateRegistration(6, viewModelPcmData);


                if (viewModelPcmData != null) {
                    // read viewModel.pcmData.get()
                    viewModelPcmDataGet = viewModelPcmData.get();
                }
            }
            // The one image URL read here feeds both backgroundImg and trackImage below.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trackImgUrl
                    viewModelTrackImgUrl = viewModel.trackImgUrl;
                }
                updateRegistration(7, viewModelTrackImgUrl);


                if (viewModelTrackImgUrl != null) {
                    // read viewModel.trackImgUrl.get()
                    viewModelTrackImgUrlGet = viewModelTrackImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(8, viewModelIsPlaying);


                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trackTitle
                    viewModelTrackTitle = viewModel.trackTitle;
                }
                updateRegistration(9, viewModelTrackTitle);


                if (viewModelTrackTitle != null) {
                    // read viewModel.trackTitle.get()
                    viewModelTrackTitleGet = viewModelTrackTitle.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTimeInMillis
                    viewModelEndTimeInMillis = viewModel.endTimeInMillis;
                }
                updateRegistration(10, viewModelEndTimeInMillis);


                if (viewModelEndTimeInMillis != null) {
                    // read viewModel.endTimeInMillis.get()
                    viewModelEndTimeInMillisGet = viewModelEndTimeInMillis.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistName
                    viewModelArtistName = viewModel.artistName;
                }
                updateRegistration(11, viewModelArtistName);


                if (viewModelArtistName != null) {
                    // read viewModel.artistName.get()
                    viewModelArtistNameGet = viewModelArtistName.get();
                }
            }
        }
        // The view writes below use the same masks as the reads. A view is written only in a pass
        // where its value was just read; otherwise its local would still hold a default and would
        // reset the view.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewModelArtistNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                // Both images load the same URL with null request options and 0 as the last
                // argument.
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.backgroundImg, viewModelTrackImgUrlGet, (com.bumptech.glide.request.RequestOptions) null, 0);
                com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackImage, viewModelTrackImgUrlGet, (com.bumptech.glide.request.RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.naver.vibe.player.PlayerBindingAdapter.setPlayStateButton(this.btnPlayPause, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endHeaderTitle, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.naver.vibe.ui.melody.MelodyEditBindingAdapter.setFormattedTimeText(this.endTime, viewModelEndTimeInMillisGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Uses the visibility computed in the 0x3002 block, so a false or missing flag hides
            // the whole loading group.
            this.loadingProgressGroup.setVisibility(viewModelShowLoadingProgressViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.naver.vibe.ui.melody.MelodyEditBindingAdapter.setFormattedTimeText(this.startTime, viewModelStartTimeInMillisGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewModelTrackTitleGet);
        }
        // waveFormView receives four separate inputs: play ratio, default time, movability and PCM
        // data, each under its own bit. A change of playRatio alone (0x10) updates only the
        // progress ratio.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.waveFormView.setCurrentProgressRatio(viewModelPlayRatioGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.naver.vibe.ui.melody.MelodyEditBindingAdapter.setDefaultTime(this.waveFormView, viewModelDefaultTimeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.waveFormView.setMaskingViewMovable(viewModelIsCustomizableGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.naver.vibe.ui.melody.MelodyEditBindingAdapter.setPcmData(this.waveFormView, viewModelPcmDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
