/*
 * Supplies the ticket settings list: a header, an item for viewing tickets, one for buying tickets
 * and, only for logged-in users, one for registering a gift card. ConfigItemFactory builds the
 * item models once and they are reused. initList rebuilds the bound list from them and is rerun
 * whenever the login session changes. loadConfig fetches a promotion label from SettingRepository
 * and writes it into the purchase item's extra text. All subscriptions share one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.naver.vibe.ui.config.ticket;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.repository.remote.SettingRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentExtraItemViewModel;
import com.naver.vibe.ui.config.item.ContentItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public final class TicketConfigViewModel extends ConfigListAndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_ticket_title);
    private final ContentItemViewModel mNavMyTicket = mItemFactory
            .createContent(R.string.app_config_ticket_my_ticket_title)
            .setItemActionType(TicketConfigActionType.MY_TICKET)
            .build();

    /**
     * Built as an extra-content item because it is the one that shows the promotion label set by
     * loadConfig.
     */
    private final ContentExtraItemViewModel mNavBuyTicket = mItemFactory
            .createExtraContent(R.string.app_config_ticket_purchase_title)
            .setItemActionType(TicketConfigActionType.PURCHASE_TICKET)
            .build();

    private final ContentItemViewModel mNavGiftCard = mItemFactory
            .createContent(R.string.app_config_ticket_gift_card_title)
            .setItemActionType(TicketConfigActionType.REGISTER_GIFT_CARD)
            .build();

    private final ObservableArrayList<ItemViewModel> mItems = new ObservableArrayList<>();


    /**
     * initList runs first, so the list is filled synchronously at construction; the label request
     * and the login listener update it later.
     */
    public TicketConfigViewModel(Application application) {
        super(application);
        initList();
        loadConfig();
        observeEvent();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    @Override
    public final ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override
    public final ObservableList<ItemViewModel> getItems() {
        return mItems;
    }

    /**
     * The new contents are collected first and swapped in with one clear and one addAll, so
     * observers of mItems see two changes rather than one per item. Example: logged out gives two
     * items (my ticket, buy ticket); logged in gives three.
     */
    public void initList() {
        List<ItemViewModel> items = new ArrayList<>();
        items.add(mNavMyTicket);
        items.add(mNavBuyTicket);
        if (LoginManager.getInstance().isLoggedIn()) {
            items.add(mNavGiftCard);
        }
        mItems.clear();
        mItems.addAll(items);
    }

    private void observeEvent() {
        mDisposables.add(LoginManager
                .getInstance()
                .getLoginUserChangedObservable()
                .filter(LoginStateChangedType::isSessionChanged)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginChangedType -> initList())
        );
    }

    public void loadConfig() {
        mDisposables.add(SettingRepository
                .getPurchaseTicketPromotionLabel()
                .doOnSuccess(mNavBuyTicket::setContentExtra)
                .subscribe()
        );
    }
}
