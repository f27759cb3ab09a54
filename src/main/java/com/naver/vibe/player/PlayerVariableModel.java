/*
 * Holds the player's up-next state: bindable initial and current positions, the active channel
 * type and the up-next item list. loadData fetches the lists, optionally waits, switches to the
 * main thread and stores them in the item list. The lists are stored under the channel type last
 * set by refreshObservableVariables, so that call should come first. updatePositionInfo and
 * findItem then map between items and positions in that stored list.
 */
package com.naver.vibe.player;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.ObservableInt;

import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.util.rx.SingleDisposable;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerVariableModel {

    public ObservableInt initItemPosition = new ObservableInt();
    public ObservableInt currItemPosition = new ObservableInt();

    public final ObservableInt activatedChannelType = new ObservableInt();
    private PlayerUpNextItemList upNextItemList = new PlayerUpNextItemList();
    private final SingleDisposable requestDisposables = new SingleDisposable();

    public PlayerUpNextItemList getUpNextItemList() {
        return upNextItemList;
    }

    public void refreshObservableVariables(){
        activatedChannelType.set(PlaylistManager.getInstance().getChannelType());
    }

    public ObservableInt getActivateChannelType(){
        return activatedChannelType;
    }

    public SingleDisposable getRequestDisposables(){
        return requestDisposables;
    }

    /**
     * If getLists completes empty, doOnSuccess never runs and the previous up-next list stays in
     * place.
     */
    public Maybe<SparseArrayCompat<List<PlaylistItem>>> loadData(boolean afterLoading) {
        return MultiModePlaylistFacade.getLists()
                           .flatMap(pageableItems -> withOptionalDelay(afterLoading, pageableItems))
                           .observeOn(AndroidSchedulers.mainThread())
                           .doOnSuccess(this::applyUpNextLists);
    }

    private static MaybeSource<SparseArrayCompat<List<PlaylistItem>>> withOptionalDelay(boolean afterLoading, SparseArrayCompat<List<PlaylistItem>> pageableItems) throws Exception {
        // delay emits on RxJava's computation scheduler, which is why loadData adds
        // observeOn(mainThread) afterwards.
        return afterLoading ? Maybe.just(pageableItems).delay(200, TimeUnit.MILLISECONDS) : Maybe.just(pageableItems);
    }

    private void applyUpNextLists(SparseArrayCompat pageableItems) throws Exception{
        // Reads the channel type at emission time, not at subscription time.
        upNextItemList.setItems(pageableItems,getActivateChannelType().get());
    }

    public Consumer<PlaylistItem> updatePositionInfo(boolean afterLoading){
        return selectedPlaylistItem -> updatePosition(afterLoading, selectedPlaylistItem);
    }

    private void updatePosition(boolean afterLoading, PlaylistItem selectedPlaylistItem) throws Exception {
        int selectedRealPosition = upNextItemList.findPositionByItemInPageableItems(selectedPlaylistItem);

        // After a load, both positions take the selected item's position. Later selections move
        // only currItemPosition, so initItemPosition keeps the position from the last load.
        if(afterLoading){
            initItemPosition.set(selectedRealPosition);
            currItemPosition.set(selectedRealPosition);
        }else{
            currItemPosition.set(selectedRealPosition);
        }
    }

    public Maybe<PlaylistItem> getSelectedItem(){
        return SelectedPlaylistItemUtils.getSelectedItem();
    }

    public PlaylistItem findItem(int position){
        return upNextItemList.findItemByPositionInPageableItems(position);
    }
}
