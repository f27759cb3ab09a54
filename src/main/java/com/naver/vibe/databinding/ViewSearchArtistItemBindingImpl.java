/*
 * Binds one artist search result: the row shows the artist name, an image and a description, and
 * forwards taps and long taps on the root to a SearchItemClickListener with the current Artist.
 * The dirty bits differ from the album row: listener 0x1, artist 0x2, full invalidation 0x4.
 * executeBindings snapshots and clears the bits, derives the description from the genre names,
 * refreshes the views on 0x2 or 0x4, and attaches both listeners only on 0x4. The Artist is not
 * observed, so only setArtist or invalidateAll refresh what is shown.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.R;

public class ViewSearchArtistItemBindingImpl extends ViewSearchArtistItemBinding implements com.naver.vibe.generated.callback.OnClickListener.Listener, com.naver.vibe.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The border is found by id into slot 4; slots 1 to 3 hold the thumbnail, name and
        // description as the casts below take them.
        sViewsWithIds.put(R.id.border, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ViewSearchArtistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is registered, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.artistDesc.setTag(null);
        this.artistName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.naver.vibe.generated.callback.OnLongClickListener(this, 2);
        mCallback2 = new com.naver.vibe.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which passes both masks in executeBindings, so
                // a pending listener or artist bit is still covered.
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
        // Accepts only ids 33 and 12, the ids the two setters report; any other id returns false.
        if (33 == variableId) {
            setClickListener((com.naver.vibe.ui.search.SearchItemClickListener) variable);
        }
        else if (12 == variableId) {
            setArtist((com.naver.vibe.repository.model.Artist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.naver.vibe.ui.search.SearchItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings; the new listener takes effect at the
            // next tap because the callbacks read the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable com.naver.vibe.repository.model.Artist Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh description, name and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        java.lang.String artistGenreNames = null;
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        com.naver.vibe.repository.model.Artist artist = mArtist;
        java.lang.String artistName = null;
        java.lang.String artistDescText = null;
        java.lang.String artistImageUrl = null;
        boolean artistGenreNamesIsEmpty = false;

        // Mask 0x6 covers an artist change (0x2) or full invalidation (0x4); a listener-only
        // change (0x1) skips every read below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null artist, genre names, name and image URL all stay null.
                if (artist != null) {
                    // read artist.genreNames
                    artistGenreNames = artist.getGenreNames();
                    // read artist.artistName
                    artistName = artist.getArtistName();
                    // read artist.imageUrl
                    artistImageUrl = artist.getImageUrl();
                }


                // read TextUtils.isEmpty(artist.genreNames)
                artistGenreNamesIsEmpty = android.text.TextUtils.isEmpty(artistGenreNames);
            if((dirtyFlags & 0x6L) != 0) {
                if(artistGenreNamesIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // TextUtils.isEmpty is true for null or a zero-length string, so a null artist or
                // one without genre names shows the search_label_artist string, while non-empty
                // genre names are shown unchanged.
                if (artistGenreNamesIsEmpty) {
                // read @string/search_label_artist
                artistDescText = artistDesc.getResources().getString(R.string.search_label_artist);
            }
            else {
                // read artist.genreNames
                artistDescText = artistGenreNames;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistDesc, artistDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, artistName);
            // Unlike the album row, the image gets request options from
            // GlideOptionProvider.forArtist as well as the artist error attribute.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.thumbnailImage, artistImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forArtistErrorAttrId());
        }
        // Listeners are attached only on full invalidation, which the constructor triggers, so
        // they are set once per invalidation rather than on every artist change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        // artist
        com.naver.vibe.repository.model.Artist artist = mArtist;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener.onItemLongClicked(artist)
        boolean clickListenerOnItemLongClickedArtist = false;



        // Fields were copied to locals so both reflect one moment; without a listener the long
        // click returns false and stays unconsumed, otherwise the listener's result is returned.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListenerOnItemLongClickedArtist = clickListener.onItemLongClicked(artist);
        }
        return clickListenerOnItemLongClickedArtist;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.naver.vibe.ui.search.SearchItemClickListener clickListener = mClickListener;
        // artist
        com.naver.vibe.repository.model.Artist artist = mArtist;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the tap is dropped; otherwise the current artist, possibly null, goes
        // to onItemClicked.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClicked(artist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
