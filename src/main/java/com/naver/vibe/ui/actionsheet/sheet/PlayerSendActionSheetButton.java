/*
 * Send button for the player's send sheet. By default it uses the send label and send text colour,
 * and it switches to a plural label once more than one recipient is checked.
 */
package com.naver.vibe.ui.actionsheet.sheet;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class PlayerSendActionSheetButton extends ActionSheetButton {
    public PlayerSendActionSheetButton() {
        this(R.string.btn_send);
    }

    public PlayerSendActionSheetButton(@StringRes int textId) {
        this(textId, R.attr.actionSheetSendTextColor);
    }

    public PlayerSendActionSheetButton(@StringRes int textId, @AttrRes int textColorAttr) {
        super(textId, textColorAttr);
    }

    @Override
    public String getButtonText(int count) {
        // The checked count picks the branch, but the plural form is chosen by the count argument.
        // With zero or one user checked, the parent's label is used.
        final int checked = getCheckedCount();
        if (checked > 1) {
            return AppResources.getQuantityString(R.plurals.btn_multi_send, count);
        } else {
            return super.getButtonText(count);
        }
    }
}
