/*
 * Wraps a listener and a fixed index as a no-argument Kotlin function; invoke() returns the
 * listener's Boolean result for that index.
 */
package com.naver.vibe.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<java.lang.Boolean> {
  final Listener listener;
  final int index;
  public Function0(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }
  @Override
  public java.lang.Boolean invoke() {
    return listener._internalCallbackInvoke(index);
  }
  public interface Listener {
    java.lang.Boolean _internalCallbackInvoke(int index);
  }
}
