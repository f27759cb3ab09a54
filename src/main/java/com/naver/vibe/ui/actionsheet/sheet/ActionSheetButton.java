package com.naver.vibe.ui.actionsheet.sheet;

import com.naver.vibe.AppResources;

/**
 * ActionSheet에 노출되는 버튼 정보입니다.
 */
public class ActionSheetButton {

    /**
     * Starts disabled with a count of zero; callers turn the button on and update the count as
     * selection changes.
     */
    private boolean enabled;
    private int textResId;
    private int colorAttrResId;
    private int checkedCount;

    /**
     * 생성자
     *
     * @param textResId      버튼에 표시할 Text Resource ID (선택 개수를 포맷 인자로 받을 수 있습니다.)
     * @param colorAttrResId 버튼 텍스트 색상 Attr Resource ID
     */
    public ActionSheetButton(int textResId, int colorAttrResId) {
        this.textResId = textResId;
        this.colorAttrResId = colorAttrResId;
        this.checkedCount = 0;
        this.enabled = false;
    }

    /**
     * textResId를 통해 Text 문자열 값을 반환합니다.
     *
     * @param count 문자열 포맷에 전달할 값
     * @return textResId를 통해 만들어진 문자열
     */
    public String getButtonText(int count) {
        // The count is passed to the string resource as its format argument, so the label can show
        // how many items are selected.
        return AppResources.getString(this.textResId, count);
    }

    /**
     * 버튼 텍스트 색상 Attr Resource ID를 반환합니다.
     *
     * @return 버튼 텍스트 색상 Attr Resource ID
     */
    public int getButtonColorAttrResId() {
        return this.colorAttrResId;
    }

    /**
     * 버튼의 활성화 상태를 반환합니다.
     *
     * @return 버튼의 활성화 상태
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * 버튼의 활성화 상태를 설정합니다.
     *
     * @param enabled 활성화 상태
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The checked count is stored here but not applied to the text; callers pass it to
     * getButtonText themselves.
     */
    public int getCheckedCount() {
        return checkedCount;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

}
