/*
 * Runs by calling the listener with this instance's fixed index, so one listener can handle
 * several runnables.
 */
package com.naver.vibe.generated.callback;

public final class Runnable implements java.lang.Runnable {
  final Listener listener;
  final int index;
  public Runnable(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }
  @Override
  public void run() {
    listener._internalCallbackRun(index);
  }
  public interface Listener {
    void _internalCallbackRun(int index);
  }
}
