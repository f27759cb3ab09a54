/*
 * RecyclerView adapter behind the mini-player ViewPager2, one page per playlist item. Each page
 * inflates the playback controls layout bound to the one shared view model, and a rebind changes
 * only its playlist item variable. setItems replaces the whole SimpleItemList but does not notify,
 * so callers must call notifyDataSetChanged themselves, as the binding adapter does.
 */
package com.naver.vibe.miniplayer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.BR;
import com.naver.vibe.databinding.ViewPlaybackControlsBinding;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.SimpleItemList;

import java.util.List;

public class PlaybackControlPagerAdapter extends RecyclerView.Adapter<PlaybackControlPagerAdapter.PlaybackControlViewHolder> {

    private final ItemList<PlaylistItem> items;
    private final PlaybackControlsViewModel viewModel;

    PlaybackControlPagerAdapter(PlaybackControlsViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = new SimpleItemList<>();
        // Stable ids come from each PlaylistItem's item id, so those ids must be unique within one
        // list.
        setHasStableIds(true);
    }

    public void setItems(List<PlaylistItem> items) {
        this.items.replaceItems(items);
    }

    public PlaylistItem getItem(int position) {
        return items.getItem(position);
    }

    public List<PlaylistItem> getItems() {
        return items.getItems();
    }

    int countItems() {
        return this.items.getItemCount();
    }

    @Override
    public PlaybackControlViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewPlaybackControlsBinding viewPlaybackControlsBinding =
                ViewPlaybackControlsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        viewPlaybackControlsBinding.setViewModel(viewModel);
        return new PlaybackControlViewHolder(viewPlaybackControlsBinding);
    }

    @Override
    public void onBindViewHolder(PlaybackControlViewHolder holder, int position) {
        holder.bindItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        return countItems();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }

    static class PlaybackControlViewHolder extends RecyclerView.ViewHolder {

        private ViewPlaybackControlsBinding binding;

        PlaybackControlViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast relies on onCreateViewHolder always passing a ViewPlaybackControlsBinding.
            this.binding = (ViewPlaybackControlsBinding) binding;
        }

        void bindItem(PlaylistItem item) {
            binding.setVariable(BR.playlistItem, item);
        }
    }
}
