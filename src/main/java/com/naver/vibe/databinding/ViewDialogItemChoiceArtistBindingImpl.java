/*
 * Binds one choice-dialog row whose item value is an Artist. The artist's image URL goes to the
 * image view through ImageBindingAdapter with the artist Glide options, and the artist name goes
 * to the title. setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and
 * pushes both values when either bit is set. No field of the item is observed, so a change inside
 * the item shows only after setItem or invalidateAll is called again.
 */
package com.naver.vibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.R;

public class ViewDialogItemChoiceArtistBindingImpl extends ViewDialogItemChoiceArtistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The border view is found by its id rather than by a binding tag, and lands in slot 3 of
        // the bindings array. It is handed to the superclass but never receives a bound value.
        sViewsWithIds.put(R.id.image_border, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewDialogItemChoiceArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 covers the root layout (0), image (1), title (2) and the id-mapped
        // border (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDialogItemChoiceArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags on the tagged views are cleared once they sit in the bindings array. The
        // border at slot 3 was found by id, so it is not cleared.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This schedules a first bind, so the views are set (with a null URL and text while no
        // item exists) before any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It lies outside the item bit 0x1, and
                // executeBindings tests mask 0x3 so that either bit is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted, and it is the same id setItem notifies with. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (108 == variableId) {
            setItem((com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setItem that arrives while
            // binding runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.naver.vibe.ui.dialog.SimpleItemChoiceDialogContent item = mItem;
        java.lang.String itemValueArtistImageUrl = null;
        java.lang.String itemValueArtistArtistName = null;
        com.naver.vibe.repository.model.Artist itemValueArtist = null;
        java.lang.Object itemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item or its value is null, every derived string stays null, and null is
                // still pushed to both views.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }


                if (itemValue != null) {
                    // A non-null value that is not an Artist throws ClassCastException here.
                    itemValueArtist = (com.naver.vibe.repository.model.Artist) itemValue;
                }


                if (itemValueArtist != null) {
                    // read item.value.imageUrl
                    itemValueArtistImageUrl = itemValueArtist.getImageUrl();
                    // read item.value.artistName
                    itemValueArtistArtistName = itemValueArtist.getArtistName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setItem, the flags are 0x1. Then 0x1 & 0x3 is non-zero, so the
            // image URL and the artist options are applied, and the name is set on the title.
            com.naver.vibe.ui.databinding.ImageBindingAdapter.setImageUrl(this.image, itemValueArtistImageUrl, com.naver.vibe.ui.databinding.GlideOptionProvider.forArtist(), com.naver.vibe.ui.databinding.GlideOptionProvider.forArtistErrorAttrId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemValueArtistArtistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
