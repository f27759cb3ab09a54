/*
 * Shows a full-screen pager of images whose URLs come from the fragment arguments, switched by
 * swiping left or right. The URLs go into ImageStreamsViewModel, and the pager adapter reads the
 * same list instance. The ViewModel also holds the "current / total" strings that the layout binds
 * to, and page selection updates the current one. A page transformer slides each image at half the
 * page's speed for a parallax effect. The close button pops the parent player fragment, and touch
 * on the player panel is turned off from view creation until the view is destroyed.
 */
package com.naver.vibe.player.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.AppResources;
import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentImageStreamsBinding;
import com.naver.vibe.databinding.ViewPlayerImageStreamBinding;
import com.naver.vibe.glide.GlideApp;
import com.naver.vibe.player.PlayerHolderFragment;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 이미지 스트림 플레이어 화면 Fragment
 * 이미지 리스트를 받아서 좌우 swipe 를 통해 이미지를 전환한다
 */

public final class ImageStreamsFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    /**
     * Argument key for an ArrayList<String> of image URLs; if there are no arguments or no list,
     * the ViewModel ends up with an empty list and the pager with zero pages.
     */
    public static final String EXTRA_KEY_IMAGE_URLS = "imageUrls";

    private FragmentImageStreamsBinding binding;
    /**
     * Holds the close-button subscription; clear() rather than dispose() keeps it usable if the
     * view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ImageStreamsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageStreamsViewModel viewModel = ViewModelProviders.of(this).get(ImageStreamsViewModel.class);

        Bundle args = getArguments();
        ArrayList<String> imageUrls = args != null ? args.getStringArrayList(EXTRA_KEY_IMAGE_URLS) : null;
        // setItems copies the URLs into the ViewModel's own list and resets the counter to "1" (or
        // "0" when empty) before the pager exists.
        viewModel.setItems(imageUrls);

        binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_image_streams, container, false);
        // false keeps the normal child drawing order; the lambda only forwards to the static
        // transform.
        binding.viewPager.setPageTransformer(false, (page, position) -> applyPageTransform(page, position));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No op
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, but the counter is shown from 1, so selecting
                // the third page (position 2) sets "3".
                viewModel.currentIndex.set(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No op
            }
        });
        // The adapter shares the ViewModel's list instance, so it sees any later change to that
        // list.
        binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.getItems()));
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    /**
     * position is the page's offset from the centred page: 0 centred, -1 one page to the left, 1
     * one page to the right; pages further right than 1 are left alone. The image moves against
     * the scroll by half the width, e.g. width 1080 at position -0.5 gives -(-0.5) * 540 = 270px.
     * pageWidth / 2 is integer division, so an odd width such as 1081 also gives 540.
     */
    private static void applyPageTransform(View page, float position) {
        if (position <= 1) {
            // Assumes each page root is a ViewGroup whose first child is the image view.
            View image = ((ViewGroup) page).getChildAt(0);
            int pageWidth = page.getWidth();
            float translationX = -position * (pageWidth / 2);
            image.setTranslationX(translationX);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with enabledTouchPlayerPanel(true) in onDestroyView, so panel touch stays off
        // only while this view exists.
        enabledTouchPlayerPanel(false);

        disposables.add(RxView.clicks(binding.closeBtn).subscribe(this::onCloseClicked));
    }

    private void onCloseClicked(Object o) throws Exception {
        closePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        enabledTouchPlayerPanel(true);
        // Drops the close-click subscription together with the view; a new one is added in the
        // next onViewCreated.
        disposables.clear();
    }

    private void closePlayer() {
        // If the parent fragment is null, fromCallable completes empty, so popBackStack is
        // skipped.
        Maybe.fromCallable(this::getParentPlayerFragment)
                .doOnSuccess(PlayerHolderFragment::popBackStack)
                .subscribe();
    }

    private PlayerHolderFragment getParentPlayerFragment() throws Exception {
        return (PlayerHolderFragment) getParentFragment();
    }

    /**
     * ImageStreamsFragment 에서 이미지를 보여주기 위한 adapter
     */
    private static class ImagePagerAdapter extends PagerAdapter {

        /**
         * May be null, which getCount treats as zero pages.
         */
        private List<String> imageUrls;
        private LayoutInflater inflater;

        ImagePagerAdapter(List<String> urls) {
            imageUrls = urls;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflater is created once, from the first container's context, and reused for
            // later pages.
            if (inflater == null) {
                inflater = LayoutInflater.from(container.getContext());
            }

            ViewPlayerImageStreamBinding binding = ViewPlayerImageStreamBinding.inflate(inflater, container, false);
            // Loads with the context from AppResources rather than the fragment, and
            // skipMemoryCache(true) keeps these images out of Glide's memory cache.
            GlideApp.with(AppResources.getContext())
                    .load(getImageUrl(position))
                    .skipMemoryCache(true)
                    .into(binding.image);
            // The root view is added and also returned as the page key, which isViewFromObject
            // compares by identity.
            container.addView(binding.getRoot(), 0);
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        private String getImageUrl(int position) {
            return imageUrls.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page
            // instead of keeping the old ones.
            return POSITION_NONE;
        }
    }
}
