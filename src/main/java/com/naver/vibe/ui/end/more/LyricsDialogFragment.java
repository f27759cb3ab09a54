/*
 * Shows a track's lyrics in a full-screen dialog. onCreate gets a LyricsViewModel scoped to this
 * fragment, and onCreateChooserDialog binds that view model to the inflated layout inside a
 * LyricsDialog. When the dialog becomes visible, onShow reads the content uri from the arguments
 * and starts the load. The error view's action button runs the same load again. The nested dialog
 * wires its own close button and sizes its window to fill the screen.
 */
package com.naver.vibe.ui.end.more;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.naver.vibe.R;
import com.naver.vibe.databinding.DialogLyricsBinding;
import com.naver.vibe.ui.dialog.BaseDialogFragment;

import io.reactivex.Maybe;

public class LyricsDialogFragment extends BaseDialogFragment<LyricsDialogFragment.LyricsDialog> implements DialogInterface.OnShowListener {
    private LyricsViewModel viewModel;

    public LyricsDialogFragment() {
        super("LyricsDialogFragment");
    }

    /**
     * The uri is stored under its own extra key so that LyricsContentUri.parse can read it back
     * from the arguments in onShow.
     */
    public static LyricsDialogFragment newInstance(LyricsContentUri contentUri) {
        Bundle args = new Bundle();
        args.putParcelable(contentUri.getExtraKey(), contentUri);

        LyricsDialogFragment fragment = new LyricsDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the dialog is built and shown, because the binding and
        // onShow both read this field.
        viewModel = ViewModelProviders.of(this).get(LyricsViewModel.class);
    }

    @Override
    public LyricsDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        // Binding the view model lets the layout read the item list and the error view state
        // without extra wiring.
        DialogLyricsBinding binding = DialogLyricsBinding.inflate(LayoutInflater.from(getContext()));
        binding.setViewModel(viewModel);

        LyricsDialog dialog = new LyricsDialog(context);
        // The title feature has to be requested before setContentView, because window features
        // cannot be requested once content is set.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setOnShowListener(this);

        return dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The uri is parsed again from the arguments on each show, so a reshow reloads the same
        // track.
        LyricsContentUri contentUri = LyricsContentUri.parse(getArguments());

        if (viewModel != null) {
            viewModel.loadData(contentUri);
            // The observer is tied to this fragment's lifecycle, and each action event reruns
            // loadData with the uri captured here.
            viewModel.errorHandlingViewModel.actionBtnEvent.observe(this, v -> reloadOnAction(contentUri, v));
        }
    }

    private void reloadOnAction(LyricsContentUri contentUri, Void v) {
        viewModel.loadData(contentUri);
    }

    /**
     * Uses DialogTheme, closes itself from the layout's close button and stretches its window to
     * match the parent in both directions.
     */
    static class LyricsDialog extends AppCompatDialog {
        LyricsDialog(Context context) {
            this(context, R.style.DialogTheme);
        }

        private LyricsDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Maybe.fromCallable completes empty when the callable returns null, so without a
            // close button in the layout no click stream is subscribed and nothing fails.
            Maybe.fromCallable(this::findCloseButton)
                    .flatMapObservable(RxView::clicks)
                    .doOnNext(this::onCloseClicked)
                    .subscribe();

            // The same null-tolerant pattern applies to the window: the layout is only set when
            // getWindow returns one, after super.onCreate has run.
            Maybe.fromCallable(this::getWindow)
                    .doOnSuccess(LyricsDialog::setFullScreenLayout)
                    .subscribe();
        }

        private View findCloseButton() throws Exception {
            return findViewById(R.id.lyrics_close_btn);
        }

        private void onCloseClicked(Object event) throws Exception {
            this.dismiss();
        }

        private static void setFullScreenLayout(Window window) throws Exception {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
