/*
 * Item view model for a selectable row: an id of type T, a select-control visibility and a
 * selected flag.
 */
package com.naver.vibe.ui.multiselection;

import com.naver.vibe.ui.common.Identifiable;

public interface SelectableViewModel<T> extends Identifiable<T> {

    boolean isSelectViewVisible();
    void setSelectViewVisible(boolean visible);

    boolean isSelected();
    void setSelected(boolean isSelected);

}
