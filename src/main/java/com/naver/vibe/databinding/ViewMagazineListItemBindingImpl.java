/*
 * Binds a magazine list row to a MagazineListItemViewModel: a ConstraintLayout root holding a
 * cover image and two text views. Changes arrive in two ways: through setViewmodel, or through
 * property notifications from the viewmodel. Each one ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks match. Clicks on the root are routed to whichever viewmodel is bound at click
 * time.
 */
package com.naver.vibe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.R;
import com.naver.vibe.generated.callback.OnClickListener;
import com.naver.vibe.ui.databinding.ImageBindingAdapter;

public class ViewMagazineListItemBindingImpl extends ViewMagazineListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no id-only views, so
        // mapBindings places all four views by their own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener object kept for the binding's lifetime; executeBindings attaches it to
     * the root only when the initial-binding bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewMagazineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the size of the bindings array: index 0 is the root, 1 the cover image, 2 the title
        // text and 3 the date text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMagazineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the viewmodel registered in
        // setViewmodel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to place each view in the array.
        this.coverImage.setTag(null);
        this.magazineDate.setTag(null);
        this.magazineTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings can safely
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; every mask in executeBindings includes 0x20,
                // so the next pass refills every view and reattaches the listener.
                mDirtyFlags = 0x20L;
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
        // Only the viewmodel id is accepted; other ids return false so the caller can try
        // elsewhere, and a non-null object of the wrong type for 268 fails the cast with
        // ClassCastException.
        if (268 == variableId) {
            setViewmodel((com.naver.vibe.ui.card.item.MagazineListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.naver.vibe.ui.card.item.MagazineListItemViewModel Viewmodel) {
        // Registering first moves the change listener in slot 0 from the old viewmodel to the new
        // one, or drops it when null is passed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new viewmodel refreshes all four bound
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.naver.vibe.ui.card.item.MagazineListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.naver.vibe.ui.card.item.MagazineListItemViewModel Viewmodel, int fieldId) {
        // Field id 0 dirties the whole viewmodel; each other id sets the one bit its property's
        // mask tests, e.g. 47 sets 0x2, which only the cover image mask 0x23 contains. Unknown ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change notified while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelUpdate = 0;
        java.lang.String viewmodelInfo = null;
        java.lang.String viewmodelCoverImageUrl = null;
        java.lang.String viewmodelTitle = null;
        com.naver.vibe.ui.card.item.MagazineListItemViewModel viewmodel = mViewmodel;
        boolean viewmodelUpdateJavaLangObjectNull = false;
        boolean viewmodelUpdateViewmodelUpdateBoolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 combines the viewmodel bit 0x1, the update bit 0x8 and the initial bit 0x20.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewmodel != null
                    viewmodelUpdateJavaLangObjectNull = (viewmodel) != (null);
                // A null viewmodel leaves the flag false, so viewmodelUpdate ends as 0 rather than
                // the update circle drawable.
                if (viewmodelUpdateJavaLangObjectNull) {
                        // read viewmodel.isUpdate()
                        viewmodelUpdateViewmodelUpdateBoolean = viewmodel.isUpdate();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelUpdateViewmodelUpdateBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isUpdate() ? R.drawable.circle_card_playlist_update : no drawable
                    viewmodelUpdate = ((viewmodelUpdateViewmodelUpdateBoolean) ? (R.drawable.circle_card_playlist_update) : (0));
            }


            if ((dirtyFlags & 0x31L) != 0) {





                        // read viewmodel != null ? viewmodel.getInfo() : null
                        viewmodelInfo = ((viewmodel) != (null)) ? (viewmodel.getInfo()) : (null);
            }


            if ((dirtyFlags & 0x23L) != 0) {





                        // read viewmodel != null ? viewmodel.getCoverImageUrl() : null
                        viewmodelCoverImageUrl = ((viewmodel) != (null)) ? (viewmodel.getCoverImageUrl()) : (null);
            }


            // Example: a title notification with field id 242 sets only 0x4; 0x4 & 0x25 is
            // non-zero, so the title is read and set, while 0x23, 0x29 and 0x31 give 0 and the
            // image and date stay untouched.
            if ((dirtyFlags & 0x25L) != 0) {





                        // read viewmodel != null ? viewmodel.getTitle() : null
                        viewmodelTitle = ((viewmodel) != (null)) ? (viewmodel.getTitle()) : (null);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null URL, from a missing viewmodel or getter, is passed on as is, together with
            // null RequestOptions and 0.
            ImageBindingAdapter.setImageUrl(this.coverImage, viewmodelCoverImageUrl, (RequestOptions) null, 0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The date view takes its end drawable and its text under separate masks, 0x29 and
            // 0x31, so an update change does not rewrite the info text.
            ImageBindingAdapter.setDrawableEnd(this.magazineDate, viewmodelUpdate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.magazineDate, viewmodelInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.magazineTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only at construction or after invalidateAll, because viewmodel bits never
            // include 0x20.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        com.naver.vibe.ui.card.item.MagazineListItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read when the click happens, so the click goes to the currently bound
        // viewmodel and is ignored when none is bound; sourceId is not checked because only the
        // one listener with id 1 calls in.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: viewmodel.coverImageUrl
        0x4L: viewmodel.title
        0x8L: viewmodel.update
        0x10L: viewmodel.info
        0x20L: initial binding
        0x40L / 0x80L: viewmodel.update is false / true
    flag mapping end*/
}
