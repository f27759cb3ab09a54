/*
 * Decides which UI features are available from the region flags in BuildConfig, so each answer is
 * fixed for a given build. Korean builds get every feature listed here. Japanese builds also get
 * dislike, the mixtape more button and recognition. Taiwanese builds also get library sort and
 * artist search. OCR is on for every build.
 */
package com.naver.vibe.ui;

import com.naver.vibe.BuildConfig;

public class UiFeatures {

	public static boolean isSupportedTodayEntrepreneurInfoFooter() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedDislike() {
		return BuildConfig.KR_BUILD || BuildConfig.JP_BUILD;
	}

	public static boolean isSupportedMarketingPushAgreement() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedHomeProfile() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedGiftCard() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedMixtapeMoreButton() {
		return BuildConfig.KR_BUILD || BuildConfig.JP_BUILD;
	}

	public static boolean isSupportedAutoplay() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedLibrarySort() {
		return BuildConfig.KR_BUILD || BuildConfig.TW_BUILD;
	}

	public static boolean isSupportedLocalLibrarySort() {
		return BuildConfig.KR_BUILD;
	}

	public static boolean isSupportedRecognition() {
		return BuildConfig.KR_BUILD || BuildConfig.JP_BUILD;
	}

	public static boolean isSupportedArtistSearch() {
		return BuildConfig.KR_BUILD || BuildConfig.TW_BUILD;
	}

	public static boolean isSupportedOcr() {
		return true;
	}
}
