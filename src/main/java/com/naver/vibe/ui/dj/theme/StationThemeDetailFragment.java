/*
 * Shows one station theme's detail. newInstance packs the theme into a parcelable argument.
 * onViewCreated copies that argument into the view model and tags views with the shared transition
 * names, and onActivityCreated loads the image and the theme's data. The enter transition is held
 * back until the header image is drawn or its load fails, so shared elements animate into a
 * laid-out view. Header back and close taps arrive on one action relay and go to the hosting
 * StationThemeActivity, which is held only between onAttach and onDetach.
 */
package com.naver.vibe.ui.dj.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentStationThemeDetailBinding;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.ui.list.BindableItemListAdapter;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.view.recyclerview.decoration.HomeCardDecoration;
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerLayoutManagerFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class StationThemeDetailFragment extends BaseFragment implements SharedElementFragment {

  public static StationThemeDetailFragment newInstance(final StationTheme theme,
      final List<TransitionName> transitionNames) {
    // Only the id, image URL, title and creator name are copied; label and charge stay null.
    final IntentExtra.Builder builder = IntentExtra.builder()
        .setThemeId(theme.getThemeId())
        .setImageUrl(theme.getImageUrl())
        .setTitle(theme.getTitle())
        .setAuthor(theme.getCreatorName());
    // A null list leaves transitionNames null, which setTransitionNames treats as no shared
    // elements.
    if (transitionNames != null) {
      builder.setTransitionNames(transitionNames);
    }
    final Bundle args = new Bundle();
    args.putParcelable(IntentExtra.EXTRA_NAME, builder.build());
    final StationThemeDetailFragment fragment = new StationThemeDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private StationThemeDetailViewModel viewModel;
  private FragmentStationThemeDetailBinding binding;
  /**
   * The list adapter and the header view model share this relay, so item events and the header's
   * BACK and CLOSE taps all flow through it.
   */
  private Relay<RxAction> actionRelay = PublishRelay.create();
  /**
   * Holds the BACK and CLOSE subscriptions. It is cleared in onDestroyView so that a recreated
   * view starts with fresh subscriptions.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private StationThemeActivity activity;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Stays null when the host is some other activity, and then goBack and closeActivity do
    // nothing.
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
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    // The view model is scoped to this fragment, so the same instance survives configuration
    // changes while the fragment lives.
    this.viewModel = ViewModelProviders.of(this).get(StationThemeDetailViewModel.class);
    binding = FragmentStationThemeDetailBinding.inflate(inflater, container, false);
    final BindableItemListAdapter adapter = new BindableItemListAdapter();
    adapter.setItemEventRelay(actionRelay);
    final RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(SmoothScrollerLayoutManagerFactory
        .topSnappedLayoutManagerOf(recyclerView.getContext()));
    recyclerView.addItemDecoration(new HomeCardDecoration());
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The transition is held until the Glide listener in onActivityCreated calls
    // startPostponedEnterTransition.
    postponeEnterTransition();

    final IntentExtra parse = IntentExtra.parse(getArguments());
    // These names must be set on the freshly created view so they match the names the activity set
    // on the source views.
    IntentExtra.setTransitionNames(view, parse.getTransitionNames());
    // onActivityCreated reads the id and image URL back from here, so these setters must run
    // first. onViewCreated precedes onActivityCreated in the fragment lifecycle.
    viewModel.detailItemViewModel.setThemeId(parse.getThemeId());
    viewModel.detailItemViewModel.setImageUrl(parse.getImageUrl());
    viewModel.headerViewModel.setItemEventRelay(actionRelay);
    disposables.add(
        ItemEventRelay.of(actionRelay)
            .get(StationThemeHeaderViewModel.EventType.BACK)
            .subscribe(object -> onBackEvent(object)));
    disposables.add(
        ItemEventRelay.of(actionRelay)
            .get(StationThemeHeaderViewModel.EventType.CLOSE)
            .subscribe(object -> onCloseEvent(object)));
  }

  private void onBackEvent(final Object object) throws Exception {
    goBack();
  }

  private void onCloseEvent(final Object object) throws Exception {
    closeActivity();
  }

  @Override
  public void onActivityCreated(
      final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // dontAnimate stops the image from cross-fading, so the shared element starts from the final
    // picture.
    GlideApp.with(this)
        .load(viewModel.detailItemViewModel.getImageUrl())
        .dontAnimate()
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(
              final GlideException e,
              final Object model,
              final Target<Drawable> target,
              final boolean isFirstResource) {
            // Starts the transition anyway so a failed load does not leave the screen waiting.
            // Returning false lets Glide handle the failure as usual.
            startPostponedEnterTransition();
            return false;
          }

          @Override
          public boolean onResourceReady(
              final Drawable resource,
              final Object model,
              final Target<Drawable> target,
              final DataSource dataSource,
              final boolean isFirstResource) {
            // Returning false lets Glide put the drawable into binding.image. The transition waits
            // until that image's next pre-draw.
            return waitForPreDraw(resource, model, target, dataSource, isFirstResource);
          }

          public boolean waitForPreDraw(final Drawable resource,
              final Object model,
              final Target<Drawable> target,
              final DataSource dataSource,
              final boolean isFirstResource) {
            // Lets every pre-draw proceed but reacts only to the first, when the image has been
            // laid out with its drawable.
            RxView.preDraws(binding.image, () -> true)
                .first(0)
                .doOnSuccess(this::onPreDrawDone)
                .subscribe();
            return false;
          }

          private void onPreDrawDone(final Object e) throws Exception {
            startPostponedEnterTransition();
          }
        })
        .into(binding.image);
    // Fetches the theme's data using the id copied from the arguments.
    viewModel.load(viewModel.detailItemViewModel.getThemeId());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The composite is cleared, not disposed, so it still accepts new subscriptions if the view is
    // created again.
    disposables.clear();
  }

  private void goBack() {
    if (activity != null) {
      // Takes the same path as the system back key: it pops the back stack, or closes the activity
      // when the stack is empty.
      activity.onBackPressed();
    }
  }

  private void closeActivity() {
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public List<TransitionName> getEnterTransitionNames(final String stackName) {
    // The names come from the arguments written in newInstance, so they are the same ones the
    // source views used.
    final IntentExtra parse = IntentExtra.parse(getArguments());
    return parse.getTransitionNames();
  }

  @Override
  public boolean isReorderingAllowed() {
    return true;
  }

  @Override
  public View getFragmentView() {
    return getView();
  }

  @Override
  public List<TransitionName> getExitTransitionNames(final String intoStackName) {
    // This screen offers no shared elements when navigating away from it.
    return null;
  }

  public static abstract class IntentExtra implements Parcelable {

    private static final String EXTRA_NAME = "IntentExtra";

    public abstract int getThemeId();

    public abstract String getLabel();

    public abstract String getTitle();

    public abstract String getAuthor();

    public abstract String getCharge();

    public abstract String getImageUrl();

    public abstract List<TransitionName> getTransitionNames();

    public static abstract class Builder {

      public abstract Builder setThemeId(int themeId);

      public abstract Builder setLabel(String label);

      public abstract Builder setTitle(String title);

      public abstract Builder setAuthor(String author);

      public abstract Builder setCharge(String charge);

      public abstract Builder setImageUrl(String imageUrl);

      public abstract Builder setTransitionNames(List<TransitionName> transitionNames);

      public abstract IntentExtra build();
    }

    public static Builder builder() {
      return new $AutoValue_StationThemeDetailFragment_IntentExtra.DetailIntentExtraBuilder();
    }

    public static IntentExtra parse(final Bundle args) {
      if (args == null) {
        return builder().build();
      }
      // Reads back the value that newInstance stored under EXTRA_NAME.
      final IntentExtra parcelable = args.getParcelable(IntentExtra.EXTRA_NAME);
      return parcelable == null ? builder().build() : parcelable;
    }

    private static void setTransitionNames(final View view,
        final List<TransitionName> transitionNames) {
      // A null list means no shared elements. Ids with no matching view in this layout are
      // skipped.
      if (transitionNames == null) {
        return;
      }
      for (final TransitionName transitionName : transitionNames) {
        final View targetView = view.findViewById(transitionName.getTransitionId());
        if (targetView != null) {
          targetView.setTransitionName(transitionName.getTransitionName());
        }
      }
    }
  }
}
