/*
 * Paged adapter for melody track rows that keeps one selected row and the latest ringtone play
 * state and writes both into item view models. A click moves the selection, re-notifies the old
 * and new rows with a selection payload, and sends a SELECT event carrying the track to the
 * consumer set by setEventConsumer. setRingTonePlayState pushes the new state at once only to the
 * selected item; other rows receive it when they are next bound.
 */
package com.naver.vibe.ui.melody.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.list.paged.DefaultPagedListAdapter;
import com.naver.vibe.ui.melody.MelodyItemEventType;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.viewholder.GenericBindingViewHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MelodyTrackItemListAdapter extends DefaultPagedListAdapter<MelodyTrackItemViewModel> {
    private static final String PAYLOAD_SELECTED = "PAYLOAD_SELECTED";
    private int selectedPosition = RecyclerView.NO_POSITION;
    private Consumer<RxAction> eventConsumer;
    /**
     * Latest state from setRingTonePlayState; refreshItem writes it into every bound item, not
     * only the selected one.
     */
    private int playState = 0;

    public MelodyTrackItemListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<MelodyTrackItemViewModel> holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Recomputing selection from selectedPosition on each full bind keeps a recycled holder
        // from keeping another row's selected flag.
        refreshItem(position);
        // The listener captures the position at bind time and keeps it until this holder is bound
        // again.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public void onBindViewHolder(@NonNull GenericBindingViewHolder<MelodyTrackItemViewModel> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // When a PAYLOAD_SELECTED string is present, blockingLast returns it, isEmpty is
            // false, and only selection and play state are refreshed instead of a full rebind.
            boolean handled = Observable.fromIterable(payloads)
                                        .ofType(String.class)
                                        .filter(payload -> PAYLOAD_SELECTED.equals(payload))
                                        .blockingLast()
                                        .isEmpty();
            if (!handled) {
                refreshItem(position);
            }
        }
    }

    public void setEventConsumer(Consumer<RxAction> callback) {
        this.eventConsumer = callback;
    }

    public void setRingTonePlayState(int playState) {
        this.playState = playState;
        // The bounds check skips a selection that lies past the end of a list that has since
        // shrunk.
        if (selectedPosition != RecyclerView.NO_POSITION && getItemCount() > selectedPosition) {
            MelodyTrackItemViewModel viewModel = getItem(selectedPosition);
            if (viewModel != null) {
                viewModel.setPlayState(this.playState);
            }
        }
    }

    private void refreshItem(int position) {
        MelodyTrackItemViewModel viewModel = getItem(position);
        if (viewModel != null) {
            viewModel.setSelected(selectedPosition == position);
            viewModel.setPlayState(playState);
        }
    }

    private void onItemClicked(int position, View view) {
        // The selection is updated before notifying, so the payload rebinds read the new value;
        // with row 2 selected, clicking row 5 refreshes row 2 as unselected and row 5 as selected.
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;

        notifyItemChanged(oldPosition, PAYLOAD_SELECTED);
        notifyItemChanged(position, PAYLOAD_SELECTED);
        MelodyTrackItemViewModel viewModel = getItem(position);
        if (viewModel != null) {
            postSelectEvent(viewModel.getTrack());
        }
    }

    private void postSelectEvent(Track track) {
        // Without a consumer a click only changes selection; exceptions thrown by the consumer are
        // printed and swallowed so the click handler still completes.
        if (eventConsumer == null) {
            return;
        }
        ItemActionEvent<Object> action = ItemActionEventFactory.create(MelodyItemEventType.SELECT, track);
        try {
            eventConsumer.accept(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
