/*
 * Renders one tutorial page. newInstance stores the TutorialPage enum in the arguments bundle,
 * onCreate reads it back into a field, and onViewCreated hands it to the data-binding layout
 * inflated in onCreateView. The lifecycle order matters: binding is non-null only after
 * onCreateView, and the page is set only after onCreate.
 */
package com.naver.vibe.ui.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.base.BaseFragment;
import com.naver.vibe.databinding.ViewTutorialPageBinding;

public class TutorialFragment extends BaseFragment {
    private static final String KEY_TUTORIAL_PAGE = "KEY_TUTORIAL_PAGE";

    /**
     * Stays PAGE_1 when the fragment was created without arguments; if arguments exist but lack
     * the key, getSerializable returns null and this field becomes null.
     */
    private TutorialPage tutorialPage = TutorialPage.PAGE_1;
    private ViewTutorialPageBinding binding;

    public static TutorialFragment newInstance(TutorialPage tutorialPage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TUTORIAL_PAGE, tutorialPage);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            tutorialPage = (TutorialPage) args.getSerializable(KEY_TUTORIAL_PAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewTutorialPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setTutorialPage(tutorialPage);
    }
}
