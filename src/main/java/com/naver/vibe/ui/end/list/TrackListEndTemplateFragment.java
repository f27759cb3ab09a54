/*
 * Base fragment for track list end screens. It reads a serialized ListEndDataParameter and
 * parceled preloaded tracks from its arguments, and drives subclass hooks in lifecycle order.
 * onCreate loads the arguments. onCreateView creates the view model, then the binding, and shares
 * the item relay with the toolbar. onViewCreated calls initTrackList, bindViewModel and
 * observeEvents in that order, and onActivityCreated starts loading. Subscriptions collected by
 * addDisposable are cleared in onDestroyView, while the relay and the disposable set live as long
 * as the fragment.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.parceler.Parcels;

@Deprecated
public abstract class TrackListEndTemplateFragment<V extends ViewDataBinding, T extends ListEndViewModel> extends MainHolderFragment implements FullScreenLayoutFragment {

    private V binding;
    private T viewModel;
    private String title;
    private String subTitle;
    private String emptyMessage;
    private List<Track> preloadedItems;
    private PlaylistSource playlistSource;
    private TrackRequestOption requestOption;
    private ListEndDataParameter<Track, TrackRequestOption> listEndDataParameter;

    /**
     * One relay per fragment instance is shared by the toolbar, the adapter and the event
     * subscriptions. A PublishRelay only delivers to subscribers present at emission.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Writes the two keys that loadArguments reads back. putSerializable requires the parameter to
     * be Serializable.
     */
    static Bundle createArguments(TrackListEndData trackListEndData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PARAMETER_SERIALIZABLE", trackListEndData.getParameter());
        bundle.putParcelable("KEY_ITEM_LIST_PARCELABLE", Parcels.wrap(trackListEndData.getData()));
        return bundle;
    }

    /**
     * Missing arguments or a missing parameter leave the title, options and messages null.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listEndDataParameter = (ListEndDataParameter<Track, TrackRequestOption>) bundle.getSerializable("KEY_PARAMETER_SERIALIZABLE");
            preloadedItems = Parcels.unwrap(bundle.getParcelable("KEY_ITEM_LIST_PARCELABLE"));
            if (listEndDataParameter != null) {
                title = listEndDataParameter.getTitle();
                subTitle = listEndDataParameter.getSubTitle();
                emptyMessage = listEndDataParameter.getEmptyMessage();
                requestOption = listEndDataParameter.getRequestOption();
                playlistSource = listEndDataParameter.getPlaylistSource();
            }
        }

        if (playlistSource == null) {
            // When no source is supplied, an UNSPECIFIED source is built from 0 and the title,
            // which may itself be null.
            playlistSource = PlaylistSource.newInstance(PlaylistSource.SourceType.UNSPECIFIED, 0, title);
        }
    }

    public ListEndDataParameter getListEndDataParameter() {
        return listEndDataParameter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model must exist before the binding so it can be set as BR.viewModel. The
        // toolbar's relay is replaced with this fragment's relay so toolbar taps join the same
        // stream.
        viewModel = createViewModel();
        viewModel.commonToolbarViewModel.setItemEventRelay(itemEventRelay);
        binding = createViewDataBinding(inflater, container, savedInstanceState);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order matters to subclasses: in TrackListEndFragment the handler is bound in
        // initTrackList before observeEvents subscribes to its streams.
        initTrackList(binding);
        bindViewModel(viewModel);
        observeEvents(viewModel, binding);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only after onViewCreated has pushed the preloaded items and request
        // option into the paged list.
        viewModel.getPagedListViewModel().startLoadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the set usable, so subscriptions added when the view is
        // recreated are not disposed at once.
        disposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected CompositeDisposable getCompositeDisposables() {
        return disposables;
    }

    /**
     * 각 곡 액션 이벤트를 전달하는 Relay
     *
     * @return itemEventRelay instance
     */
    protected Relay<RxAction> getItemEventRelay() {
        return itemEventRelay;
    }

    public T getViewModel() {
        return viewModel;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<Track> getPreloadedItems() {
        return preloadedItems;
    }

    TrackRequestOption getRequestOption() {
        return requestOption;
    }

    public PlaylistSource getPlaylistSource() {
        return playlistSource;
    }

    String getEmptyMessage() {
        return emptyMessage;
    }

    /**
     * ViewDataBinding을 생성해주는 메서드
     *
     * @param inflater           inflater 클래스
     * @param container          container ViewGroup
     * @param savedInstanceState Bundle
     * @return bindingView 인스턴스
     */
    abstract V createViewDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * ViewModel을 생성해주는 메서드
     *
     * @return 만들어진 ViewModel 인스턴스.
     */
    abstract T createViewModel();

    /**
     * 트랙 목록 화면을 초기화하는 메서드
     *
     * @param v 트랙 목록을 담은 ViewDataBinding
     */
    abstract void initTrackList(V v);

    /**
     * ViewModel 바인딩을 수행
     */
    abstract void bindViewModel(T viewModel);

    /**
     * 각 이벤트에 대한 subscribe를 등록하는 메서드
     */
    abstract void observeEvents(T viewModel, V binding);
}
