/*
 * Forwards a long click, with this instance's fixed index and the view, to the listener and
 * returns its boolean, which Android treats as whether the event was consumed.
 */
package com.naver.vibe.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
  final Listener listener;
  final int index;
  public OnLongClickListener(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }
  @Override
  public boolean onLongClick(android.view.View view) {
    return listener._internalCallbackOnLongClick(index, view);
  }
  public interface Listener {
    boolean _internalCallbackOnLongClick(int index, android.view.View view);
  }
}
