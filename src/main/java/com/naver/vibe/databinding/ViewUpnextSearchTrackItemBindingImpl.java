/*
 * Fills a search track row from a PlaylistItem and forwards taps on the row to a
 * SingleItemClickListener. Dirty bits track what changed: 0x1 for the presentation, 0x2 for the
 * listener and 0x4 for full invalidation. executeBindings rewrites the title, artist and thumbnail
 * when 0x1 or 0x4 is set, and it installs the row's click handler only on full invalidation. The
 * handler reads the current listener and presentation at tap time, so swapping either needs no
 * view update.
 */
package com.naver.vibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewUpnextSearchTrackItemBindingImpl extends ViewUpnextSearchTrackItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_view is located by id at binding index 4 rather than through a layout tag.
        sViewsWithIds.put(R.id.title_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single handler for the root row; it calls back into _internalCallbackOnClick with source
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ViewUpnextSearchTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the artist and 4 title_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUpnextSearchTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root container is kept privately because no public field refers to it; its tag is
        // cleared like those of the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // Must exist before the first binding pass, which attaches it to the root.
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in mask 0x5 as well, so the first pass also fills the text and
                // image.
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
        // Only ids 160 and 33 are accepted; any other id returns false.
        if (160 == variableId) {
            setPresentation((com.naver.vibe.playlist.PlaylistItem) variable);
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
    public void setPresentation(@Nullable com.naver.vibe.playlist.PlaylistItem Presentation) {
        // Only the presentation is observed, in slot 0; the click listener is never registered for
        // change notifications.
        updateRegistration(0, Presentation);
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.common.SingleItemClickListener ClickListener) {
        // Bit 0x2 is tested by no mask in executeBindings, so no view is redrawn; the new listener
        // simply takes effect on the next tap.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresentation((com.naver.vibe.playlist.PlaylistItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresentation(com.naver.vibe.playlist.PlaylistItem Presentation, int fieldId) {
        // Only field id 0, meaning all properties, dirties the row; notifications for single
        // properties return false and leave the views as they are.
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
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.naver.vibe.playlist.PlaylistItem presentation = mPresentation;
        java.lang.String presentationThumbnailImageUrl = null;
        java.lang.String presentationArtistName = null;
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        java.lang.String presentationTitle = null;

        // A null presentation leaves all three values null, which clears both texts and passes a
        // null URL to the image adapter.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presentation != null) {
                    // read presentation.thumbnailImageUrl
                    presentationThumbnailImageUrl = presentation.getThumbnailImageUrl();
                    // read presentation.artistName
                    presentationArtistName = presentation.getArtistName();
                    // read presentation.title
                    presentationTitle = presentation.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; later presentation or listener changes do not
            // reattach it.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, presentationArtistName);
            // RequestOptions is passed as null, and the last argument comes from
            // GlideOptionProvider.forTrackErrorAttrId().
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, presentationThumbnailImageUrl, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrackErrorAttrId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, presentationTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.naver.vibe.ui.common.SingleItemClickListener clickListener = mClickListener;
        com.naver.vibe.playlist.PlaylistItem presentation = mPresentation;
        if (clickListener != null) {
            clickListener.onItemClicked(presentation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
