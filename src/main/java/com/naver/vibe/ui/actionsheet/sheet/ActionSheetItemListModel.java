package com.naver.vibe.ui.actionsheet.sheet;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem;
import com.naver.vibe.ui.actionsheet.item.SectionMarginItem;
import com.naver.vibe.ui.actionsheet.listener.ActionSheetCallback;
import com.naver.vibe.ui.common.ItemList;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Base model for an action sheet. Subclasses build the items, and this class caches them and
 * shares a single host data request between them.
 */
public abstract class ActionSheetItemListModel<T> implements ItemList<ActionSheetItem> {

    /**
     * This is the live cache returned by getList. Once it is non-empty, later calls reuse it
     * instead of building the items again.
     */
    private List<ActionSheetItem> items;
    private Relay<ActionSheetEvent> itemEventRelay;
    private CompositeDisposable compositeDisposable;

    /**
     * When this is null, getHostData falls back to the remote request and stores the result here.
     */
    @Nullable
    private T hostData;

    private String hostDataId;

    /**
     * This is rebuilt on every getList call. It must exist before getHostData is called, because
     * getHostData reads it immediately.
     */
    private Observable<T> dataRequestObservable;

    protected boolean isNotLoggedIn;
    protected boolean isNetworkOffline;
    protected boolean isAllowAdditionalTrack;
    protected boolean isLocalTrack;
    private PlaylistSource hostDataPlaylistSource;

    ActionSheetItemListModel(@Nullable final T hostData, final String hostDataId) {
        items = new ArrayList<>();
        itemEventRelay = PublishRelay.create();
        compositeDisposable = new CompositeDisposable();

        this.hostData = hostData;
        this.hostDataId = hostDataId;
    }

    /**
     * Host data starts as null, so the first getHostData call will fetch it by id.
     */
    ActionSheetItemListModel(final String hostDataId) {
        items = new ArrayList<>();
        itemEventRelay = PublishRelay.create();
        compositeDisposable = new CompositeDisposable();

        this.hostDataId = hostDataId;
    }

    /**
     * Subclasses must have run onPrepareActionSheet by now, because createDataRequestSingle is
     * called here.
     */
    public Maybe<List<ActionSheetItem>> getList() {
        Context context = VibeApplication.getContext();
        isNetworkOffline = !NetworkStateMonitor.Utils.isConnected(context);
        isNotLoggedIn = !LoginManager.getInstance().isLoggedIn();
        isAllowAdditionalTrack = PlaylistManager.getInstance().isDefaultChannelActivated();

        // replay with autoConnect makes the request run once, on first subscription, and gives
        // every later subscriber the same result.
        dataRequestObservable = createDataRequestSingle(hostDataId).toObservable().replay().autoConnect();

        // concat only subscribes to the second source when the cache is empty, so a cached list
        // skips the rebuild completely.
        return Maybe.concat(
                Single.just(items).filter(list -> !list.isEmpty()),
                createActionSheetItemList()
                        .doOnSuccess(this::replaceItems)
                        .doOnError(Timber::e)
                        .flatMapPublisher(Flowable::fromIterable)
                        .onErrorResumeNext(Flowable.empty())
                        .doOnNext(this::attachItemEventRelay)
                        .toList()
                        .toMaybe())
                .firstElement();
    }

    public abstract Single<List<ActionSheetItem>> createActionSheetItemList();

    public abstract void onPrepareActionSheet();

    public abstract ActionSheetCallback getListener();

    public abstract void onItemEvent(ActionSheetEvent event);

    private void attachItemEventRelay(ActionSheetItem item) throws Exception {
        item.setEventRelay(itemEventRelay);
    }

    /**
     * 재생목록에 곡을 추가할 수 있는지 여부를 반환합니다.
     *
     * @return 재생목록에 곡을 추가할 수 있는지 여부
     */
    public boolean isAllowAdditionalTrack() {
        return this.isAllowAdditionalTrack;
    }

    /**
     * ActionSheetItem에서 발생된 이벤트를 수신하는 Relay
     *
     * @return ActionSheetItem에서 발생된 이벤트를 수신하는 Relay
     */
    public Relay<ActionSheetEvent> getItemEventRelay() {
        return itemEventRelay;
    }


    /**
     * 마지막 항목의 하단 여백을 위함
     *
     * @param items 아이템 목록
     */
    protected void appendBottomMargin(@NonNull final List<ActionSheetItem> items) {
        // Callers add this last, so it sits below every other item.
        items.add(new SectionMarginItem(R.dimen.action_sheet_section_bottom_margin, false));
    }

    /**
     * ActionSheet에 노출될 버튼을 정의합니다.
     *
     * @return ActionSheetButton 이 정의된 SparseArray
     */
    public SparseArrayCompat<ActionSheetButton> getActionSheetButtons() {
        // null means the sheet has no buttons.
        return null;
    }

    /**
     * 버튼 액션 발생시 호출되는 메소드
     *
     * @param button 클릭된 버튼
     */
    public void onActionButtonClicked(@NonNull final ActionSheetButton button) {

    }

    /**
     * ActionSheet 배경에 적용될 색상 속성 ID를 반환합니다.
     *
     * @return ActionSheet 배경에 적용될 색상 속성 ID
     */
    public int getBackgroundColorAttrResId() {
        return R.attr.actionSheetBgColor;
    }

    /**
     * ActionSheetItem 배경에 적용될 색상 속성 ID를 반환합니다.
     *
     * @return ActionSheetItem 배경에 적용될 색상 속성 ID
     */
    public int getItemBackgroundColorAttrResId() {
        return R.attr.transparent;
    }

    /**
     * A null result makes the Maybe in getHostData complete empty, which starts the remote
     * fallback.
     */
    private T getHostValue() throws Exception {
        return hostData;
    }

    /**
     * ActionSheet의 호스트 데이터를 요청합니다. 만약 데이터가 이미 할당되어 있다면 해당 데이터를 우선 반환합니다.
     * 만약 데이터가 없다면 Remote에 데이터를 요청하고 리턴하며 데이터 갱신 로직을 호출합니다.
     * <p>
     * Note: 이 메서드가 리턴하는 Single은 subscribeOn 또는 observeOn을 통한 스레드 지정을 하지 않습니다.<br/>
     * 따라서 호출한 곳에서 Single을 구독할 때 필요한 스레드 지정을 해야 합니다.
     *
     * @return 호스트 데이터를 리턴하는 T 타입을 리턴하는 Single
     */
    public Single<T> getHostData() {
        // The fallback is used only when no host data is stored yet. It then stores the fetched
        // value, so later calls return it directly.
        return Maybe.fromCallable(this::getHostValue)
                .toSingle()
                .onErrorResumeNext(dataRequestObservable.doOnNext(this::updateHostData)
                        .firstOrError());
    }

    public String getHostDataId() {
        return hostDataId;
    }

    protected Observable<T> getDataRequestObservable() {
        return dataRequestObservable;
    }

    /**
     * T 타입의 데이터로 {@link ActionSheetItemListModel#hostData} 필드를 갱신합니다.
     *
     * @param hostData T타입의 데이터
     */
    protected void updateHostData(T hostData) {
        this.hostData = hostData;
    }

    @Override
    public void addItems(List<ActionSheetItem> items) {
        this.items.addAll(items);
    }

    @Override
    public void addItems(List<ActionSheetItem> items, int index) {
        this.items.addAll(index, items);
    }

    @Override
    public void replaceItems(List<ActionSheetItem> items) {
        // Clear and re-add keeps the same list instance, so references from getItems stay valid.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public ActionSheetItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public List<ActionSheetItem> getItems() {
        return items;
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void setHostDataPlaylistSource(PlaylistSource playlistSource) {
        hostDataPlaylistSource = playlistSource;
    }

    public PlaylistSource getHostDataPlaylistSource() {
        return hostDataPlaylistSource;
    }

    public CompositeDisposable getDisposable() {
        return compositeDisposable;
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * clear rather than dispose, so the composite can still take subscriptions added later.
     */
    public void clearDisposables() {
        compositeDisposable.clear();
    }

    protected abstract Single<T> createDataRequestSingle(String hostDataId);

}
