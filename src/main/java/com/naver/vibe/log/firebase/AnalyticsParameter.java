/*
 * Defines a parameter key and a Builder that collects String and int values into one Bundle.
 */
package com.naver.vibe.log.firebase;

import android.os.Bundle;

/**
 * Event parameter 를 선언 하고 정의 해둔다.
 */
public final class AnalyticsParameter {

  public static final String END_INDEX = "index";

  public static final class Builder {

    private Bundle bundle = new Bundle();

    public Builder setValue(String key, String value) {
      bundle.putString(key, value);

      return this;
    }

    public Builder setValue(String key, int value) {
      bundle.putInt(key, value);

      return this;
    }

    /**
     * Hands out the builder's own Bundle, so later setValue calls also change it.
     */
    public Bundle build() {
      return bundle;
    }
  }
}
