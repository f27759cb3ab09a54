/*
 * Backs the player's up-next list: a fixed number of header rows, typed by headerTypes, followed
 * by playlist items, so adapter position p maps to item index p minus the header count. Dragging
 * goes through an ItemTouchHelper built on first attach; each move swaps the local list and tells
 * PlaylistManager, and the drag end asks the manager to reset its order. Removal updates the local
 * list at once and removes the same items from the default channel 500 ms later on the main
 * thread. showHeaders and hideHeaders swap header types without changing the header count.
 */
package com.naver.vibe.playlist.ui;

import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.player.PlayerViewModel;
import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSourceUtils;
import com.naver.vibe.ui.common.ItemListAdapter;
import com.naver.vibe.ui.common.SimpleItemTouchListener;
import com.naver.vibe.ui.common.SimpleModifiableItemList;
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PlayerUpNextItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListAdapter<PlaylistItem> {

    /**
     * Both header lists hold four entries; applyHeaders requires equal sizes, so switching keeps
     * the header count and every item's position unchanged.
     */
    private static List<Integer> shownHeaders = Arrays.asList(
            PlayerUpNextItemViewType.PLAYER, PlayerUpNextItemViewType.TOOLBAR_ANCHOR,
            PlayerUpNextItemViewType.TOOLBAR, PlayerUpNextItemViewType.TOOLBAR_ANCHOR
    );

    private static List<Integer> hiddenHeaders = Arrays.asList(
            PlayerUpNextItemViewType.TOOLBAR_ANCHOR, PlayerUpNextItemViewType.TOOLBAR_ANCHOR_FULLSCREEN,
            PlayerUpNextItemViewType.TOOLBAR, PlayerUpNextItemViewType.TOOLBAR_ANCHOR
    );

    /**
     * Mutable copy that starts as the shown set; its size is the header count used by every
     * position mapping.
     */
    private final List<Integer> headerTypes = new ArrayList<>(shownHeaders);

    private final SimpleModifiableItemList<PlaylistItem> items = new SimpleModifiableItemList<>();

    private final PlayerUpNextViewHolderFactory viewHolderFactory;

    private final PlayerViewModel playerViewModel;

    /**
     * Created in onAttachedToRecyclerView; startDrag does nothing before that.
     */
    private ItemTouchHelper itemTouchHelper;

    private final SimpleItemTouchListener touchListener = new SimpleItemTouchListener() {

        // Bounds are checked on adapter positions; header positions are refused, since toItemIndex
        // would map them to item index 0. The local swap and notify come first; the manager move
        // follows with the same indices.
        @Override
        public boolean onItemMoveStart(int fromPosition, int toPosition) {
            final int itemCount = getItemCount();
            final int fromItemIndex = toItemIndex(fromPosition);
            final int toItemIndex = toItemIndex(toPosition);

            if (fromPosition >= getHeaderCount() && fromPosition < itemCount
                    && toPosition >= getHeaderCount() && toPosition < itemCount) {
                PlayerUpNextItemAdapter.this.items.swap(fromItemIndex, toItemIndex);
                PlayerUpNextItemAdapter.this.notifyItemMoved(fromPosition, toPosition);
                PlaylistManager.getInstance().movePlaylistItem(fromItemIndex, toItemIndex);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onItemMoveEnd() {
            PlaylistManager.getInstance().resetPlaylistOrder(true);
        }

        @Override
        public boolean isDragItemEnabled() {
            return true;
        }
    };

    public PlayerUpNextItemAdapter(PlayerViewModel playerViewModel, ViewDataBindingFactory viewDataBindingFactory) {
        this.playerViewModel = playerViewModel;
        // The factory receives startDrag so item rows can begin a drag from their handle.
        this.viewHolderFactory = new PlayerUpNextViewHolderFactory(playerViewModel, viewDataBindingFactory, this::startDrag);
        // Stable ids come from getItemId: header rows use their position, items their own id.
        setHasStableIds(true);
    }

    private void startDrag(RecyclerView.ViewHolder holder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Built only on the first attach; later attaches keep the existing helper.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(
                    new PlaylistUpNextItemTouchCallback(recyclerView.getContext(), touchListener) {
                        @Override
                        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                            super.onSelectedChanged(viewHolder, actionState);
                            // Tells the view model whether a drag is in progress: true only for
                            // the drag action state.
                            playerViewModel.onUpNextItemDragging(actionState == ItemTouchHelper.ACTION_STATE_DRAG);
                        }
                    }
            );
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderPosition(position)) {
            return position;
        }

        PlaylistItem item = getItem(position);
        // A position with no item gets NO_ID.
        return item != null ? item.getItemId() : RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have no data to bind.
        if (isHeaderPosition(position)) {
            return;
        }

        PlaylistItem item = getItem(position);
        // Only holders implementing PlaylistItemBindable receive the item; others stay unbound.
        if (item != null && (holder instanceof PlaylistItemBindable)) {
            ((PlaylistItemBindable) holder).onBindItem(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewHolderFactory.createViewHolder(viewGroup, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Header positions index headerTypes directly, so their type follows the last
            // showHeaders or hideHeaders call.
            return headerTypes.get(position);
        }

        PlaylistItem item = getItem(position);
        if (item == null) {
            // -1 when there is no item at the position.
            return -1;
        }
        // Items from instant sources all use the station row type, whatever their own item type.
        if (PlaylistSourceUtils.isInstantTypes(item.getSourceType())) {
            return PlayerUpNextItemViewType.STATION_ITEM;
        } else {
            return item.getItemType();
        }
    }

    @Override
    public void addItems(List<PlaylistItem> items) {
        this.items.addItems(items);
    }

    @Override
    public void addItems(List<PlaylistItem> items, int position) {
        this.items.addItems(items, position);
    }

    @Override
    public void replaceItems(List<PlaylistItem> items) {
        // No notify call is made here; setRowItems follows this with a full refresh.
        this.items.replaceItems(items);
    }

    /**
     * Only items the local list actually removed are passed on, so items it did not hold are
     * ignored.
     */
    public void removeItems(List<PlaylistItem> playlistItems) {
        final List<PlaylistItem> removedItems = new ArrayList<>();
        for (PlaylistItem item : playlistItems) {
            if (this.items.remove(item)) {
                removedItems.add(item);
            }
        }

        if (!removedItems.isEmpty()) {
            notifyDataSetChanged();
            // After a 500 ms delay the default channel is fetched and the removed items are
            // removed from it on the main thread. A null channel makes the Maybe complete empty,
            // so nothing is removed, and errors are consumed by the empty handler.
            Maybe.fromCallable(PlayerUpNextItemAdapter::fetchDefaultChannel)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(channel -> removeFromDefaultChannel(removedItems, channel))
                    .subscribe(channel -> { }, throwable -> { });
        }
    }

    private static Channel fetchDefaultChannel() throws Exception {
        return PlaylistManager.getInstance().getDefaultChannel();
    }

    /**
     * The third argument is always true; the next two carry the activation flag and its opposite,
     * so exactly one of them is true.
     */
    private static void removeFromDefaultChannel(List playlistItems, Channel channel) throws Exception {
        boolean isDefaultChannelActivated = PlaylistManager.getInstance().isDefaultChannelActivated();

        PlaylistManager.getInstance().removePlaylist(
                channel.getId(),
                playlistItems, true,
                isDefaultChannelActivated,
                !isDefaultChannelActivated
        );
    }

    @Override
    public PlaylistItem getItem(int position) {
        if (isHeaderPosition(position)) {
            return null;
        }
        final int itemIndex = toItemIndex(position);
        return items.getItem(itemIndex);
    }

    @Override
    public List<PlaylistItem> getItems() {
        return items.getItems();
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.getItemCount() + getHeaderCount();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    private int toItemIndex(int position) {
        // Clamped at 0: with four headers, position 6 gives index 2 and any header position gives
        // 0.
        return Math.max(position - getHeaderCount(), 0);
    }

    public int getHeaderCount() {
        return headerTypes.size();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public void showHeaders() {
        applyHeaders(shownHeaders);
    }

    public void hideHeaders() {
        applyHeaders(hiddenHeaders);
    }

    private void applyHeaders(List<Integer> headers) {
        // Throws IllegalStateException when the current headers are empty or the new list differs
        // in size.
        Preconditions.checkState(!headerTypes.isEmpty() && headerTypes.size() == headers.size(),
                "Size of header you want to change must be the same before header size.");

        headerTypes.clear();
        headerTypes.addAll(headers);
        // A full refresh, since any header row may change type.
        notifyDataSetChanged();
    }
}
