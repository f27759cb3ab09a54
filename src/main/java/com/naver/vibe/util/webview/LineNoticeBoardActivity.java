/*
 * Extends the notice-board screen with a title bar and back button, inflated into the root layout
 * the base activity supplies. The title text comes from the board settings.
 */
package com.naver.vibe.util.webview;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.naver.vibe.R;
import com.naver.vibe.databinding.ViewWebviewHeaderBinding;

import jp.quatenex.common.android.notice.board.NoticeBoardActivity;

public final class LineNoticeBoardActivity extends NoticeBoardActivity {

    @Override
    public void addHeader(LinearLayout root) {
        // Passing true attaches the inflated header to root at once, so nothing else has to add
        // it.
        final ViewWebviewHeaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_webview_header, root, true);
        // A non-empty text title wins over the resource id. If both are missing, the title keeps
        // whatever the layout sets.
        if (!TextUtils.isEmpty(boardInfo.headerTitle)) {
            binding.title.setText(boardInfo.headerTitle);
        } else if(boardInfo.headerResId != 0){
            binding.title.setText(boardInfo.headerResId);
        }
        binding.btnBack.setOnClickListener(this::onBackButtonClicked);
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }
}
