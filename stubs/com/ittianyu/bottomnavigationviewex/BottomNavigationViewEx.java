// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which no registry
// serves: material's BottomNavigationView with the item tweaks the app calls. Settings on the
// item views hold until the menu is rebuilt.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without animation a selected item keeps its icon in place and its label at one size.
     */
    public void enableAnimation(boolean enable) {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            TextView small = getLabel(item, "smallLabel");
            TextView large = getLabel(item, "largeLabel");
            if (small == null || large == null) {
                continue;
            }
            if (!enable) {
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
            }
            float smallSize = small.getTextSize();
            float largeSize = large.getTextSize();
            setField(BottomNavigationItemView.class, item, "shiftAmount", enable ? smallSize - largeSize : 0f);
            setField(BottomNavigationItemView.class, item, "scaleUpFactor", enable ? largeSize / smallSize : 1f);
            setField(BottomNavigationItemView.class, item, "scaleDownFactor", enable ? smallSize / largeSize : 1f);
        }
        updateItems();
    }

    /**
     * Shifting items widen the selected one and narrow the rest.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * In shifting mode only the selected item shows its label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable
                ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    public void setTextVisibility(boolean visible) {
        if (!visible) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        } else if (getLabelVisibilityMode() == LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        }
    }

    public void setIconsMarginTop(int marginTopPx) {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            setField(BottomNavigationItemView.class, item, "defaultMargin", marginTopPx);
        }
        updateItems();
    }

    public void setItemHeight(int heightPx) {
        BottomNavigationMenuView menuView = getMenuView();
        if (menuView != null) {
            setField(BottomNavigationMenuView.class, menuView, "itemHeight", heightPx);
            menuView.requestLayout();
        }
    }

    public void setIconSize(int widthDp, int heightDp) {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            View icon = (View) getField(BottomNavigationItemView.class, item, "icon");
            if (icon != null) {
                ViewGroup.LayoutParams params = icon.getLayoutParams();
                params.width = dpToPx(widthDp);
                params.height = dpToPx(heightDp);
                icon.setLayoutParams(params);
            }
        }
    }

    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        BottomNavigationMenuView menuView = getMenuView();
        int count = menuView == null ? 0 : menuView.getChildCount();
        BottomNavigationItemView[] items = new BottomNavigationItemView[count];
        for (int i = 0; i < count; i++) {
            items[i] = (BottomNavigationItemView) menuView.getChildAt(i);
        }
        return items;
    }

    public int getItemCount() {
        return getBottomNavigationItemViews().length;
    }

    public TextView getSmallLabelAt(int position) {
        return getLabel(getBottomNavigationItemViews()[position], "smallLabel");
    }

    public TextView getLargeLabelAt(int position) {
        return getLabel(getBottomNavigationItemViews()[position], "largeLabel");
    }

    private BottomNavigationMenuView getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Re-applies the checked state, which lays out icon margins and label scales again.
     */
    private void updateItems() {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            if (item.getItemData() != null) {
                item.setChecked(item.getItemData().isChecked());
            }
        }
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    private static TextView getLabel(BottomNavigationItemView item, String name) {
        return (TextView) getField(BottomNavigationItemView.class, item, name);
    }

    // Material keeps these item settings in private fields; a lookup that fails leaves them as
    // they are.
    private static Object getField(Class<?> type, Object target, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void setField(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            // left unchanged
        }
    }
}
