package androidx.databinding;

/**
 * The binding adapters that the generated bindings reach through their component instead of
 * through static methods. The app's CommonDataBindingComponent implements it and is set as the
 * default component when the app starts.
 */
public interface DataBindingComponent {
  com.naver.vibe.ui.end.EndMainInfoFullScreenBindingAdapter getEndMainInfoFullScreenBindingAdapter();

  com.naver.vibe.util.fullscreen.FullScreenComponentBindingAdapter getFullScreenComponentBindingAdapter();

  com.naver.vibe.player.PlayerFullScreenBindingAdapter getPlayerFullScreenBindingAdapter();

  com.naver.vibe.ui.search.SearchFullScreenBindingAdapter getSearchFullScreenBindingAdapter();
}
