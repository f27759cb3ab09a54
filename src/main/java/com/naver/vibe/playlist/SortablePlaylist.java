/*
 * Playlist that reorders its own item list according to an integer sort policy, holding the
 * inherited lock for the whole change. Three comparators order items by their order field, by
 * insert date, or by last order with insert date breaking ties. After a sort or shuffle the item
 * order is renumbered through resetItemOrder, and the two shuffle policies also move the current
 * index to 0.
 */
package com.naver.vibe.playlist;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * A playlist whose items can be rearranged by a {@link SortPolicy}.
 */
public class SortablePlaylist extends PlaylistImpl {

    /**
     * Plain int constants used as switch cases in rearrangeItems; any other value matches no case,
     * and the list is left unchanged.
     */
    public @interface SortPolicy {
        /**
         * Sorted by item order.
         */
        int NONE = 0;

        /**
         * Sorted by last order, then by added time.
         */
        int ORDERED = 1;

        /**
         * Sorted by added time.
         */
        int ADDED = 2;

        /**
         * Fixed on playing item and others shuffled.
         */
        int SHUFFLED = 3;

        /**
         * shuffle all.
         */
        int SHUFFLED_ALL = 4;
    }

    public static final Comparator<PlaylistItem> sNoneComparator = (PlaylistItem o1, PlaylistItem o2)
            -> compareByOrder(o1, o2);

    public static final Comparator<PlaylistItem> sAddedComparator = (PlaylistItem o1, PlaylistItem o2)
            -> compareByInsertDate(o1, o2);

    public static final Comparator<PlaylistItem> sOrderComparator = (PlaylistItem o1, PlaylistItem o2)
            -> compareByLastOrder(o1, o2);

    private static int compareByOrder(PlaylistItem o1, PlaylistItem o2) {
        return Integer.compare(o1.getOrder(), o2.getOrder());
    }

    /**
     * Earlier insert dates sort first; equal dates give 0.
     */
    private static int compareByInsertDate(PlaylistItem o1, PlaylistItem o2) {
        if (o1.getInsertDate().after(o2.getInsertDate())) {
            return 1;
        } else if (o1.getInsertDate().before(o2.getInsertDate())) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Example: last orders 2 and 5 give -1 at once; last orders 3 and 3 fall through to the
     * insert-date comparison.
     */
    private static int compareByLastOrder(PlaylistItem o1, PlaylistItem o2) {
        int lastOrder = Integer.compare(o1.getLastOrder(), o2.getLastOrder());
        if (lastOrder == 0) {
            return sAddedComparator.compare(o1, o2);
        } else {
            return lastOrder;
        }
    }

    SortablePlaylist(List<PlaylistItem> items, long id) {
        // The last-order-then-added comparator is the one handed to PlaylistImpl.
        super(items, id, sOrderComparator);
    }

    @Override
    public void rearrangeItems(int sortPolicy) {
        // Sorting, renumbering and index changes all happen under one lock, so other holders of
        // the lock never see a half-rearranged list.
        synchronized (lock) {
            switch (sortPolicy) {
                case SortPolicy.NONE:
                    Collections.sort(items, sNoneComparator);
                    resetItemOrder(false, false);
                    break;
                case SortPolicy.ORDERED:
                    Collections.sort(items, sOrderComparator);
                    resetItemOrder(false);
                    break;
                case SortPolicy.ADDED:
                    Collections.sort(items, sAddedComparator);
                    resetItemOrder(false);
                    break;
                case SortPolicy.SHUFFLED: {
                    int shuffledItemIndex = getIndex();
                    int itemCount = items.size();
                    // An index outside the list is only logged, and the list stays as it was.
                    if (shuffledItemIndex < 0 || itemCount <= shuffledItemIndex) {
                        Timber.d("out of shuffle index %s, count : %s", shuffledItemIndex, itemCount);
                        break;
                    }
                    // Example: [A, B, C, D] with index 2 removes C, shuffles [A, B, D] into, say,
                    // [D, A, B], then reinserts C to give [C, D, A, B] with index 0, so the
                    // current item stays current.
                    PlaylistItem shuffledItem = items.remove(shuffledItemIndex);
                    if (shuffledItem == null) {
                        break;
                    }

                    // Seeded by the current time, so each call gives a different order.
                    Collections.shuffle(items, new Random(System.currentTimeMillis()));
                    items.add(0, shuffledItem);

                    resetItemOrder(false);
                    setIndex(0);
                    break;
                }
                case SortPolicy.SHUFFLED_ALL: {
                    // Here the current item can land anywhere, and index 0 then points at whatever
                    // item is now first.
                    Collections.shuffle(items, new Random(System.currentTimeMillis()));
                    resetItemOrder(false);
                    setIndex(0);
                    break;
                }
            }
        }
    }
}
