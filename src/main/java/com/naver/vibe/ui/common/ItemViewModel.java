/*
 * Base view model for one list item, exposing size, background, resource attribute, loaded and
 * enabled state as data-binding properties. Each setter stores its value and notifies its BR id so
 * bound views refresh. Item actions leave through an event relay that the owner sets with
 * setItemEventRelay. invokeEvent pushes an action into that relay and, if a log store was created,
 * sends that store's messages for the click type. Subclasses supply the layout and may override
 * the click hooks.
 */
package com.naver.vibe.ui.common;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.util.ResourceAttribute;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.vlog.LogMessageStore;
import com.naver.vibe.vlog.VibeLogger;

/**
 * 리스트/데이터 안에 있는 개별 아이템의 ViewModel로 구성.
 *
 * <p>연습 구현</p>
 * <pre><code>
 * public class DemoItemViewModel extends ItemViewModel {
 *
 * @Override public int getLayoutRes() { return R.layout.view_demo; }
 *
 * @Bindable public String getTitle() { return mTitle; }
 *
 * @Bindable public String getTime() { return mTime; }
 * }
 * </code></pre>
 */
public abstract class ItemViewModel extends BaseObservable implements BindableItem, ItemEventRelayComponent {

  private boolean matchParentWidth;
  private boolean matchParentHeight;
  private int backgroundColorRes;
  private ResourceAttribute resourceAttribute;
  private boolean dataLoaded;
  /**
   * Items start enabled, while the other flags start false, so width and height default to
   * WRAP_CONTENT.
   */
  private boolean enabled = true;

  private Relay<RxAction> itemEventRelay;

  private LogMessageStore logMessageStore;

  @Bindable
  public boolean isMatchParentWidth() {
    return matchParentWidth;
  }

  @Bindable
  public boolean isMatchParentHeight() {
    return matchParentHeight;
  }

  @Bindable
  public int getHeight() {
    // Turns the flag into a LayoutParams value: true gives MATCH_PARENT (-1), false gives
    // WRAP_CONTENT (-2); getWidth does the same for the width flag.
    return matchParentHeight ? MATCH_PARENT : WRAP_CONTENT;
  }

  @Bindable
  public int getWidth() {
    return matchParentWidth ? MATCH_PARENT : WRAP_CONTENT;
  }

  @Bindable
  public int getBackgroundColorRes() {
    return backgroundColorRes;
  }

  @Bindable
  public ResourceAttribute getResourceAttribute() {
    return resourceAttribute;
  }

  @Bindable
  public boolean isDataLoaded() {
    return dataLoaded;
  }

  @Bindable
  public boolean isEnabled() {
    return enabled;
  }

  public void setMatchParentWidth(boolean matchParentWidth) {
    this.matchParentWidth = matchParentWidth;
    notifyPropertyChanged(BR.matchParentWidth);
  }

  public void setMatchParentHeight(boolean matchParentHeight) {
    this.matchParentHeight = matchParentHeight;
    notifyPropertyChanged(BR.matchParentHeight);
  }

  public void setBackgroundColorRes(int backgroundColorRes) {
    this.backgroundColorRes = backgroundColorRes;
    notifyPropertyChanged(BR.backgroundColorRes);
  }

  public void setResourceAttribute(ResourceAttribute resourceAttribute) {
    this.resourceAttribute = resourceAttribute;
    notifyPropertyChanged(BR.resourceAttribute);
  }

  public void setDataLoaded(boolean dataLoaded) {
    this.dataLoaded = dataLoaded;
    notifyPropertyChanged(BR.dataLoaded);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyPropertyChanged(BR.enabled);
  }

  public LogMessageStore getLogMessageStore() {
    // The store is created on first request. invokeEvent reads the field directly, so it skips
    // logging until some caller has asked for the store.
    if (logMessageStore == null) {
      logMessageStore = new LogMessageStore();
    }
    return logMessageStore;
  }

  @Override
  public Relay<RxAction> getItemEventRelay() {
    return itemEventRelay;
  }

  @Override
  public void setItemEventRelay(Relay<RxAction> relay) {
    itemEventRelay = relay;
  }

  protected boolean invokeEvent(RxAction event) {
    // Sends with click type 0.
    return invokeEvent(event, 0);
  }

  protected boolean invokeEvent(RxAction event, int clickType) {
    // With no relay attached, the event is dropped and false is returned, so callers can tell
    // whether it was delivered.
    if (itemEventRelay != null) {
      itemEventRelay.accept(event);
      if (logMessageStore != null) {
        VibeLogger.send(logMessageStore.getMessages(clickType));
      }
      return true;
    }
    return false;
  }

  /**
   * The default click hook does nothing and the long-click hook returns false, reporting the long
   * click as unhandled; subclasses override either one.
   */
  public void onClickItem() {
  }

  public boolean onLongClickItem() {
    return false;
  }

}
