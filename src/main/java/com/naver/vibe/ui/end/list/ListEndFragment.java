/*
 * Base for full-screen list screens. Subclasses supply the paged list view model and the
 * RecyclerView setup, while this class reads the arguments, binds the shared layout, handles back
 * navigation and maps load states to the error view. The view models are made in the constructor,
 * arguments are read in onCreate and the layout is bound in onCreateView. onViewCreated then runs
 * toolbar setup, list setup, event subscriptions and the first load, in that order. Toolbar events
 * flow through one shared relay that subclasses can also listen on, and Rx subscriptions are
 * cleared together with the view.
 */
package com.naver.vibe.ui.end.list;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentEndCommonListBinding;
import com.naver.vibe.repository.RequestOption;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.list.ListConfigViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.ui.toolbar.CommonToolbarEventType;
import com.naver.vibe.ui.toolbar.CommonToolbarViewModel;
import com.naver.vibe.ui.toolbar.ToolbarViewModel;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.cache.ParcelableCache;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcels;

/**
 * 카드 보기에서 전체 리스트를 보여주는 프래그먼트를 위한 common base 클래스
 * 렌더링 및 이벤트 처리는 목록의 타입에 따라 상이할수 있는 overide 가능한 factory 메서드들을 활용한다.
 * customize가 필요한 부분은 overide 하여 직접 작성한다.
 */
public abstract class ListEndFragment<T extends Serializable, Option extends RequestOption> extends MainHolderFragment implements FullScreenLayoutFragment {
    /**
     * These are the argument keys read in onCreate. A ListEndDataParameter stored under
     * KEY_PARAMETER_SERIALIZABLE takes priority over the title and request option stored under
     * their own keys.
     */
    public static final String KEY_ITEM_LIST_CACHE_KEY = "KEY_ITEM_LIST_CACHE_KEY";
    public static final String KEY_ITEM_LIST_PARCELABLE = "KEY_ITEM_LIST_PARCELABLE";
    public static final String KEY_TITLE_PARCELABLE = "KEY_TITLE_PARCELABLE";
    public static final String KEY_ITEM_REQUEST_OPTION = "KEY_ITEM_REQUEST_OPTION";
    public static final String KEY_PARAMETER_SERIALIZABLE = "KEY_PARAMETER_SERIALIZABLE";

    private FragmentEndCommonListBinding binding;
    private String title;
    private List<T> preloadedItems; // 미리 로드된 아이템이 필요할때
    private Option requestOption;
    private ListEndDataParameter<T, Option> parameter;

    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();

    /**
     * This publish relay is shared by the toolbar and, through getItemEventRelay, by subclass
     * adapters. Events emitted before a subscriber exists are not replayed.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();

    private ToolbarViewModel toolbarViewModel;
    private PagedListViewModel pagedListViewModel;
    private ListConfigViewModel listConfigViewModel;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The create methods can be overridden and run inside this base constructor, before any
     * subclass field initializers. Overrides must therefore not rely on subclass fields.
     */
    public ListEndFragment() {
        toolbarViewModel = createToolbarViewModel();
        toolbarViewModel.setItemEventRelay(itemEventRelay);
        pagedListViewModel = createPagedListViewModel();
        listConfigViewModel = createListConfigViewModel();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments every field stays null, including title, requestOption and
        // preloadedItems.
        if (bundle != null) {
            parameter = (ListEndDataParameter<T, Option>) bundle.getSerializable(KEY_PARAMETER_SERIALIZABLE);
            preloadedItems = Parcels.unwrap(bundle.getParcelable(KEY_ITEM_LIST_PARCELABLE));
            title = bundle.getString(KEY_TITLE_PARCELABLE);
            requestOption = bundle.getParcelable(KEY_ITEM_REQUEST_OPTION);

            // A present parameter replaces both values, even when its own title or request option
            // is null.
            if (parameter != null) {
                title = parameter.getTitle();
                requestOption = parameter.getRequestOption();
            }

            String itemListCacheKey = bundle.getString(KEY_ITEM_LIST_CACHE_KEY);
            // The cache is checked only when no list was passed directly. The entry is fetched
            // through remove, and a missing entry leaves preloadedItems null.
            if (preloadedItems == null && !TextUtils.isEmpty(itemListCacheKey)) {
                Parcelable listParcelable = ParcelableCache.getInstance().remove(itemListCacheKey);
                if (listParcelable != null) {
                    preloadedItems = Parcels.unwrap(listParcelable);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_end_common_list, container, false);
        binding.setToolbarViewModel(toolbarViewModel);
        binding.setPagedListViewModel(pagedListViewModel);
        binding.setListConfigViewModel(listConfigViewModel);
        binding.setErrorHandlingViewModel(errorHandlingViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. The toolbar gets its title first, then the subclass attaches its
        // adapter and layout manager, then the subscriptions are made. Only after that is the
        // first load started, so the load-state stream already has its observer.
        initToolbarViewModel(toolbarViewModel);
        initListViewModel(binding.trackListRecyclerView);
        observeEvents();
        loadList();
    }

    public ListEndDataParameter getParameter() {
        return parameter;
    }

    private void loadList() {
        pagedListViewModel.startLoadList();
    }

    protected void refresh() {
        pagedListViewModel.refreshList();
    }

    /**
     * Puts a back button on the left and marks it active. An override replaces this setup entirely
     * unless it calls super.
     */
    protected void initToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        toolbarViewModel.setTitle(title);
        toolbarViewModel.left(CommonToolbarEventType.BACK);
        toolbarViewModel.setActivated(true, CommonToolbarEventType.BACK);
    }

    protected ToolbarViewModel createToolbarViewModel() {
        return new CommonToolbarViewModel();
    }

    protected ListConfigViewModel createListConfigViewModel() {
        return new ListConfigViewModel();
    }

    protected abstract PagedListViewModel createPagedListViewModel();

    /**
     * Runs when the error view's action button fires and repeats startLoadList, the same call used
     * for the first load.
     */
    private void retryLoad(Void input) {
        pagedListViewModel.startLoadList();
    }

    /**
     * Overrides must call super to keep back navigation, retry and error-view updates. Rx
     * subscriptions are collected in disposables and cleared in onDestroyView, so they are made
     * again for each new view. Load states are delivered on the main thread because they change
     * the error view.
     */
    protected void observeEvents() {
        errorHandlingViewModel.actionBtnEvent.observe(this, this::retryLoad);
        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(CommonToolbarEventType.BACK)
                .subscribe(this::onBackButtonClicked));
        disposables.add(pagedListViewModel.getDataLoadStateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDataLoadStateChanged)
                .subscribe());
    }

    private void onBackButtonClicked(final Object button) throws Exception {
        onBackPressed();
    }

    /**
     * Maps load states to the error view. A finished load hides it, a failure shows the load
     * error, and a finish with no data shows the empty-data message. Any other state leaves the
     * view as it is.
     */
    private void onDataLoadStateChanged(final Object input) throws Exception {
        DataLoadState state = (DataLoadState) input;
        switch (state) {
            case DATA_LOAD_FINISHED:
                errorHandlingViewModel.hideErrorView();
                break;
            case DATA_LOAD_FAIL:
                errorHandlingViewModel.showDataLoadError();
                break;

            case DATA_LOAD_FINISHED_NO_DATA:
                errorHandlingViewModel.showDataEmptyError(AppResources.getString(R.string.empty_data));
                break;

            default:
                break;
        }
    }

    /**
     * Subclasses attach the adapter and layout manager here. This runs after the binding is set,
     * and the relay from getItemEventRelay can be handed to the adapter.
     */
    abstract protected void initListViewModel(@NonNull RecyclerView recyclerView);

    protected String getTitle() {
        return title;
    }

    protected List<T> getPreloadedItems() {
        return preloadedItems;
    }

    /**
     * Package-private, so only classes in this package can read the request option.
     */
    Option getRequestOption() {
        return requestOption;
    }

    protected Relay<RxAction> getItemEventRelay() {
        return itemEventRelay;
    }

    /**
     * Works only after onCreateView, because it goes through the binding.
     */
    protected void setEnableStickyHeader(boolean enable) {
        binding.trackListRecyclerView.setEnableStickyHeaderItemDecoration(enable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onViewCreated can add to it again.
        disposables.clear();
    }

    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

}
