/*
 * Hosts the station theme screens in one fragment container. It opens with the theme list fragment
 * for an optional theme id taken from the launch Intent, then swaps in a detail fragment when a
 * theme is picked. Callers launch it with
 * IntentExtra.builder().setThemeId(...).build().startActivity(activity), which stores the
 * parcelable extra under EXTRA_NAME for parseIntentExtra to read back. Detail navigation pairs
 * source views with detail views through shared transition names. Back presses pop the detail
 * screen before closing the activity, which then slides down.
 */
package com.naver.vibe.ui.dj.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.base.SharedElementFragment;
import com.naver.vibe.base.TransitionName;
import com.naver.vibe.network.api.response.StationTheme;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.theme.NavigationBarDecorator;
import com.naver.vibe.util.theme.StatusBarDecorator;
import com.naver.vibe.util.theme.ThemeActivity;
import com.naver.vibe.util.theme.ThemeDecorator;

import java.util.List;

public class StationThemeActivity extends BaseActivity implements ThemeActivity.CustomThemeStyle {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Slides this screen up from the bottom while the caller holds still; finish() plays the
    // reverse.
    overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold);
    getDataBindingFactory().setContentView(this, R.layout.activity_station_theme);
    String themeId = null;
    final IntentExtra intentExtra = IntentExtra.parseIntentExtra(getIntent());
    if (intentExtra != null) {
      themeId = intentExtra.getThemeId();
    }
    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // the existing fragment, and replacing it here would throw away that fragment and its state.
    if (savedInstanceState == null) {
      final StationThemeFragment stationThemeFragment = StationThemeFragment.newInstance(themeId);
      getSupportFragmentManager()
          .beginTransaction()
          .setReorderingAllowed(true)
          .replace(R.id.fragment_holder, stationThemeFragment)
          .commit();
    }
  }

  @Override
  public ThemeDecorator createThemeDecorator() {
    return new ThemeDecorator(R.style.ConfigAppTheme,
        StatusBarDecorator.create(AppResources.getColor(R.color.config_background), true),
        NavigationBarDecorator.create(AppResources.getColor(R.color.config_background), true));
  }

  @Override
  public void finish() {
    super.finish();
    // This must come after super.finish() so the slide-down replaces the default closing
    // animation.
    overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom);
  }

  public void navigateThemeDetail(final SharedElementFragment sourceFragment, final StationTheme theme) {
    navigateThemeDetail(sourceFragment, theme, null);
  }

  public void navigateThemeDetail(final SharedElementFragment sourceFragment,
      final StationTheme theme,
      final View recyclerView) {
    // This is the key the source fragment uses to pick its exit transition names; a theme id of 12
    // gives "theme:12".
    final String from = String.format("theme:%s", theme.getThemeId());
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction ft = fragmentManager.beginTransaction();
    final List<TransitionName> exitTransitionNames = sourceFragment.getExitTransitionNames(from);
    // Only views found inside the given view, with an id from the list, become shared elements.
    // Names that match no view are skipped.
    if (recyclerView != null && !ListUtils.isEmpty(exitTransitionNames)) {
      for (final TransitionName transitionName : exitTransitionNames) {
        final View targetView = recyclerView.findViewById(transitionName.getTransitionId());
        if (targetView != null) {
          // The name is assigned at click time. The detail fragment gets the same list below and
          // sets the same names on its own views, so the two sides match.
          targetView.setTransitionName(transitionName.getTransitionName());
          ft.addSharedElement(targetView, targetView.getTransitionName());
        }
      }
    }
    Fragment targetFragment =
        StationThemeDetailFragment.newInstance(theme, exitTransitionNames);
    // Clip, bounds and transform changes animate the shared views both on entry and when the back
    // stack is popped. The source fragment fades in when it comes back.
    targetFragment.setSharedElementEnterTransition(new SharedElementTransitionSet());
    targetFragment.setSharedElementReturnTransition(new SharedElementTransitionSet());
    ((Fragment) sourceFragment).setEnterTransition(new Fade());
    // The transaction goes on the back stack so that onBackPressed and the detail screen's back
    // button return to the list instead of finishing the activity.
    ft.replace(R.id.fragment_holder, targetFragment)
        .addToBackStack(null)
        .commit();
  }

  @Override
  public void onBackPressed() {
    final FragmentManager fm = getSupportFragmentManager();
    // Pops the detail screen first. The default handling closes the activity only when the back
    // stack is empty.
    if (fm.getBackStackEntryCount() > 0) {
      fm.popBackStack();
    } else {
      super.onBackPressed();
    }
  }

  public static abstract class IntentExtra implements Parcelable {

    static final String EXTRA_NAME = "IntentExtra";

    /**
     * Returns null for a missing Intent; otherwise returns whatever the Intent holds under
     * EXTRA_NAME, which may also be null. In either null case onCreate passes a null theme id on.
     */
    static IntentExtra parseIntentExtra(final Intent intent) {
      if (intent == null) {
        return null;
      }
      return intent.getParcelableExtra(IntentExtra.EXTRA_NAME);
    }

    public static Builder builder() {
      return new $AutoValue_StationThemeActivity_IntentExtra.ActivityIntentExtraBuilder();
    }

    public abstract String getThemeId();

    /**
     * Stores this value under EXTRA_NAME, the key that parseIntentExtra reads in onCreate.
     */
    public void startActivity(final Activity activity) {
      final Intent intent = new Intent(activity, StationThemeActivity.class);
      intent.putExtra(EXTRA_NAME, this);
      activity.startActivity(intent);
    }

    public abstract static class Builder {

      public abstract Builder setThemeId(String themeId);

      public abstract IntentExtra build();
    }
  }

  static class SharedElementTransitionSet extends TransitionSet {

    SharedElementTransitionSet() {
      super();
      // Runs all three transitions at the same time rather than one after another.
      setOrdering(TransitionSet.ORDERING_TOGETHER);
      addTransition(new ChangeClipBounds())
          .addTransition(new ChangeBounds())
          .addTransition(new ChangeTransform());
    }
  }
}
