/*
 * Shows a download request's track thumbnail, title and artist, and disables the title and artist
 * when the track is not streamable. It also drives the DownloadProgress view from the request's
 * state and progress. setItem, setClickListener and property changes reported by the observed
 * DownloadRequest set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits and updates only the affected views. A click on the progress view hands the current item to
 * the click listener.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewDownloadQueueTrackItemBindingImpl extends ViewDownloadQueueTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // border has an id but no binding expression, so it is listed here to give mapBindings a
        // slot for it at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ViewDownloadQueueTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the artist, 4
        // downloadState and 5 border, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDownloadQueueTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.naver.vibe.view.DownloadProgress) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already found these views by tag, so their tags are cleared.
        this.downloadState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both masks executeBindings tests for values (0x11, 0x1d). A
                // full pass therefore re-reads the whole item and reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // 108 selects the item and 33 the click listener; any other id returns false.
        if (108 == variableId) {
            setItem((com.naver.vibe.download.DownloadRequest) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.common.SingleItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.naver.vibe.download.DownloadRequest Item) {
        // Observes the new item in slot 0 so its property changes reach onChangeItem. The click
        // listener, by contrast, is not observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.common.SingleItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither value mask, so setting the listener redraws nothing. The click
            // handler reads mClickListener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.naver.vibe.download.DownloadRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.naver.vibe.download.DownloadRequest Item, int fieldId) {
        // Field id 0 sets the same bit as a new item, refreshing the whole row. Ids 63 and 165 set
        // 0x4 and 0x8, which only the 0x1d mask holds. They therefore refresh the progress view
        // without reloading the title, artist or thumbnail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        java.lang.String itemTrackTrackImageUrl = null;
        int itemProgress = 0;
        boolean itemTrackTrackIsStreaming = false;
        com.naver.vibe.download.DownloadRequest item = mItem;
        java.lang.String itemTrackTrackArtistName = null;
        java.lang.String itemTrackTrackTitle = null;
        com.naver.vibe.download.DownloadState downloadStateValue = null;
        com.naver.vibe.repository.model.item.TrackItem itemTrackTrack = null;
        com.naver.vibe.repository.model.Track trackValue = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            // Track fields are read only when the item was replaced or fully invalidated (mask
            // 0x11). A null item, trackItem or track leaves its values null or false, so a missing
            // track disables the title and artist.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.trackItem
                        itemTrackTrack = item.getTrackItem();
                    }

                if (itemTrackTrack != null) {
                    // read item.trackItem.track
                    trackValue = itemTrackTrack.getTrack();
                    // read item.trackItem.imageUrl
                    itemTrackTrackImageUrl = itemTrackTrack.getImageUrl();
                    // read item.trackItem.artistName
                    itemTrackTrackArtistName = itemTrackTrack.getArtistName();
                    // read item.trackItem.title
                    itemTrackTrackTitle = itemTrackTrack.getTitle();
                }


                if (trackValue != null) {
                    // read item.trackItem.track.streaming
                    itemTrackTrackIsStreaming = trackValue.isStreaming();
                }
            }

                // Progress and state are re-read on any 0x1d bit. With no item, the progress view
                // gets a null state and progress 0.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.downloadState
                    downloadStateValue = item.getDownloadState();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once per full invalidation, because the listener it calls is looked up at click
            // time.
            this.downloadState.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.naver.vibe.download.DownloadBindAdapter.setDownloadState(this.downloadState, downloadStateValue, itemProgress, 100);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Title and artist are enabled only when the track reports streaming.
            this.trackArtist.setEnabled(itemTrackTrackIsStreaming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, itemTrackTrackArtistName);
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, itemTrackTrackImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrack(), 0);
            this.trackTitle.setEnabled(itemTrackTrackIsStreaming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, itemTrackTrackTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.naver.vibe.download.DownloadRequest item = mItem;
        // clickListener
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The locals copied above keep the item and listener fixed for this click. Only the
        // listener is checked: the item is passed as it is, even when null. sourceId is not
        // consulted, since this binding has one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {






            clickListener.onItemClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
