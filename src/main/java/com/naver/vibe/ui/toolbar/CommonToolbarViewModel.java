/*
 * Toolbar view model whose items are created by the common item factory.
 */
package com.naver.vibe.ui.toolbar;

public class CommonToolbarViewModel extends ToolbarViewModel {
    public CommonToolbarViewModel() {
        super(new CommonToolbarItemFactory());
    }
}
