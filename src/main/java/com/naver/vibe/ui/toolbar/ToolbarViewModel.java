/*
 * Holds the toolbar's data-binding state: title, subtitle, their alphas, background alpha,
 * visibility, one center item and left and right item lists. Callers choose items by
 * ToolbarEventType through center(), left() and right(). Each type is turned into an item view
 * model by the injected ToolbarItemFactory, placed in its slot with a change notification, and
 * then recorded in a map keyed by type. That map serves class lookups in get(), the
 * registered-type snapshot and per-type tint changes, while a separate set tracks activated types.
 * The item event relay is only stored and handed back here.
 */
package com.naver.vibe.ui.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.BR;
import com.naver.vibe.ui.common.ItemEventRelayComponent;
import com.naver.vibe.ui.toolbar.item.ToolbarItemViewModel;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * ToolbarView 를 위한 뷰모델로서 좌측, 중앙, 우측 영역의 item 을 {@link ToolbarItemViewModel} 형태로 관리한다.
 * ToolbarViewModel 설정시 {@link #left}, {@link #center}, {@link #right} 를 이용한다.
 *
 * activated 상태의 {@link ToolbarEventType} 은 set 형태로 관리됨 (복수개 선택 가능)
 */
public class ToolbarViewModel extends BaseObservable implements ItemEventRelayComponent {
    private float titleAlpha = 1.0f;
    private float subtitleAlpha = 1.0f;
    /**
     * Starts at 0.0f as a field default, while the title and subtitle alphas start fully opaque at
     * 1.0f.
     */
    private float backgroundAlpha;

    private boolean visible = true;

    /**
     * Public observable bound directly, so it notifies on its own rather than through
     * notifyPropertyChanged.
     */
    public ObservableBoolean isLocalTrackList = new ObservableBoolean(false);

    /**
     * These list instances live as long as the view model; the setters replace their contents, not
     * the lists, so bound observers stay attached.
     */
    private ObservableList<ToolbarItemViewModel> leftItems = new ObservableArrayList<>();
    private ObservableList<ToolbarItemViewModel> rightItems = new ObservableArrayList<>();
    private ToolbarItemViewModel centerItem;

    private Relay<RxAction> itemEventRelay;

    private ToolbarItemFactory itemFactory;

    /**
     * Independent of registration: a type can be activated even when no item for it is registered.
     */
    private Set<ToolbarEventType> activatedTypes = new HashSet<>();
    /**
     * Holds one item per type, so a later item with the same type replaces the earlier one.
     * Entries are only added or overwritten, so items from an earlier left() or right() call stay
     * here unless a newer item reports the same type.
     */
    private Map<ToolbarEventType, ToolbarItemViewModel> itemsByType = new HashMap<>();

    private String title;
    private String subtitle;

    public ToolbarViewModel(ToolbarItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    @Override
    public void setItemEventRelay(Relay<RxAction> itemEventRelay) {
        this.itemEventRelay = itemEventRelay;
    }

    @Override
    public Relay<RxAction> getItemEventRelay() {
        return itemEventRelay;
    }

    /**
     * {@link ToolbarItemViewModel} 의 register 된 instance 를 반환함.
     *
     * @param viewModelClass {@link ToolbarItemViewModel} 의 subclass 여야 함.
     * @param <P>            viewModelClass
     * @return register 된 instance 를 Maybe 로 반환함. 없으면 빈 Maybe 를 반환함.
     */
    public <P> Maybe<P> get(Class<P> viewModelClass) {
        // fromIterable reads the map values when the Maybe is subscribed, not when get() is
        // called. It keeps the first value that is an instance of viewModelClass in HashMap
        // iteration order, so with several matches the one returned is not fixed. It completes
        // empty when none match.
        return Observable
                .fromIterable(itemsByType.values())
                .ofType(viewModelClass)
                .firstElement();
    }

    public Set<ToolbarEventType> getRegisteredToolbarEventTypes() {
        // Returns a copy, so callers cannot change the registrations through it.
        return new HashSet<>(itemsByType.keySet());
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public float getTitleAlpha() {
        return titleAlpha;
    }

    @Bindable
    public float getSubtitleAlpha() {
        return subtitleAlpha;
    }

    @Bindable
    public float getBackgroundAlpha() {
        return backgroundAlpha;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    /**
     * Package-private, so only binding code in this package reads the slots.
     */
    @Bindable
    ToolbarItemViewModel getCenterItem() {
        return centerItem;
    }

    @Bindable
    ObservableList<ToolbarItemViewModel> getLeftItems() {
        return leftItems;
    }

    @Bindable
    ObservableList<ToolbarItemViewModel> getRightItems() {
        return rightItems;
    }

    @Bindable
    Set<ToolbarEventType> getActivatedTypes() {
        // Returns the live set, not a copy.
        return activatedTypes;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void setTitleAlpha(float titleAlpha) {
        this.titleAlpha = titleAlpha;
        notifyPropertyChanged(BR.titleAlpha);
    }

    public void setSubtitleAlpha(float subtitleAlpha) {
        this.subtitleAlpha = subtitleAlpha;
        notifyPropertyChanged(BR.subtitleAlpha);
    }

    public void setBackgroundAlpha(float backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
        notifyPropertyChanged(BR.backgroundAlpha);
    }

    private void setCenterItem(ToolbarItemViewModel center) {
        this.centerItem = center;
        notifyPropertyChanged(BR.centerItem);
    }

    private void setLeftItems(List<ToolbarItemViewModel> items) {
        // The list is cleared before adding, so the slot shows exactly the new items. The
        // ObservableList fires its own change events before the property notification.
        leftItems.clear();
        leftItems.addAll(items);
        notifyPropertyChanged(BR.leftItems);
    }

    private void setRightItems(List<ToolbarItemViewModel> items) {
        rightItems.clear();
        rightItems.addAll(items);
        notifyPropertyChanged(BR.rightItems);
    }

    /**
     * @param activated   true 시 복수개의 {@link ToolbarEventType} 을 activated 상태로 추가하고,
     *                    false 시 제거함
     * @param toolbarItem {@link ToolbarEventType}
     */
    public void setActivated(boolean activated, ToolbarEventType... toolbarItem) {
        // The set ignores duplicates, and removing a type that is absent does nothing. For
        // example, setActivated(true, A, B) followed by setActivated(false, A) leaves {B}.
        if (activated) {
            activatedTypes.addAll(Arrays.asList(toolbarItem));
        } else {
            activatedTypes.removeAll(Arrays.asList(toolbarItem));
        }
        // Fires even when the set did not change.
        notifyPropertyChanged(BR.activatedItemTypes);
    }

    public boolean isActivated(ToolbarEventType toolbarItem) {
        return activatedTypes.contains(toolbarItem);
    }

    public void setTintStateActivated(boolean activated, ToolbarEventType... toolbarItem) {
        for (ToolbarEventType type : toolbarItem) {
            // Types with no registered item are skipped. This changes each item's own tint flag
            // and leaves activatedTypes untouched.
            ToolbarItemViewModel item = itemsByType.get(type);
            if (item != null) {
                item.setTintStateActivated(activated);
            }
        }
    }

    private void registerAll(List<ToolbarItemViewModel> viewModels) {
        for (ToolbarItemViewModel viewModel : viewModels) {
            register(viewModel);
        }
    }

    private void register(ToolbarItemViewModel viewModel) {
        // The key comes from the item's own getToolbarItemType(), not from the type that was
        // passed to the factory.
        itemsByType.put(viewModel.getToolbarItemType(), viewModel);
    }

    public void center(ToolbarEventType toolbarItem) {
        // The factory result must be non-null, because register() calls getToolbarItemType() on
        // it.
        ToolbarItemViewModel item = itemFactory.create(toolbarItem);
        setCenterItem(item);
        register(item);
    }

    public void left(ToolbarEventType... toolbarItems) {
        // Items keep the order of the arguments; calling with no arguments empties the left slot.
        List<ToolbarItemViewModel> items = new ArrayList<>();
        for (ToolbarEventType toolbarItem : toolbarItems) {
            ToolbarItemViewModel item = itemFactory.create(toolbarItem);
            items.add(item);
        }
        setLeftItems(items);
        registerAll(items);
    }

    public void right(ToolbarEventType... toolbarItems) {
        List<ToolbarItemViewModel> items = new ArrayList<>();
        for (ToolbarEventType toolbarItem : toolbarItems) {
            ToolbarItemViewModel item = itemFactory.create(toolbarItem);
            items.add(item);
        }
        setRightItems(items);
        registerAll(items);
    }

    public void clearItems() {
        // Empties only the two lists. The center item, the registrations and the activated set
        // stay as they are, and no property notification fires.
        leftItems.clear();
        rightItems.clear();
    }

    public void setIsLocalTrackList(boolean isLocal) {
        this.isLocalTrackList.set(isLocal);
    }
}
