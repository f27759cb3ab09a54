/*
 * Shows an empty-state screen whose message text and full-screen flag arrive through the argument
 * bundle. newInstance packs both values, onCreate unpacks them into fields, and onCreateView
 * passes them to the data-bound layout. The fields must therefore be read in onCreate, before the
 * view is inflated.
 */
package com.naver.vibe.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.R;
import com.naver.vibe.databinding.FragmentSimpleEmptyBinding;
import com.naver.vibe.util.fullscreen.FullScreenLayoutFragment;

public final class SimpleEmptyFragment extends MainHolderFragment implements FullScreenLayoutFragment {

    private static final String KEY_EMPTY_STRING = "KEY_EMPTY_STRING";
    private static final String KEY_ENABLED_FULLSCREEN = "KEY_ENABLED_FULLSCREEN";

    private String emptyString;
    private boolean enabledFullScreen;

    /**
     * Keeping the values in the arguments bundle, rather than in constructor fields, lets the
     * framework restore them when it recreates the fragment.
     */
    public static SimpleEmptyFragment newInstance(String emptyString, boolean enabledFullScreen) {
        Bundle args = new Bundle();
        args.putString(KEY_EMPTY_STRING, emptyString);
        args.putBoolean(KEY_ENABLED_FULLSCREEN, enabledFullScreen);

        SimpleEmptyFragment fragment = new SimpleEmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the message stays null and the full-screen flag stays false.
        if (getArguments() != null) {
            emptyString = getArguments().getString(KEY_EMPTY_STRING);
            enabledFullScreen = getArguments().getBoolean(SimpleEmptyFragment.KEY_ENABLED_FULLSCREEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentSimpleEmptyBinding binding = getDataBindingFactory().inflate(inflater, R.layout.fragment_simple_empty,
                container, false);
        binding.setEmptyString(emptyString);
        binding.setEnabledFullScreen(enabledFullScreen);
        return binding.getRoot();
    }
}
