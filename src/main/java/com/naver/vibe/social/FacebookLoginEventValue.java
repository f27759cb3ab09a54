/*
 * Holds one required event type and bases the string form, equality and hash on it alone. equals
 * accepts any FacebookLoginEvent and compares its getEventType result, so another subclass with
 * the same type compares equal.
 */
package com.naver.vibe.social;

final class FacebookLoginEventValue extends FacebookLoginEvent {

  private final FacebookLoginEvent.EventType eventType;

  FacebookLoginEventValue(FacebookLoginEvent.EventType eventType) {
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
  }

  @Override
  public FacebookLoginEvent.EventType getEventType() {
    return eventType;
  }

  @Override
  public String toString() {
    return "FacebookLoginEvent{"
        + "eventType=" + eventType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FacebookLoginEvent) {
      FacebookLoginEvent that = (FacebookLoginEvent) o;
      return (this.eventType.equals(that.getEventType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a single field the hash is (1 * 1000003) XOR eventType.hashCode().
    h$ ^= this.eventType.hashCode();
    return h$;
  }

}
