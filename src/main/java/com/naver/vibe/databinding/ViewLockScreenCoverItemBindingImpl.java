/*
 * Binds a PlaylistItem to a lock-screen cover layout: a ConstraintLayout root holding one
 * ImageView. The item's thumbnail URL goes to LockScreenPlayerBindingAdapter.setCoverImage.
 * Setting the item, or a change notice from an observed item, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes the URL to the image. invalidateAll sets its own bit, so the first pass always runs.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.lockscreen.LockScreenPlayerBindingAdapter;

public class ViewLockScreenCoverItemBindingImpl extends ViewLockScreenCoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView coverImage;

    /**
     * Bit 0x1 means the playlist item changed and 0x2 means a full refresh. Starting at -1 leaves
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    public ViewLockScreenCoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root layout and slot 1 the cover
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLockScreenCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the playlist item registered in
        // setPlaylistItem.
        super(bindingComponent, root, 1
        );
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 157 is the only variable id accepted here; any other id returns false and changes
        // nothing.
        if (157 == variableId) {
            setPlaylistItem((PlaylistItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistItem(@Nullable PlaylistItem PlaylistItem) {
        // Registering in slot 0 routes the item's change notices to onFieldChange; passing null
        // drops the earlier registration.
        updateRegistration(0, PlaylistItem);
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaylistItem((PlaylistItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaylistItem(PlaylistItem PlaylistItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String playlistItemThumbnailImageUrl = null;
        PlaylistItem playlistItem = mPlaylistItem;

        // Mask 0x3 matches either bit; with a null item the URL stays null and setCoverImage is
        // still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playlistItem != null) {
                playlistItemThumbnailImageUrl = playlistItem.getThumbnailImageUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            LockScreenPlayerBindingAdapter.setCoverImage(this.coverImage, playlistItemThumbnailImageUrl);
        }
    }
}
