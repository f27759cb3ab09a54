/*
 * Immutable value implementation of LibraryDataChangedEvent with field-wise equality, hashing and
 * a readable toString.
 */
package com.naver.vibe.ui.library;

final class LibraryDataChangedEventValue extends LibraryDataChangedEvent {
  private final LibraryType libraryType;
  private final Action action;
  private final String id;

  LibraryDataChangedEventValue(
      LibraryType libraryType,
      Action action,
      String id) {
    // Type and action are required and id may be null; a null required field fails here rather
    // than later in equals or hashCode.
    if (libraryType == null) {
      throw new NullPointerException("Null libraryType");
    }
    this.libraryType = libraryType;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.id = id;
  }

  @Override
  public LibraryType getLibraryType() {
    return libraryType;
  }

  @Override
  public Action getAction() {
    return action;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "LibraryDataChangedEvent{"
        + "libraryType=" + libraryType + ", "
        + "action=" + action + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so it matches any LibraryDataChangedEvent with the same type,
    // action and id; two null ids count as equal.
    if (o instanceof LibraryDataChangedEvent) {
      LibraryDataChangedEvent that = (LibraryDataChangedEvent) o;
      return (this.libraryType.equals(that.getLibraryType()))
           && (this.action.equals(that.getAction()))
           && (this.id == null ? that.getId() == null : this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so field order affects the hash; a null
    // id contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryType.hashCode();
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    return h;
  }

}
