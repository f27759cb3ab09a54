/*
 * Base for share go actions. execute parses the URI query and verifies the user id through
 * LineShareRepository. Only if verification completes does it hand the item id to the subclass; a
 * verification error shows a no-match toast instead.
 */
package com.naver.vibe.scheme.action.type;

import android.text.TextUtils;

import com.google.common.base.Splitter;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.LineShareRepository;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.util.VibeToastHelper;

import java.util.Map;

public abstract class AbsShareGoType extends ActionGoType {

    AbsShareGoType(String type) {
        super(type);
    }

    @Override
    public final void execute(ActionPair actionPair) {
        // Takes the text between the first and second question marks. For example, a URI ending
        // ?user=u1&itemID=99 yields user=u1&itemID=99, which the splitter turns into {user=u1,
        // itemID=99}.
        String queryString = actionPair.getUri().toString().split("\\?")[1];
        Map<String, String> parameters = Splitter.on('&').trimResults()
                .withKeyValueSeparator("=")
                .split(queryString);
        String userId = parameters.get("user");
        String itemId = parameters.get("itemID");
        // With no itemID nothing happens, not even verification.
        if (!TextUtils.isEmpty(itemId)) {
            // onErrorComplete turns a failure into completion after the toast, so subscribe needs
            // no error handler.
            LineShareRepository.verifyUser(userId)
                    .doOnComplete(() -> executeWithId(actionPair, itemId))
                    .doOnError(AbsShareGoType::showMatchError)
                    .onErrorComplete()
                    .subscribe();
        }
    }

    private void executeWithId(ActionPair actionPair, String id) throws Exception {
        executeInternal(actionPair, id);
    }

    private static void showMatchError(Throwable throwable) throws Exception {
        VibeToastHelper.show(R.string.line_share_scheme_none_match_id_msg);
    }

    protected abstract void executeInternal(ActionPair actionPair, String itemId);
}
