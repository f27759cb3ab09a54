/*
 * Adapts the data-binding SeekBar progress callback, handing the bar, the new progress and whether
 * the user caused the change to the listener together with this instance's fixed index.
 */
package com.naver.vibe.generated.callback;

public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
  final Listener listener;
  final int index;
  public OnProgressChanged(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }
  @Override
  public void onProgressChanged(android.widget.SeekBar view, int progress, boolean fromUser) {
    listener._internalCallbackOnProgressChanged(index, view, progress, fromUser);
  }
  public interface Listener {
    void _internalCallbackOnProgressChanged(int index, android.widget.SeekBar view, int progress, boolean fromUser);
  }
}
