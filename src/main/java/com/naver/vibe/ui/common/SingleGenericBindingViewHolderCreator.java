/*
 * Base creator for lists with one view type: every item maps to view type 0 and binding variable
 * id 0.
 */
package com.naver.vibe.ui.common;

public abstract class SingleGenericBindingViewHolderCreator<T> implements GenericBindingViewHolderCreator<T> {

  @Override
  public int determineViewType(T item) {
    return 0;
  }

  @Override
  public int getBindingVariableId() {
    return 0;
  }
}
