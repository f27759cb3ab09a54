package com.naver.vibe.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, as Glide's annotation processor writes it for VibeGlideModule
 * (which declares no option extensions); GlideRequests keeps its default options in one.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
