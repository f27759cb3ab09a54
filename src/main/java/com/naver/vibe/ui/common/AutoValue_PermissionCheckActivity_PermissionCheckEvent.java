/*
 * Immutable value holding a permission check's request code and its map of string keys to results.
 * Two events are equal when both codes match and their maps are equal, against any
 * PermissionCheckEvent and not only this class.
 */
package com.naver.vibe.ui.common;

import java.util.Map;

/**
 * Immutable PermissionCheckEvent; checkResults is required.
 */
final class AutoValue_PermissionCheckActivity_PermissionCheckEvent extends PermissionCheckActivity.PermissionCheckEvent {

  private final int requestCode;

  private final Map<String, Boolean> checkResults;

  AutoValue_PermissionCheckActivity_PermissionCheckEvent(int requestCode, Map<String, Boolean> checkResults) {
    this.requestCode = requestCode;
    // Rejecting null here means getCheckResults never returns null, and equals and hashCode call
    // the map without checking.
    if (checkResults == null) {
      throw new NullPointerException("Null checkResults");
    }
    this.checkResults = checkResults;
  }

  @Override
  public int getRequestCode() {
    return requestCode;
  }

  @Override
  public Map<String, Boolean> getCheckResults() {
    return checkResults;
  }

  @Override
  public String toString() {
    return "PermissionCheckEvent{requestCode=" + requestCode + ", checkResults=" + checkResults + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PermissionCheckActivity.PermissionCheckEvent) {
      PermissionCheckActivity.PermissionCheckEvent that = (PermissionCheckActivity.PermissionCheckEvent) o;
      return this.requestCode == that.getRequestCode() && this.checkResults.equals(that.getCheckResults());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its value, so field order
    // changes the result.
    h *= 1000003;
    h ^= requestCode;
    h *= 1000003;
    h ^= checkResults.hashCode();
    return h;
  }
}
