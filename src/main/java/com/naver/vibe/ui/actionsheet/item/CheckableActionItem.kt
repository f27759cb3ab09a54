/*
 * A checkable action sheet row that shows its event type's icon and label and marks itself checked
 * when the current sort selection resolves to that same event type. The event type is fixed at
 * construction, and setCheck can only turn the flag on, never back off, so a row is checked or not
 * from the first matching call onward.
 */
package com.naver.vibe.ui.actionsheet.item

import androidx.databinding.Bindable

import com.naver.vibe.R
import com.naver.vibe.VibeApplication
import com.naver.vibe.sort.LibrarySortExtraInfo
import com.naver.vibe.sort.LibrarySortSettingsManager

class CheckableActionItem(type: ActionSheetEventType) : ActionSheetItem() {

    @Bindable
    fun getDrawableRes(): Int {
        return getEventType().getDrawableRes()
    }

    val isChecked: Boolean
        @Bindable
        get() = checked

    private var checked: Boolean = false

    /**
     * The lookup result is compared by identity (===), so the row is checked only when it is the
     * very instance given at construction; a sort info that resolves to no type or to another type
     * leaves the row unchecked.
     */
    fun setCheck(sortExtraInfo: LibrarySortExtraInfo) {
        val eventType = LibrarySortSettingsManager.findActionSheetEventTypeByValue(sortExtraInfo.currentSelectOption)
        if (getEventType() === eventType) {
            checked = true
        }
    }

    /**
     * The label is read through the application context on each access rather than cached.
     */
    val actionName: String
        @Bindable
        get() = VibeApplication.getContext().getString(getEventType().getStringRes())

    init {
        setEventType(type)
    }

    @Bindable
    override fun getEventType(): ActionSheetEventType {
        return super.getEventType()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_checkable_action_sheet_action_item
    }

    companion object {

        fun create(type: ActionSheetEventType): CheckableActionItem {
            return CheckableActionItem(type)
        }
    }
}
