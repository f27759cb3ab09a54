package com.naver.vibe.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The entry point for requests that use the app's GlideModule (VibeGlideModule), as Glide's
 * annotation processor writes it; only the members the app calls. Glide builds GlideRequests
 * through com.bumptech.glide.GeneratedRequestManagerFactory, so the casts hold.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(Fragment)
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
