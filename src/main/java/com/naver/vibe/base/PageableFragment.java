/*
 * Contract for fragments that accept page events delivered as RxAction objects.
 */
package com.naver.vibe.base;

import com.naver.vibe.util.bus.RxAction;

public interface PageableFragment {
    void dispatchPageableFragmentEvent(RxAction event);
}
