/*
 * Describes a tab page by its name, a custom-layout flag, fragment arguments and a fragment
 * supplier, and turns these into a fragment. builder returns the concrete builder with
 * customLayoutResId already set to 0, so build works without it.
 */
package com.naver.vibe.ui.tabholder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public abstract class TabHolderPageItem {

    public abstract String getTabName();

    public abstract int getCustomLayoutResId();

    public abstract Bundle getArguments();

    public abstract Callable<Fragment> getFragmentCallable();

    /**
     * Runs the supplier on each call and attaches the same arguments Bundle when one is set. Any
     * exception, including one from a null supplier, is printed, and an empty Fragment is returned
     * in its place.
     */
    public Fragment getFragment() {
        try {
            Fragment fragment = getFragmentCallable().call();
            if (getArguments() != null) {
                fragment.setArguments(getArguments());
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return new Fragment();
        }
    }

    public static Builder builder() {
        return new AutoValueTabHolderPageItem.AutoValueTabHolderPageItemBuilder()
                .setCustomLayoutResId(0);
    }

    public static abstract class Builder {
        public abstract Builder setTabName(String tabName);

        public abstract Builder setCustomLayoutResId(int customLayoutResId);

        public abstract Builder setArguments(Bundle arguments);

        public abstract Builder setFragmentCallable(Callable<Fragment> fragmentCallable);

        public abstract TabHolderPageItem build();
    }
}
