/*
 * Binds one album search result: the row shows the album title, a thumbnail and the concatenated
 * artist names, and forwards taps and long taps on the root to a SearchItemClickListener with the
 * current Album. Setters store a value, set its dirty bit (album 0x1, listener 0x2) and request a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots the bits, refreshes the three
 * views when 0x1 or 0x4 is set and attaches both root listeners only on 0x4. The Album is not
 * registered for observation, so a change inside it shows only after setAlbum or invalidateAll.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSearchAlbumItemBindingImpl extends ViewSearchAlbumItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border has no binding, so it is found by id into slot 4; slots 0 to 3 are the root,
        // thumbnail, title and artist text, matching the casts below.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ViewSearchAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since neither variable is registered; onFieldChange therefore
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackArtist.setTag(null);
        this.trackThumbnailImage.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        // The click callback gets source id 1 and the long-click callback 2, each routing back to
        // this binding as its listener.
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Must follow the callback assignments so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4; since 0x4 alone passes both masks in
                // executeBindings, no pending update is skipped.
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
        // Accepts only ids 9 and 33, the ids the two setters report; any other id returns false.
        if (9 == variableId) {
            setAlbum((com.naver.vibe.repository.model.Album) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.naver.vibe.repository.model.Album Album) {
        // Null is allowed: the row then gets null title and image URL, and clicks pass a null
        // album to the listener.
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; the listener is read at click time,
            // so this rebind updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumAlbumTitle = null;
        com.naver.vibe.repository.model.Album album = mAlbum;
        java.lang.String albumImageUrl = null;
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        java.lang.String ArtistItemUtilsConcatArtistsNamesAlbum = null;

        // Mask 0x5 means album changed or full invalidation. For example, after only setAlbum the
        // flags are 0x1: 0x1 & 0x5 is nonzero so the values are read, while 0x1 & 0x4 is zero so
        // the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null album leaves title and URL null; concatArtistsNames is still called with
                // the album, null included.
                if (album != null) {
                    // read album.albumTitle
                    albumAlbumTitle = album.getAlbumTitle();
                    // read album.imageUrl
                    albumImageUrl = album.getImageUrl();
                }
                // read ArtistItemUtils.concatArtistsNames(album)
                ArtistItemUtilsConcatArtistsNamesAlbum = com.naver.vibe.repository.model.util.ArtistItemUtils.concatArtistsNames(album);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackArtist, ArtistItemUtilsConcatArtistsNamesAlbum);
            // The thumbnail gets no extra request options, only the error attribute from
            // GlideOptionProvider.forTrackErrorAttrId.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.trackThumbnailImage, albumImageUrl, (com.bumptech.glide.request.RequestOptions) null, com.naver.vibe.ui.databinding.GlideOptionProvider.forTrackErrorAttrId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, albumAlbumTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // album
        com.naver.vibe.repository.model.Album album = mAlbum;
        // clickListener
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener.onItemLongClicked(album)
        boolean clickListenerOnItemLongClickedAlbum = false;



        // Both fields were copied to locals first so they reflect one moment; with no listener the
        // long click returns false and the event stays unconsumed.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // The listener's return value becomes this method's result, so the listener decides
            // whether the long click is consumed.
            clickListenerOnItemLongClickedAlbum = clickListener.onItemLongClicked(album);
        }
        return clickListenerOnItemLongClickedAlbum;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // album
        com.naver.vibe.repository.model.Album album = mAlbum;
        // clickListener
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the tap is dropped; otherwise the current album, possibly null, goes to
        // onItemClicked.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClicked(album);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
