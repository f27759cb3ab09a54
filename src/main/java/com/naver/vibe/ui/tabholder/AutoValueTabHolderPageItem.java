/*
 * Holds one tab page's settings as an immutable value and creates it through a fluent builder. The
 * builder keeps each property in a mutable field until build checks that customLayoutResId was set
 * and copies all four into a new instance. The getters then return those values unchanged. equals
 * and hashCode cover all four properties, so items with equal names, layout ids, argument bundles
 * and equal fragment suppliers count as the same item.
 */
package com.naver.vibe.ui.tabholder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Value implementation of {@link TabHolderPageItem} together with its builder.
 */
final class AutoValueTabHolderPageItem extends TabHolderPageItem {
    /**
     * Only customLayoutResId is required, so the three reference fields may each be null and every
     * member below handles that case.
     */
    private final String tabName;
    private final int customLayoutResId;
    private final Bundle arguments;
    private final Callable<Fragment> fragmentCallable;

    /**
     * Private, so the only way to get an instance is the nested builder's build method.
     */
    private AutoValueTabHolderPageItem(String tabName, int customLayoutResId, Bundle arguments,
                                       Callable<Fragment> fragmentCallable) {
        this.tabName = tabName;
        this.customLayoutResId = customLayoutResId;
        this.arguments = arguments;
        this.fragmentCallable = fragmentCallable;
    }

    @Override public String getTabName() {
        return tabName;
    }

    @Override public int getCustomLayoutResId() {
        return customLayoutResId;
    }

    @Override public Bundle getArguments() {
        return arguments;
    }

    @Override public Callable<Fragment> getFragmentCallable() {
        return fragmentCallable;
    }

    @Override public String toString() {
        return "TabHolderPageItem{"
                + "tabName=" + tabName + ", "
                + "customLayoutResId=" + customLayoutResId + ", "
                + "arguments=" + arguments + ", "
                + "fragmentCallable=" + fragmentCallable
                + "}";
    }

    /**
     * Any TabHolderPageItem can match, not only this class, because the other side is read through
     * its getters; a null field here matches only a null value there.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TabHolderPageItem) {
            TabHolderPageItem that = (TabHolderPageItem) o;
            return ((this.tabName == null) ? (that.getTabName() == null) : this.tabName.equals(that.getTabName()))
                    && (this.customLayoutResId == that.getCustomLayoutResId())
                    && ((this.arguments == null) ? (that.getArguments() == null) : this.arguments.equals(that.getArguments()))
                    && ((this.fragmentCallable == null) ? (that.getFragmentCallable() == null) : this.fragmentCallable.equals(that.getFragmentCallable()));
        }
        return false;
    }

    @Override public int hashCode() {
        // Folds the fields in a fixed order, multiplying by 1000003 and then XOR-ing in each
        // field's hash, with null counted as 0. For example, the first step turns h from 1 into
        // 1000003 before the tab name's hash is mixed in. Because the order matters, swapped
        // values give a different hash.
        int h = 1;
        h *= 1000003;
        h ^= (tabName == null) ? 0 : tabName.hashCode();
        h *= 1000003;
        h ^= customLayoutResId;
        h *= 1000003;
        h ^= (arguments == null) ? 0 : arguments.hashCode();
        h *= 1000003;
        h ^= (fragmentCallable == null) ? 0 : fragmentCallable.hashCode();
        return h;
    }

    static final class AutoValueTabHolderPageItemBuilder extends TabHolderPageItem.Builder {
        private String tabName;
        /**
         * Boxed so that null can mean "never set", which build reports as missing; the int setter
         * itself can never store null.
         */
        private Integer customLayoutResId;
        private Bundle arguments;
        private Callable<Fragment> fragmentCallable;

        @Override
        public TabHolderPageItem.Builder setTabName(String tabName) {
            this.tabName = tabName;
            return this;
        }

        @Override
        public TabHolderPageItem.Builder setCustomLayoutResId(int customLayoutResId) {
            this.customLayoutResId = customLayoutResId;
            return this;
        }

        @Override
        public TabHolderPageItem.Builder setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        @Override
        public TabHolderPageItem.Builder setFragmentCallable(Callable<Fragment> fragmentCallable) {
            this.fragmentCallable = fragmentCallable;
            return this;
        }

        @Override
        public TabHolderPageItem build() {
            // Collects the names of unset required properties. Only customLayoutResId is checked,
            // so a null tab name, null arguments or a null fragment supplier still pass.
            // TabHolderPageItem.builder presets the id to 0, so this throws only for a builder
            // made directly.
            String missing = "";
            if (this.customLayoutResId == null) {
                missing += " customLayoutResId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes customLayoutResId, which the check above has shown to be non-null.
            return new AutoValueTabHolderPageItem(
                    this.tabName,
                    this.customLayoutResId,
                    this.arguments,
                    this.fragmentCallable);
        }
    }

}
