/*
 * Shows an album's or playlist's details on a full-screen read-more page, with a shared-element
 * enter transition from the page that opened it. A factory packs the details into a Parcelable
 * IntentExtra in the fragment arguments. onCreateView unpacks them into an EndReadMoreViewModel,
 * binds it, and postpones the enter transition. onActivityCreated then loads the image URLs as one
 * layered drawable and resumes the transition after the first pre-draw, or shows a fallback image
 * when there are no URLs or the load fails. Subscriptions share one CompositeDisposable that is
 * cleared in onDestroyView, and the bottom navigation is hidden while the page is shown and
 * restored when its view is destroyed.
 */
package com.naver.vibe.ui.end.more;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.BR;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.base.ContentFragment;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.databinding.FragmentEndReadMoreBinding;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.glide.loader.ImageUri;
import com.naver.vibe.glide.loader.LayeredImageHelper;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class EndReadMoreFragment extends MainHolderFragment
        implements ContentFragment, SharedElementFragment, FullScreenLayoutFragment {
    /**
     * The duration in milliseconds applied to both the shared-element enter transition and the
     * exit fade in onCreate.
     */
    public static final int TRANSITION_DURATION = 250;

    /**
     * The arguments are stored under EXTRA_NAME as a Parcelable, so they survive fragment
     * recreation. getIntentExtra reads them back from the same key.
     */
    public abstract static class IntentExtra implements Parcelable {
        public static final String EXTRA_NAME = "IntentExtra";

        @NonNull
        public static Builder builder() {
            return new $AutoValue_EndReadMoreFragment_IntentExtra.IntentExtraBuilder();
        }

        @NonNull
        public abstract String getId();

        @Nullable
        public abstract String getTitle();

        @Nullable
        public abstract String getSubtitle();

        @Nullable
        public abstract String getDescription();

        @Nullable
        public abstract List<String> getImageUrls();

        @Nullable
        public abstract String getProviderName();

        @Nullable
        public abstract String getProductionName();

        @Nullable
        public abstract String getAgencyName();

        @Nullable
        public abstract List<TransitionName> getTransitionNames();

        public abstract static class Builder {
            @NonNull
            public abstract Builder setId(@NonNull String id);

            @NonNull
            public abstract Builder setTitle(@Nullable String title);

            @NonNull
            public abstract Builder setSubtitle(@Nullable String subtitle);

            @NonNull
            public abstract Builder setDescription(@Nullable String description);

            @NonNull
            public abstract Builder setImageUrls(@Nullable List<String> imageUrls);

            @NonNull
            public abstract Builder setProviderName(@Nullable String providerName);

            @NonNull
            public abstract Builder setProductionName(@Nullable String productionName);

            @NonNull
            public abstract Builder setAgencyName(@Nullable String agencyName);

            @NonNull
            public abstract Builder setTransitionNames(@Nullable List<TransitionName> transitionName);

            @NonNull
            public abstract IntentExtra build();
        }
    }

    @NonNull
    private CompositeDisposable disposables = new CompositeDisposable();

    private EndReadMoreViewModel viewModel;

    private FragmentEndReadMoreBinding binding;

    /**
     * The numeric album id becomes the required string id. The single album image becomes a
     * one-element list, and the provider name is left unset, so its row stays hidden.
     */
    @NonNull
    public static EndReadMoreFragment newInstance(@NonNull Album album,
            @Nullable List<TransitionName> transitionNames) {
        return newFragment(IntentExtra.builder()
                .setId(String.valueOf(album.getAlbumId()))
                .setTitle(album.getAlbumTitle())
                .setSubtitle(ArtistItemUtils.concatArtistsNames(album))
                .setDescription(album.getDescription())
                .setImageUrls(Collections.singletonList(album.getImageUrl()))
                .setProductionName(album.getProductionName())
                .setAgencyName(album.getAgencyName())
                .setTransitionNames(transitionNames)
                .build());
    }

    /**
     * Playlists supply their own list of image URLs, which are later layered into one image.
     * Production and agency names are left unset.
     */
    @NonNull
    public static EndReadMoreFragment newInstance(@NonNull Playlist playlist,
            @Nullable List<TransitionName> transitionNames) {
        return newFragment(IntentExtra.builder()
                .setId(playlist.getPlaylistId())
                .setTitle(playlist.getTitle())
                .setSubtitle(playlist.getSubTitle())
                .setDescription(playlist.getDesc())
                .setImageUrls(playlist.getImageUrls())
                .setProviderName(playlist.getProviderName())
                .setTransitionNames(transitionNames)
                .build());
    }

    /**
     * All screen data travels in the arguments Bundle rather than in fields, so it is still
     * available after the system recreates the fragment.
     */
    private static EndReadMoreFragment newFragment(@NonNull IntentExtra extra) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(IntentExtra.EXTRA_NAME, extra);

        EndReadMoreFragment fragment = new EndReadMoreFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public View getFragmentView() {
        return getView();
    }

    @Nullable
    @Override
    public List<TransitionName> getEnterTransitionNames(@Nullable String path) {
        // When there are no arguments, no shared elements are matched on enter. The same
        // transition names are also set on views in applyTransitionNames.
        if (getIntentExtra() == null) {
            return null;
        } else {
            return getIntentExtra().getTransitionNames();
        }
    }

    @Nullable
    @Override
    public List<TransitionName> getExitTransitionNames(@Nullable String path) {
        // This page offers no shared elements when another page is opened from it.
        return null;
    }

    @Override
    public boolean isExpandContent() {
        // Returning true makes onPreDrawDone hide the bottom navigation and onDestroyView show it
        // again.
        return true;
    }

    @Override
    public boolean isReorderingAllowed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These transitions are set in onCreate so they are in place before the fragment's view
        // enters.
        TransitionInflater inflater = TransitionInflater.from(getContext());
        Transition changeBoundsTransition = inflater.inflateTransition(R.transition.change_transform);
        changeBoundsTransition.setDuration(TRANSITION_DURATION);
        Transition fadeTransition = inflater.inflateTransition(R.transition.fade);
        fadeTransition.setDuration(TRANSITION_DURATION);

        setSharedElementEnterTransition(changeBoundsTransition);
        setExitTransition(fadeTransition);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentEndReadMoreBinding) getDataBindingFactory()
                .inflate(inflater, R.layout.fragment_end_read_more, container, false);

        IntentExtra extra = getIntentExtra();
        // Without an extra, the layout is returned unbound, the transition is not postponed, and
        // viewModel stays null.
        if (extra == null) {
            return binding.getRoot();
        }

        // The enter transition waits until the main image is ready. Either showFallbackImage or
        // onPreDrawDone resumes it, so every path that leaves this method with an extra must reach
        // one of them.
        postponeEnterTransition();

        viewModel = new EndReadMoreViewModel();
        viewModel.setTitle(extra.getTitle());
        viewModel.setSubtitle(extra.getSubtitle());
        viewModel.setDescription(extra.getDescription());
        viewModel.setImageUrls(extra.getImageUrls());
        viewModel.setProviderName(extra.getProviderName());
        viewModel.setProductionName(extra.getProductionName());
        viewModel.setAgencyName(extra.getAgencyName());

        binding.setVariable(BR.viewModel, viewModel);

        // Transition names are set while the view is being created, so the transition framework
        // can match shared elements by name.
        applyTransitionNames(binding.getRoot(), extra.getTransitionNames());
        return binding.getRoot();
    }

    /**
     * Each TransitionName pairs a view id with a name. Ids that are not found in this layout are
     * skipped, and a null list leaves all names unset.
     */
    private void applyTransitionNames(View root, @Nullable List<TransitionName> transitionNames) {
        if (transitionNames == null) {
            return;
        }

        for (TransitionName transitionName : transitionNames) {
            View view = root.findViewById(transitionName.getTransitionId());
            if (view != null) {
                view.setTransitionName(transitionName.getTransitionName());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RequestOptions options = GlideOptionProvider.forAlbum();

        // readImageUrls returns null when the view model has no image URLs, which makes the Maybe
        // complete empty. doOnComplete sits before flatMap, so it sees only that empty case and
        // shows the fallback image. Otherwise the URLs become image URIs, then the loaded
        // drawables, then one layered image. An error at any stage, including a null viewModel
        // when there were no arguments, shows the fallback image through doOnError. The empty
        // error consumer stops RxJava from treating an error that has already been handled as
        // unhandled.
        disposables.add(Maybe
                .fromCallable(this::readImageUrls)
                .doOnComplete(() -> onImageLoadComplete(options))
                .flatMap(EndReadMoreFragment::toImageUriList)
                .flatMapObservable(images -> loadLayeredImages(options, images))
                .doOnError(e -> onImageLoadError(options, e))
                .subscribe(this::showLayeredImage, e -> { }));
    }

    @Nullable
    private List<String> readImageUrls() throws Exception {
        return viewModel.getImageUrls();
    }

    private void onImageLoadComplete(RequestOptions options) throws Exception {
        showFallbackImage(options);
    }

    @NonNull
    private static MaybeSource<List<String>> toImageUriList(@NonNull List<String> urls) throws Exception {
        // The URLs are mapped in order and gathered into one list, so layer order follows the
        // order of the image URLs.
        return Observable
                .fromIterable(urls)
                .map(EndReadMoreFragment::toImageUri)
                .toList()
                .toMaybe();
    }

    private static String toImageUri(String url) throws Exception {
        // Each URL is wrapped in ImageUri with the fixed value 900, and its string form is what
        // the loader receives.
        return new ImageUri(url, 900).toString();
    }

    @NonNull
    private ObservableSource<List<Drawable>> loadLayeredImages(RequestOptions options, @NonNull List<String> images) throws Exception {
        return LayeredImageHelper.loadImageDrawables(getContext(), options, images);
    }

    private void onImageLoadError(RequestOptions options, Throwable e) throws Exception {
        showFallbackImage(options);
    }

    /**
     * The drawable comes from the error resource of the album Glide options, and the postponed
     * transition starts at once, so the page never waits on an image that cannot load.
     */
    private void showFallbackImage(RequestOptions options) {
        binding.endMainImg.setImageResource(options.getErrorId());
        startPostponedEnterTransition();
    }

    private void showLayeredImage(List<Drawable> drawables) {
        // This pre-draw subscription is registered before Glide loads the image, so it catches the
        // first draw that follows. first(0) ends after one event, and doFinally then runs
        // onPreDrawDone once, whether that first event arrives or the stream is disposed. The
        // subscription sits in disposables, so clearing it also runs doFinally.
        disposables.add(RxView
                .preDraws(binding.endMainImg, EndReadMoreFragment::alwaysTrue)
                .first(0)
                .doFinally(this::onPreDrawDone)
                .subscribe());

        GlideApp.with(this)
                .load(new LayerDrawable(drawables.toArray(new Drawable[0])))
                .dontAnimate()
                .into(binding.endMainImg);
    }

    @NonNull
    private static Boolean alwaysTrue() throws Exception {
        // The pre-draw listener returns true, so the frame is never held back while it waits.
        return true;
    }

    private void onPreDrawDone() throws Exception {
        // The bottom navigation is hidden only after the image has been drawn, just before the
        // enter transition resumes.
        setBottomNavigationVisibility(!isExpandContent());
        startPostponedEnterTransition();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding is set in onCreateView, which runs before this method, so the close button
        // already exists here.
        disposables.add(RxView.clicks(binding.closeBtn)
                .subscribe(this::onCloseClicked));
    }

    private void onCloseClicked(Object event) throws Exception {
        onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // view created on this same fragment can add new ones. After dispose(), any later add
        // would be disposed at once.
        disposables.clear();
        setBottomNavigationVisibility(isExpandContent());
    }

    @Nullable
    private IntentExtra getIntentExtra() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }

        // This returns null when no extra is stored under EXTRA_NAME, and callers treat that like
        // missing arguments.
        return (IntentExtra) arguments.getParcelable(IntentExtra.EXTRA_NAME);
    }
}
