/*
 * Hosts the theme list screen. It builds a RecyclerView bound to StationThemeViewModel and turns
 * header close clicks and theme card clicks from one shared item event relay into activity
 * actions. It also holds the shared-element enter transition until the list first draws. A theme
 * id passed in the arguments is loaded once after that first pre-draw and opens the theme's detail
 * directly. Between onCreate and onDestroy it listens on RxBus for StationThemeChangedEvent, marks
 * the new selection in the list, then finishes the host activity. Navigation goes through the
 * attached StationThemeActivity and is skipped while none is attached.
 */
package com.naver.vibe.ui.dj.theme;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentStationThemeBinding;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.card.item.CardStationThemeViewModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.DisposableUtils;
import com.naver.vibe.view.recyclerview.decoration.HomeCardDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StationThemeFragment extends BaseFragment implements SharedElementFragment {

    /**
     * Set only when the host context is a StationThemeActivity and cleared on detach, so every use
     * checks for null.
     */
    private StationThemeActivity activity;

    private StationThemeViewModel viewModel;

    private FragmentStationThemeBinding binding;

    /**
     * A single relay shared by the adapter and the header view model. onViewCreated splits its
     * events by type.
     */
    private Relay<RxAction> itemEventRelay = PublishRelay.create();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept apart from disposables because it lives from onCreate to onDestroy, while disposables
     * are cleared with each view.
     */
    private Disposable themeChangeDisposable;

    public static StationThemeFragment newInstance(String stationThemeId) {
        // An empty or non-numeric id gives a fragment without arguments, so nothing opens
        // automatically. "12" stores 12, while "abc" or "" stores nothing. The empty check is
        // needed because isDigitsOnly accepts "".
        if (TextUtils.isEmpty(stationThemeId) || !TextUtils.isDigitsOnly(stationThemeId)) {
            return new StationThemeFragment();
        }

        Bundle args = new Bundle();
        args.putInt("themeId", Integer.parseInt(stationThemeId));
        StationThemeFragment fragment = new StationThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StationThemeActivity) {
            activity = (StationThemeActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // doAfterNext makes sure the selection is updated in the view model before the activity is
        // finished.
        themeChangeDisposable = RxBus.toObservable(StationThemeChangedEvent.class)
                .doOnNext(this::onThemeChanged)
                .doAfterNext(this::finishOnThemeChanged)
                .subscribe();
    }

    private void onThemeChanged(StationThemeChangedEvent event) throws Exception {
        // Relies on viewModel, which is first assigned in onCreateView.
        viewModel.onChangedTheme(event.getThemeId());
    }

    private void finishOnThemeChanged(StationThemeChangedEvent event) throws Exception {
        finishActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(StationThemeViewModel.class);
        // The binding is kept across view recreation and reused while its adapter is set.
        // Otherwise it is inflated through a cloned inflater wrapped in the dark or light app
        // style chosen from the saved preference.
        if (binding == null || binding.recyclerView.getAdapter() == null) {
            int style = PreferenceManager.getInstance().isDarkTheme() ? R.style.DarkAppTheme : R.style.LightAppTheme;
            LayoutInflater cloneInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), style));
            binding = FragmentStationThemeBinding.inflate(cloneInflater, container, false);
            BindableItemListAdapter adapter = new BindableItemListAdapter();
            adapter.setItemEventRelay(itemEventRelay);

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(SmoothScrollerLayoutManagerFactory.topSnappedLayoutManagerOf(recyclerView.getContext()));
            recyclerView.addItemDecoration(new HomeCardDecoration());
            binding.setViewModel(viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again on each view creation because the header view model is held by the view model
        // and outlives the view.
        viewModel.headerViewModel.setItemEventRelay(itemEventRelay);

        disposables.add(ItemEventRelay.of(itemEventRelay)
                .get(StationThemeHeaderViewModel.EventType.CLOSE)
                .subscribe(this::onCloseClicked));

        disposables.add(ItemEventRelay.of(itemEventRelay)
                        .ofType(CardStationThemeViewModel.CardStationThemeItemEvent.class)
                        .subscribe(this::onThemeCardClicked));

        // Waits for the list's first pre-draw, loads any theme from the arguments, then resumes
        // the postponed transition. first(0) turns the stream into a Single that finishes after
        // one frame.
        disposables.add(RxView.preDraws(binding.recyclerView, StationThemeFragment::onPreDraw)
                .first(0)
                .doOnSuccess(this::loadThemeFromArguments)
                .subscribe(this::startPostponedTransition));

        // Holds the enter transition until startPostponedTransition runs on the first pre-draw.
        postponeEnterTransition();
    }

    private void onCloseClicked(Object event) throws Exception {
        finishActivity();
    }

    private void onThemeCardClicked(CardStationThemeViewModel.CardStationThemeItemEvent event) throws Exception {
        Pair<View, StationTheme> pair = event.getValue();
        if (pair != null) {
            navigateToThemeDetail(pair.first, pair.second);
        }
    }

    /**
     * Returning true lets each pre-draw proceed, so the frame is never cancelled.
     */
    private static Boolean onPreDraw() throws Exception {
        return true;
    }

    private void loadThemeFromArguments(Object o) throws Exception {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int themeId = arguments.getInt("themeId", 0);
            // Ids of 0 or below, including the default when the key is absent, are ignored.
            if (themeId > 0) {
                loadThemeById(themeId);
            }
            // Removing the key after reading keeps a recreated view from opening the detail again.
            arguments.remove("themeId");
        }
    }

    private void startPostponedTransition(Object o) throws Exception {
        startPostponedEnterTransition();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only when the retained view model has no items, so a recreated view keeps the
        // existing list.
        if (viewModel.itemViewModels.isEmpty()) {
            viewModel.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the subscriptions tied to this view. onViewCreated creates them again.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DisposableUtils.dispose(themeChangeDisposable);
    }

    @Override
    public View getFragmentView() {
        return getView();
    }

    @Override
    public List<TransitionName> getEnterTransitionNames(String itemId) {
        return null;
    }

    @Override
    public List<TransitionName> getExitTransitionNames(String itemId) {
        List<TransitionName> transitionNames = new ArrayList<>();

        Object[] args = {itemId};
        // Builds the name of the shared image. For example, item id "7" gives "theme_image_7",
        // bound to the view with id image.
        String transitionName = String.format("theme_image_%s", args);
        transitionNames.add(TransitionName.create(R.id.image, transitionName));

        return transitionNames;
    }

    @Override
    public boolean isReorderingAllowed() {
        return true;
    }

    private void navigateToThemeDetail(View view, StationTheme stationTheme) {
        if (activity != null) {
            activity.navigateThemeDetail(this, stationTheme, view);
        }
    }

    private void loadThemeById(int themeId) {
        // openThemeDetail runs only when the fetch succeeds. The view model ignores failures.
        viewModel.loadByThemeId(themeId, this::openThemeDetail);
    }

    private void openThemeDetail(StationTheme stationTheme) throws Exception {
        if (activity != null) {
            // Uses the overload without a shared view, unlike card clicks, which pass the clicked
            // view.
            activity.navigateThemeDetail(this, stationTheme);
        }
    }

    private void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }
}
