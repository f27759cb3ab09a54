/*
 * Keeps a player-and-volume settings screen in step with two view models: a config list model that
 * supplies the header title, the RecyclerView items and the back action, and a volume model whose
 * nested volume item drives a SeekBar's max and progress. Setters and observer callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes the bits under the lock
 * and touches only the views whose bits are set. The seek bar writes back into volume.current
 * through an inverse listener, and the image button routes clicks through mCallback1 to
 * header.onBackPressed(). Three nested observables (items, volume, header) are re-registered on
 * each pass that reads them.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;
import com.naver.vibe.ui.config.ConfigBindingAdapter;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.player.VolumeConfigViewModel;
import com.naver.vibe.ui.config.player.VolumeItemViewModel;

public class ActivityPlayerAndVolumeConfigBindingImpl extends ActivityPlayerAndVolumeConfigBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds registers layout_volume at slot 5 of the
     * bindings array, and the constructor passes that slot to the superclass as a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_volume, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the image button (slot 2) are held privately because only this
     * class uses them; the button receives mCallback1 on a full rebind.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener volumeSeekerandroidProgressAttrChanged = new InverseBindingListener() {
        // The progress reaches the volume item only when both the view model and its volume are
        // non-null; otherwise the user's change is dropped and nothing else is updated.
        @Override
        public void onChange() {
            // Writes the seek bar progress back to volumeConfigViewModel.volume.current
            int viewModelVolumeCurrent = ConfigBindingAdapter.getSeekBarProgress(volumeSeeker);
            // viewModel.volume
            VolumeItemViewModel viewModelVolume = null;
            // viewModel
            VolumeConfigViewModel viewModel = mVolumeConfigViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.volume != null
            boolean viewModelVolumeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVolume = viewModel.getVolume();

                viewModelVolumeJavaLangObjectNull = (viewModelVolume) != (null);
                if (viewModelVolumeJavaLangObjectNull) {

                    viewModelVolume.setCurrent(viewModelVolumeCurrent);
                }
            }
        }
    };

    /**
     * mapBindings fills a six-slot array (0 root, 1 header, 2 image button, 3 contents list, 4
     * seek bar, 5 layout_volume), and the private constructor unpacks it by index.
     */
    public ActivityPlayerAndVolumeConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerAndVolumeConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: slot 0 is configListViewModel.items, 1 is
        // volumeConfigViewModel.volume and 2 is configListViewModel.header. These numbers must
        // match both the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            );
        // Each bound view's tag is reset to null once mapBindings has located it; setRootTag then
        // marks the root with this binding.
        this.contentsView.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.volumeSeeker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist before this call, because the first executeBindings, run for bit
        // 0x100, attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing is enough. Every mask tested in
                // executeBindings includes 0x100, so a full invalidate runs every branch,
                // including the one-time listener setup.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings. It uses the same lock that the
     * setters and observer callbacks take when they set bits.
     */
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
     * Dispatches by variable id: 277 sets the volume model and 38 sets the config list model. Any
     * other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (277 == variableId) {
            setVolumeConfigViewModel((VolumeConfigViewModel) variable);
        }
        else if (38 == variableId) {
            setConfigListViewModel((ConfigListAndroidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolumeConfigViewModel(@Nullable VolumeConfigViewModel VolumeConfigViewModel) {
        // Bit 0x8 lies in every volume mask, so the new model's volume, current and max are all
        // reread; a null model leaves current and max at 0.
        this.mVolumeConfigViewModel = VolumeConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setConfigListViewModel(@Nullable ConfigListAndroidViewModel ConfigListViewModel) {
        // Bit 0x10 lies in both the items mask and the header mask, so the list and the header
        // title are both refreshed from the new model.
        this.mConfigListViewModel = ConfigListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true reports that a dirty
     * bit was set; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigListViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeVolumeConfigViewModelVolume((com.naver.vibe.ui.config.player.VolumeItemViewModel) object, fieldId);
            case 2 :
                return onChangeConfigListViewModelHeader((com.naver.vibe.ui.config.item.ConfigHeaderModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change to the list as a whole. It sets 0x1, so only the items branch reruns.
     */
    private boolean onChangeConfigListViewModelItems(androidx.databinding.ObservableList ConfigListViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2 and rereads both max and current. fieldId 132 sets 0x20, which only the
     * max mask 0x12a holds, and fieldId 51 sets 0x40, which only the progress mask 0x14a holds, so
     * each of these changes updates a single SeekBar value.
     */
    private boolean onChangeVolumeConfigViewModelVolume(VolumeItemViewModel VolumeConfigViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4 and fieldId 242 sets 0x80. Both bits lie in the header mask 0x194, so
     * either change rewrites the header text and touches no other view.
     */
    private boolean onChangeConfigListViewModelHeader(ConfigHeaderModel ConfigListViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 items, 0x2 volume object, 0x4 header object, 0x8 volume model set, 0x10 config
        // list model set, 0x20 volume field 132, 0x40 volume field 51, 0x80 header field 242,
        // 0x100 full invalidate. Copying and zeroing them under the lock means a change arriving
        // during this pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a link in the chain is null: a null
        // title, and 0 for both current and max.
        java.lang.String configListViewModelHeaderTitle = null;
        int volumeConfigViewModelVolumeCurrent = 0;
        int volumeConfigViewModelVolumeMax = 0;
        com.naver.vibe.ui.config.player.VolumeConfigViewModel volumeConfigViewModel = mVolumeConfigViewModel;
        androidx.databinding.ObservableList configListViewModelItems = null;
        com.naver.vibe.ui.config.item.ConfigHeaderModel configListViewModelHeader = null;
        com.naver.vibe.ui.config.player.VolumeItemViewModel volumeConfigViewModelVolume = null;
        com.naver.vibe.ui.config.ConfigListAndroidViewModel configListViewModel = mConfigListViewModel;

        // 0x16a is the union of bits that touch the volume chain: 0x2, 0x8, 0x20, 0x40 and 0x100.
        if ((dirtyFlags & 0x16aL) != 0) {


                if (volumeConfigViewModel != null) {
                    // read volumeConfigViewModel.volume
                    volumeConfigViewModelVolume = volumeConfigViewModel.getVolume();
                }
            // Slot 1 is re-registered on whatever volume object the model returns now, so the
            // observer follows a replaced volume item.
            updateRegistration(1, volumeConfigViewModelVolume);


            // Example: a fieldId 132 change sets only 0x20. Since 0x20 & 0x16a is nonzero, the
            // volume is read; 0x20 & 0x14a is 0, so current is skipped and progress is left alone;
            // 0x20 & 0x12a is nonzero, so only setMax runs.
            if ((dirtyFlags & 0x14aL) != 0) {

                    if (volumeConfigViewModelVolume != null) {
                        // read volumeConfigViewModel.volume.current
                        volumeConfigViewModelVolumeCurrent = volumeConfigViewModelVolume.getCurrent();
                    }
            }
            if ((dirtyFlags & 0x12aL) != 0) {

                    if (volumeConfigViewModelVolume != null) {
                        // read volumeConfigViewModel.volume.max
                        volumeConfigViewModelVolumeMax = volumeConfigViewModelVolume.getMax();
                    }
            }
        }
        // 0x195 covers the config list side: items (0x1), header object (0x4), model set (0x10),
        // header field 242 (0x80) and full invalidate (0x100).
        if ((dirtyFlags & 0x195L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (configListViewModel != null) {
                        // read configListViewModel.items
                        configListViewModelItems = configListViewModel.getItems();
                    }
                // Slot 0 is registered on each items pass, so the observer follows the list the
                // model currently returns.
                updateRegistration(0, configListViewModelItems);
            }
            if ((dirtyFlags & 0x194L) != 0) {

                    if (configListViewModel != null) {
                        // read configListViewModel.header
                        configListViewModelHeader = configListViewModel.getHeader();
                    }
                // A title change also rereads and re-registers the header, because the title comes
                // from whichever header object the model returns now.
                updateRegistration(2, configListViewModelHeader);


                    if (configListViewModelHeader != null) {
                        // read configListViewModel.header.title
                        configListViewModelHeaderTitle = configListViewModelHeader.getTitle();
                    }
            }
        }
        // The items, which may be null, go to the list adapter with null for the remaining three
        // arguments.
        if ((dirtyFlags & 0x111L) != 0) {

            com.naver.vibe.ui.list.BindableItemListBindingAdapter.setItems(this.contentsView, configListViewModelItems, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.ui.common.ItemViewModel) null, (com.naver.vibe.view.recyclerview.RecyclerViewConfig) null);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, configListViewModelHeaderTitle);
        }
        // Only bit 0x100 reaches here, so the click callback and the seek bar's inverse listener
        // are attached on the first pass and after invalidateAll, not on every update.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            com.naver.vibe.ui.config.ConfigBindingAdapter.setOnSeekBarChangeListener(this.volumeSeeker, volumeSeekerandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x12aL) != 0) {

            // With a null model or volume, max falls back to 0 here.
            this.volumeSeeker.setMax(volumeConfigViewModelVolumeMax);
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            com.naver.vibe.ui.config.ConfigBindingAdapter.setSeekBarProgress(this.volumeSeeker, volumeConfigViewModelVolumeCurrent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // configListViewModel
        com.naver.vibe.ui.config.ConfigListAndroidViewModel configListViewModel = mConfigListViewModel;
        // configListViewModel.header.onBackPressed()
        // configListViewModel != null
        boolean configListViewModelJavaLangObjectNull = false;
        // configListViewModel.header != null
        boolean configListViewModelHeaderJavaLangObjectNull = false;
        // configListViewModel.header
        com.naver.vibe.ui.config.item.ConfigHeaderModel configListViewModelHeader = null;



        // sourceId is not checked because mCallback1, with id 1, is the only callback. The click
        // does nothing unless both the config list model and its header are non-null.
        configListViewModelJavaLangObjectNull = (configListViewModel) != (null);
        if (configListViewModelJavaLangObjectNull) {


            configListViewModelHeader = configListViewModel.getHeader();

            configListViewModelHeaderJavaLangObjectNull = (configListViewModelHeader) != (null);
            if (configListViewModelHeaderJavaLangObjectNull) {



                configListViewModelHeader.onBackPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
