/*
 * View model for the today page footer, bound to view_footer_today. It tracks the footer's
 * visibility and its expanded state, and reports link taps as TODAY_FOOTER_DETAIL item action
 * events through invokeEvent, each carrying a page address as payload. Expanding takes two steps:
 * toggleBottomMore flips the state, marks an expand event as pending and notifies the binding. The
 * next setExpand call then fires TODAY_FOOTER_EXPAND once.
 */
package com.naver.vibe.ui.today;

import android.view.View;

import androidx.databinding.Bindable;

import com.naver.vibe.AppResources;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

public class PageTodayFooterViewModel extends ItemViewModel {

    /**
     * Starts as View.GONE, so the footer is hidden until setVisibility is called.
     */
    private int visibility = View.GONE;
    private boolean expanded = false;
    /**
     * Only toggleBottomMore sets this, and only when it opens the footer. setExpand clears it, so
     * each opening yields at most one expand event.
     */
    private boolean expandEventPending = false;

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    @Bindable
    public boolean isExpand() {
        return expanded;
    }

    /**
     * Stores the state without notifying the binding. It fires the expand event only when a
     * pending flag from toggleBottomMore exists, then clears that flag.
     */
    public void setExpand(boolean expand) {
        expanded = expand;
        if (expandEventPending) {
            expandEventPending = false;
            invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_EXPAND, this));
        }
    }

    public void toggleBottomMore() {
        // Reads the current value through isExpand and inverts it: closed becomes open with the
        // event marked pending, and open becomes closed with no event pending.
        expanded = !isExpand();
        if (expanded) {
            expandEventPending = true;
        }
        notifyPropertyChanged(BR.expand);
    }

    /**
     * Label text comes from a string resource filled in with the app name.
     */
    public String getServiceTermsAndConditionsLabel() {
        return AppResources.getStringWithAppName(R.string.app_config_entrepreneur_link_title_6);
    }


    public void navPrivacyPolicy() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL,
                "https://policy.example/privacy_policy?lang=zh-Hant"));
    }

    public void navHelpSupport() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL, "https://contact.example/zh-hant/"));
    }

    public void navAgreementVIBE() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL,
                "https://terms.example/music_terms_of_service?lang=zh-Hant"));
    }

    /**
     * Sends the same address as navAgreementVIBE.
     */
    public void navAgreementNaver() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL,
                "https://terms.example/music_terms_of_service?lang=zh-Hant"));
    }

    /**
     * Sends the same address as navHelpSupport.
     */
    public void navBugReport() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL, "https://contact.example/zh-hant/"));
    }

    public void navBizPopup() {
        invokeEvent(ItemActionEventFactory.create(EventType.TODAY_FOOTER_DETAIL,
                "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=&apv_perm_no=2006378010630200692"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_footer_today;
    }

    /**
     * getValues exposes all constants and getValue returns the constant itself, so handlers can
     * match an incoming action against this type.
     */
    public enum EventType implements ItemActionType {
        TODAY_FOOTER_DETAIL,
        TODAY_FOOTER_EXPAND;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }

}
