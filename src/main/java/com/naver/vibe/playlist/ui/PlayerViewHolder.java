/*
 * Moves a view from an ancestor with the player_root_view id into this list item, and keeps it as
 * tall as the enclosing PlayerRecyclerView. The constructor posts LayoutRunnable, which walks up
 * the view tree and retries on later frames until the list has a height. It then installs a size
 * listener that passes each new list height to the view found by the fragment-holder id.
 */
package com.naver.vibe.playlist.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.R;
import com.naver.vibe.player.PlayerRecyclerView;

final class PlayerViewHolder extends RecyclerView.ViewHolder {

    /**
     * One shared instance, so every retry reposts the same runnable object.
     */
    private Runnable layoutRunnable = new LayoutRunnable();
    private final View rootView;

    PlayerViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());

        this.rootView = dataBinding.getRoot();
        // Posting delays the parent lookup to a later main-thread pass, when the item can already
        // be attached to its parents.
        this.rootView.post(layoutRunnable);
        dataBinding.executePendingBindings();
    }

    private class LayoutRunnable implements Runnable {
        @Override
        public void run() {
            ViewGroup viewHolder = (ViewGroup) rootView;
            // Once the item holds a view with the fragment-holder id, the transplant has nothing
            // left to do and the run ends.
            if (hasFragmentHolder(viewHolder)) {
                return;
            }
            PlayerRecyclerView recyclerView = findPlayerRecyclerView(viewHolder);

            if (recyclerView == null) {
                return;
            }
            if (recyclerView.getHeight() == 0) {
                // 높이가 아직 정해지지 않았으면 다시 시도
                recyclerView.post(layoutRunnable);
                return;
            }

            // This local rootView shadows the field: it is the nearest view with the
            // player_root_view id, starting from the item itself and walking up.
            ViewGroup rootView = findAncestorById(viewHolder, R.id.player_root_view);
            if (rootView != null) {
                View target = rootView.getChildAt(0);
                if (target != null) {
                    rootView.removeView(target);
                    // The moved view takes the list's current height before it is re-added at
                    // index 0, so it is exactly as tall as the list.
                    target.getLayoutParams().height = recyclerView.getHeight();
                    viewHolder.addView(target, 0);

                    // RecyclerView 의 크기가 바뀌면 fragment holder 의 높이를 맞춘다
                    recyclerView.setSizeChangedListener((width, height, oldWidth, oldHeight) -> {
                        onSizeChanged(width, height, oldWidth, oldHeight);
                    });
                }
            }
        }

        /**
         * Only the new height is used; the width and the old size are ignored.
         */
        private void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
            applyHeight(height);
        }
    }

    private ViewGroup findFragmentHolder(View viewHolder) {
        return viewHolder.findViewById(R.id.player_fragment_holder);
    }

    private boolean hasFragmentHolder(View viewHolder) {
        return null != findFragmentHolder(viewHolder);
    }

    /**
     * Checks the given view first, then each ViewGroup parent in turn; a null view or a parent
     * that is not a ViewGroup ends the walk with null.
     */
    private ViewGroup findAncestorById(ViewGroup parentView, int id) {
        if (parentView == null) {
            return null;
        }
        if (parentView.getId() == id) {
            return parentView;
        }

        ViewParent targetParent = parentView.getParent();
        if (targetParent instanceof ViewGroup) {
            return findAncestorById((ViewGroup) targetParent, id);
        } else {
            return null;
        }
    }

    /**
     * Walks up the parents, returning the view itself or its direct parent when either is a
     * PlayerRecyclerView; a null parent ends the search with null.
     */
    private PlayerRecyclerView findPlayerRecyclerView(View reference) {
        if (reference == null) {
            return null;
        }

        if (reference instanceof PlayerRecyclerView) {
            return (PlayerRecyclerView) reference;
        }

        if (reference.getParent() instanceof PlayerRecyclerView) {
            return (PlayerRecyclerView) reference.getParent();
        }

        return findPlayerRecyclerView((View) reference.getParent());
    }

    /**
     * Looks up the fragment holder again on every size change and, if present, overwrites its
     * layout height and requests a new layout; otherwise nothing happens.
     */
    private void applyHeight(final int height) {
        ViewGroup fragmentHolder = findFragmentHolder(rootView);
        if (fragmentHolder != null) {
            fragmentHolder.getLayoutParams().height = height;
            fragmentHolder.requestLayout();
        }
    }
}
