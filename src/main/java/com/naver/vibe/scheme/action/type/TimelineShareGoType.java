/*
 * Opens share item selection for a verified timelineShare request, using the item id parsed by
 * AbsShareGoType.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.lineshare.LineShareLauncher;

public final class TimelineShareGoType extends AbsShareGoType {

    public TimelineShareGoType() {
        super("timelineShare");
    }

    @Override
    protected void executeInternal(ActionPair actionPair, String itemId) {
        LineShareLauncher.startShareItemSelectionActivity(actionPair.getActivity(), itemId);
    }
}
