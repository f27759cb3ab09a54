/*
 * Holds an ordered, lock-guarded list of playlist items plus the position of the current item,
 * with -1 meaning there is none. addItems and removeItems shift that position so it keeps
 * following the same item where they can. Both then renumber orders through resetItemOrder and
 * notify the change listener, all while holding the lock. getItems and queryForList return rebuilt
 * copies, while getItem and getCurrentItem return the stored instances.
 */
package com.naver.vibe.playlist;

import androidx.annotation.WorkerThread;

import com.naver.vibe.util.BitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlaylistImpl implements Playlist {

    public static final String TAG = PlaylistImpl.class.getSimpleName();

    /**
     * Guards items and index; getItemCount and getIndex read without it.
     */
    final Object lock = new Object();
    final List<PlaylistItem> items;
    private PlaylistItemChangeListener changeListener;
    private int index = -1;
    private PlaylistIndexer indexer;

    /**
     * The listener is still null here, so nothing is notified. A missing currentItemId falls back
     * to position 0, which setIndex turns into -1 on an empty list. Sorting first makes the index
     * refer to sorted positions.
     */
    PlaylistImpl(List<PlaylistItem> items, long currentItemId, Comparator<PlaylistItem> comparator) {
        this.items = new ArrayList<>();
        synchronized (lock) {
            indexer = createPlaylistIndexer();
            if (items != null) {
                this.items.addAll(items);
            }
            if (comparator != null) {
                Collections.sort(this.items, comparator);
            }
            setIndex(indexOfItemId(currentItemId));
        }
    }

    PlaylistImpl(List<PlaylistItem> items) {
        this(items, 0, null);
    }

    PlaylistItemChangeListener getEventCallback() {
        return changeListener;
    }

    /**
     * Runs from the constructor, so an override executes before the subclass's own field
     * initializers have run.
     */
    protected PlaylistIndexer createPlaylistIndexer() {
        return new DefaultPlaylistIndexer(this);
    }

    @Override
    public PlaylistIndexer getIndexer() {
        return indexer;
    }

    public void setEventCallback(PlaylistItemChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Returns the position of the item with the given id, or 0 if there is none.
     */
    @WorkerThread
    private int indexOfItemId(long itemId) {
        // Returns the first match, so duplicate ids resolve to the earliest one. A result of 0 is
        // ambiguous until the item at 0 is checked, as removeItems does.
        synchronized (lock) {
            int playlistSize = items.size();
            for (int i = 0; i < playlistSize; i++) {
                PlaylistItem item = getItem(i);
                if (item == null) {
                    continue;
                }
                if (item.getItemId() == itemId) {
                    return i;
                }
            }
            return 0;
        }
    }

    /**
     * Leaves index, orders and listener untouched, so the current position may now name a
     * different item or lie past the end.
     */
    public void replaceItems(List<PlaylistItem> items) {
        synchronized (lock) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public void rearrangeItems(int currentPat) {
    }

    public void setIndexByItemId(long itemId) {
        setIndex(indexOfItemId(itemId));
    }

    @Override
    public List<PlaylistItem> getItems() {
        // Null entries are dropped. mSelected is not a builder property, so each copy starts
        // unselected.
        List<PlaylistItem> newItems = new ArrayList<>();
        synchronized (lock) {
            int playlistSize = items.size();
            for (int i = 0; i < playlistSize; i++) {
                PlaylistItem oldItem = items.get(i);
                if (oldItem == null) {
                    continue;
                }
                newItems.add(oldItem.toBuilder().build());
            }
        }
        return newItems;
    }

    @Override
    public List<PlaylistItem> queryForList(Comparator<PlaylistItem> comparator) {
        synchronized (lock) {
            // Sorts the copy only; a null comparator falls back to compareTo, which sorts by
            // ascending order.
            List<PlaylistItem> items = getItems();
            Collections.sort(items, comparator);
            return items;
        }
    }

    @Override
    public PlaylistItem getItem(int index) {
        synchronized (lock) {
            // Any out-of-range index, including -1, yields null instead of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
        }
        return null;
    }

    @Override
    public PlaylistItem getCurrentItem() {
        return getItem(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean addItems(List<PlaylistItem> appendingItems, int policy, boolean userAction) {
        return addItems(items.size(), appendingItems, policy, userAction);
    }

    @Override
    public boolean addItems(int position, List<PlaylistItem> appendingItems, int policy, boolean userAction) {
        if (appendingItems == null) return false;
        synchronized (lock) {
            int oldPlaylistSize = items.size();
            items.addAll(position, appendingItems);
            int newItems = appendingItems.size();
            // Keeps following the current item. Inserting at or before it shifts it by the count:
            // index 3 with two items inserted at 3 becomes 5. Inserting after it leaves it alone,
            // and an empty list starts at 0.
            if (newItems > 0) {
                if (oldPlaylistSize == 0) {
                    setIndex(0);
                } else {
                    int index = this.index;
                    if (position <= index) {
                        setIndex(index + newItems);
                    }
                }
            }
            // useNewOrder is the negation of BitUtils.isBitSet(policy, 8). When that returns true,
            // existing last orders are kept, or set to the size if they were unset.
            resetItemOrder(false, !BitUtils.isBitSet(policy, 8));

            // Listeners see onIndexChanged (if the index moved), then onResetOrdering, then
            // onAdded. The stored items are now rebuilt instances, not the objects that were
            // passed in.
            PlaylistItemChangeListener listener = getEventCallback();
            if (listener != null) {
                listener.onAdded(appendingItems, getItems(), policy, userAction);
            }
            return true;
        }
    }

    /**
     * Drops the first min(index, size) items and makes position 0 current, or -1 if none remain,
     * regardless of the old current item. Orders are not renumbered and onRemoved is not fired.
     */
    public boolean removeItemsAboveIndex(int index, boolean userAction) {
        synchronized (lock) {
            int playlistSize = items.size();
            if (playlistSize == 0 || index <= 0) {
                return false;
            }
            List<PlaylistItem> currentItems = new ArrayList<>(items.subList(0, Math.min(index, playlistSize)));
            // removeAll matches by equals (item id and track id), so equal items further down the
            // list are removed too.
            boolean result = items.removeAll(currentItems);
            if (result) {
                if (items.size() == 0) {
                    setIndex(-1, userAction);
                } else {
                    setIndex(0, userAction);
                }
            }
            return result;
        }
    }

    @Override
    public boolean removeItems(List<PlaylistItem> list, boolean userAction) {
        synchronized (lock) {
            int currentItemIndex = this.index;
            for (PlaylistItem item : list) {
                if (item == null) continue;
                int index = indexOfItemId(item.getItemId());
                if (index == -1) continue;
                if (items.size() <= index) continue;
                // indexOfItemId falls back to 0 when the item is not in the list
                PlaylistItem foundItem = items.get(index);
                if (foundItem == null || foundItem.getItemId() != item.getItemId()) continue;
                // Only removals before the current position shift it down; removing the current
                // item lets the next one take its number. With current 4, removing the items at
                // positions 1 and 2 leaves current at 2.
                PlaylistItem removedItem = items.remove(index);
                if (removedItem != null) {
                    //Remove Before Current Item
                    if (index < currentItemIndex) {
                        --currentItemIndex;
                    }
                }
            }

            int playlistSize = items.size();
            if (playlistSize == 0) {
                setIndex(-1);
            } else {
                // If the current item was last and got removed, the index lies past the end, so it
                // wraps to 0.
                if (currentItemIndex >= playlistSize) {
                    setIndex(0);
                } else {
                    setIndex(currentItemIndex);
                }
            }

            resetItemOrder(false, false);

            PlaylistItemChangeListener listener = getEventCallback();
            if (listener != null) {
                listener.onRemoved(list, getItems(), userAction);
            }
            // Returns true even if nothing matched; onRemoved receives the requested list, not
            // just the items actually removed.
            return true;
        }
    }

    @Override
    public void clear(boolean userAction) {
        synchronized (lock) {
            List<PlaylistItem> previousItems = getItems();
            items.clear();
            // Returns at once on the empty list, so no onResetOrdering fires; setIndex(-1) then
            // reports a null item.
            resetItemOrder(false);
            setIndex(-1);

            PlaylistItemChangeListener listener = getEventCallback();
            if (listener != null) {
                listener.onCleared(previousItems, getItems(), userAction);
            }
        }
    }

    @Override
    public void setIndex(int index) {
        setIndex(index, false);
    }

    @Override
    public void setIndex(int index, boolean fromUser) {
        synchronized (lock) {
            // Clamps only from above: 7 on five items becomes 4, and anything non-negative on an
            // empty list becomes -1, while negatives pass through. The listener fires even when
            // nothing changed.
            if (index >= items.size()) {
                index = items.size() - 1;
            }
            PlaylistItem item = getItem(index);
            this.index = index;

            final PlaylistItemChangeListener listener = getEventCallback();
            if (listener != null) {
                listener.onIndexChanged(item, index, fromUser);
            }
        }
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void movePlaylistItem(int fromPosition, int toPosition) {
        synchronized (lock) {
            int playlistSize = items.size();
            if (playlistSize <= fromPosition) return;
            PlaylistItem removedItem = items.remove(fromPosition);
            items.add(toPosition, removedItem);
            //Rearrange Order
            int currentItemIndex = getIndex();

            //Move Current Item
            if (fromPosition == currentItemIndex) {
                // A moved current item follows to toPosition. Otherwise only a move across it
                // shifts it by one: with current 3, moving 1 to 5 gives 2 and moving 5 to 1 gives
                // 4. Orders are not renumbered.
                setIndex(toPosition);
            } else if ((fromPosition < currentItemIndex && toPosition >= currentItemIndex) ||
                    (fromPosition > currentItemIndex && toPosition <= currentItemIndex)) {
                //Current Item has to be rearranged depending on the case.
                if (fromPosition > toPosition) {
                    setIndex(++currentItemIndex);
                } else {
                    setIndex(--currentItemIndex);
                }
            }
        }
    }

    /**
     * Renumbers the items in list order and updates their last order.
     *
     * @param useNewOrder if true the last order becomes the item's previous order,
     *                    otherwise the existing last order (or the list size if unset) is kept
     */
    @Override
    public void resetItemOrder(boolean userAction, boolean useNewOrder) {
        synchronized (lock) {
            if (items.size() == 0) return;
            int order = 0;
            int size = items.size();
            // Order becomes the position among non-null entries, and null entries vanish from the
            // list.
            List<PlaylistItem> newItems = new ArrayList<>();
            for (PlaylistItem item : items) {
                if (item == null) continue;
                int previousOrder = item.getOrder();
                // A lastOrder of -1 is the builder default. An item at position 2 with order 5 in
                // four entries gets order 2. Its lastOrder becomes 5 with useNewOrder; otherwise
                // it becomes 4 if unset, or keeps its old value.
                if (item.getLastOrder() == -1) {
                    newItems.add(item.toBuilder()
                            .setOrder(order)
                            .setLastOrder(useNewOrder ? previousOrder : size).build());
                } else {
                    newItems.add(item.toBuilder()
                            .setOrder(order)
                            .setLastOrder(useNewOrder ? previousOrder : item.getLastOrder()).build());
                }
                order++;
            }
            items.clear();
            items.addAll(newItems);
            PlaylistItemChangeListener listener = getEventCallback();
            if (listener != null) {
                listener.onResetOrdering(getItems(), userAction);
            }
        }
    }

    public void resetItemOrder(boolean fromUser) {
        resetItemOrder(fromUser, true);
    }
}
