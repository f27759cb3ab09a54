package com.naver.vibe.ui.config.version;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The list stays empty until the first version check Event arrives, so the detail row only appears
 * once the check has answered.
 */
public final class VersionDetailViewModel extends ConfigListAndroidViewModel {

    private final CompositeDisposable mDisposables;

    private final ConfigItemFactory mItemFactory;

    private final ConfigHeaderModel mHeader;

    private final VersionDetailItemViewModel mVersionDetail;

    private ObservableArrayList<ItemViewModel> mItems;

    public VersionDetailViewModel(Application application) {
        super(application);

        // 사용되는 RxBus의 이벤트 처리 저장소
        mDisposables = new CompositeDisposable();

        // ItemViewModel 을 생성해주는 Factory 객체
        mItemFactory = new ConfigItemFactory();

        // 목록 상단의 타이틀 헤더 항목
        mHeader = mItemFactory.createHeader(R.string.app_config_device_with_app_contents_check_version_with_update);

        // 버전 정보를 보여줄 항목
        mVersionDetail = new VersionDetailItemViewModel();

        // 아이템 데이터 소스 대한 핸들링 처리
        mItems = new ObservableArrayList<>();

        // 설정된 버전 정보 데이터를 설정 해준다.
        mVersionDetail
                .setVersion(String.format(getApplication()
                        .getString(R.string.app_config_check_version_with_update_detail_current_version),
                        "1.7.1"));


        // 전달받은 이벤트를 처리하기 위한 Rxjava 기반 이벤트 처리 요청을 받아둔다.
        observeEvent();

        // 버전 갱신 확인 처리에 대한 이벤트를 조회 해달라는 메소드 호출을 요청한다.
        new VersionCheckRequestImpl().request(application);
    }

    @Override protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    @Override public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override public ObservableList<? extends ItemViewModel> getItems() {
        return mItems;
    }

    private void observeEvent() {
        // Moves to the main thread because the bound item and list are changed in the handler.
        mDisposables.add(RxBus.toObservable(VersionCheckRequest.Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    // 설정된 Form 형태의 Item 데이터를 상태 값을 설정한다.
                    mVersionDetail.setHaveUpdatedVersion(event.isHaveUpdatedVersion());
                    // The link is set before the row is re-added, so a tap always sees the current
                    // link.
                    mVersionDetail.setUpdateLinkUrl(event.getVersionLinkUrl());

                    // Clearing first keeps a single row even when several Events arrive.
                    mItems.clear();
                    mItems.add(mVersionDetail);
                }));
    }


}
