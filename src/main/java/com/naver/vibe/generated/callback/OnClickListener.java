/*
 * Turns a view click into a call on the listener, passing this instance's fixed index and the
 * view, so one listener can serve many click sources.
 */
package com.naver.vibe.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener listener;
  final int index;
  public OnClickListener(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }
  @Override
  public void onClick(android.view.View view) {
    listener._internalCallbackOnClick(index, view);
  }
  public interface Listener {
    void _internalCallbackOnClick(int index, android.view.View view);
  }
}
