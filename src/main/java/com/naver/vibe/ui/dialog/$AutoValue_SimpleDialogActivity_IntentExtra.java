/*
 * Base value type for the extras of SimpleDialogActivity: a required type string plus ten optional
 * strings (title, message, style, action, and text and action for three buttons) and an optional
 * layout resource id. The type is guarded twice: its setter throws NullPointerException on null,
 * build throws IllegalStateException if it was never set, and the constructor checks it once more.
 * All other values pass through unchecked and may stay null, so callers must handle null from
 * every getter except getType. equals and hashCode compare every field, treating two nulls as
 * equal.
 */
package com.naver.vibe.ui.dialog;

abstract class $AutoValue_SimpleDialogActivity_IntentExtra extends SimpleDialogActivity.IntentExtra {

  private final String type;

  private final String title;

  private final String message;

  private final String style;

  private final String action;

  private final String positiveButtonText;

  private final String positiveButtonAction;

  private final String negativeButtonText;

  private final String negativeButtonAction;

  private final String neutralButtonText;

  private final String neutralButtonAction;

  /**
   * A boxed Integer rather than an int, so a dialog can leave the layout unset; null here is kept
   * as null, not replaced by a default.
   */
  private final Integer layoutRes;

  $AutoValue_SimpleDialogActivity_IntentExtra(
      String type,
      String title,
      String message,
      String style,
      String action,
      String positiveButtonText,
      String positiveButtonAction,
      String negativeButtonText,
      String negativeButtonAction,
      String neutralButtonText,
      String neutralButtonAction,
      Integer layoutRes) {
    // Checks type even when a subclass calls this constructor directly, so every instance holds a
    // non-null type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.title = title;
    this.message = message;
    this.style = style;
    this.action = action;
    this.positiveButtonText = positiveButtonText;
    this.positiveButtonAction = positiveButtonAction;
    this.negativeButtonText = negativeButtonText;
    this.negativeButtonAction = negativeButtonAction;
    this.neutralButtonText = neutralButtonText;
    this.neutralButtonAction = neutralButtonAction;
    this.layoutRes = layoutRes;
  }

  /**
   * Never null, as the constructor guarantees.
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * May be null, like every getter below except getType, since build sets no defaults.
   */
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getStyle() {
    return style;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String getPositiveButtonText() {
    return positiveButtonText;
  }

  @Override
  public String getPositiveButtonAction() {
    return positiveButtonAction;
  }

  @Override
  public String getNegativeButtonText() {
    return negativeButtonText;
  }

  @Override
  public String getNegativeButtonAction() {
    return negativeButtonAction;
  }

  @Override
  public String getNeutralButtonText() {
    return neutralButtonText;
  }

  @Override
  public String getNeutralButtonAction() {
    return neutralButtonAction;
  }

  @Override
  public Integer getLayoutRes() {
    return layoutRes;
  }

  @Override
  public String toString() {
    // Unset optional fields print as null, for example "title=null".
    return "IntentExtra{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "style=" + style + ", "
        + "action=" + action + ", "
        + "positiveButtonText=" + positiveButtonText + ", "
        + "positiveButtonAction=" + positiveButtonAction + ", "
        + "negativeButtonText=" + negativeButtonText + ", "
        + "negativeButtonAction=" + negativeButtonAction + ", "
        + "neutralButtonText=" + neutralButtonText + ", "
        + "neutralButtonAction=" + neutralButtonAction + ", "
        + "layoutRes=" + layoutRes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SimpleDialogActivity.IntentExtra and reads it through its getters, so instances
    // of different concrete classes with the same values are equal.
    if (o instanceof SimpleDialogActivity.IntentExtra) {
      SimpleDialogActivity.IntentExtra that = (SimpleDialogActivity.IntentExtra) o;
      // The type is compared with equals and no null test because the constructor rules out null;
      // each optional field counts as equal when both sides are null or equals() agrees, and the
      // chain stops at the first mismatch.
      return this.type.equals(that.getType())
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
           && (this.style == null ? that.getStyle() == null : this.style.equals(that.getStyle()))
           && (this.action == null ? that.getAction() == null : this.action.equals(that.getAction()))
           && (this.positiveButtonText == null ? that.getPositiveButtonText() == null : this.positiveButtonText.equals(that.getPositiveButtonText()))
           && (this.positiveButtonAction == null ? that.getPositiveButtonAction() == null : this.positiveButtonAction.equals(that.getPositiveButtonAction()))
           && (this.negativeButtonText == null ? that.getNegativeButtonText() == null : this.negativeButtonText.equals(that.getNegativeButtonText()))
           && (this.negativeButtonAction == null ? that.getNegativeButtonAction() == null : this.negativeButtonAction.equals(that.getNegativeButtonAction()))
           && (this.neutralButtonText == null ? that.getNeutralButtonText() == null : this.neutralButtonText.equals(that.getNeutralButtonText()))
           && (this.neutralButtonAction == null ? that.getNeutralButtonAction() == null : this.neutralButtonAction.equals(that.getNeutralButtonAction()))
           && (this.layoutRes == null ? that.getLayoutRes() == null : this.layoutRes.equals(that.getLayoutRes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the twelve fields, in declaration order, multiplies the running value by 1000003 and
    // XORs its hash; a null optional field contributes 0, and layoutRes contributes its int value
    // because Integer.hashCode returns the value itself. Int overflow wraps silently, so large
    // negative results are normal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (style == null) ? 0 : this.style.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : this.action.hashCode();
    h$ *= 1000003;
    h$ ^= (positiveButtonText == null) ? 0 : this.positiveButtonText.hashCode();
    h$ *= 1000003;
    h$ ^= (positiveButtonAction == null) ? 0 : this.positiveButtonAction.hashCode();
    h$ *= 1000003;
    h$ ^= (negativeButtonText == null) ? 0 : this.negativeButtonText.hashCode();
    h$ *= 1000003;
    h$ ^= (negativeButtonAction == null) ? 0 : this.negativeButtonAction.hashCode();
    h$ *= 1000003;
    h$ ^= (neutralButtonText == null) ? 0 : this.neutralButtonText.hashCode();
    h$ *= 1000003;
    h$ ^= (neutralButtonAction == null) ? 0 : this.neutralButtonAction.hashCode();
    h$ *= 1000003;
    h$ ^= (layoutRes == null) ? 0 : this.layoutRes.hashCode();
    return h$;
  }

  static class AutoValue_SimpleDialogActivity_IntentExtra_Builder extends SimpleDialogActivity.IntentExtra.Builder {
    /**
     * Every field starts null; only type must be set before build.
     */
    private String type;
    private String title;
    private String message;
    private String style;
    private String action;
    private String positiveButtonText;
    private String positiveButtonAction;
    private String negativeButtonText;
    private String negativeButtonAction;
    private String neutralButtonText;
    private String neutralButtonAction;
    private Integer layoutRes;
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setType(String type) {
      // Fails at the call with NullPointerException, so passing null cannot clear a type set
      // earlier; build's own check only catches a type that was never set.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    /**
     * The optional setters accept null, so a later call with null clears a value set earlier.
     */
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setStyle(String style) {
      this.style = style;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setAction(String action) {
      this.action = action;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setPositiveButtonText(String positiveButtonText) {
      this.positiveButtonText = positiveButtonText;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setPositiveButtonAction(String positiveButtonAction) {
      this.positiveButtonAction = positiveButtonAction;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setNegativeButtonText(String negativeButtonText) {
      this.negativeButtonText = negativeButtonText;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setNegativeButtonAction(String negativeButtonAction) {
      this.negativeButtonAction = negativeButtonAction;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setNeutralButtonText(String neutralButtonText) {
      this.neutralButtonText = neutralButtonText;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setNeutralButtonAction(String neutralButtonAction) {
      this.neutralButtonAction = neutralButtonAction;
      return this;
    }
    /**
     * Takes a boxed Integer, so null is allowed here as well and leaves the layout unset.
     */
    @Override
    public SimpleDialogActivity.IntentExtra.Builder setLayoutRes(Integer layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }
    @Override
    public SimpleDialogActivity.IntentExtra build() {
      // Builds the message from the names of unset required properties; only type is required, so
      // a builder without it fails with "Missing required properties: type", and any builder with
      // a type succeeds.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the twelve values in constructor order; swapping two string arguments would still
      // compile but would mix up the dialog's fields.
      return new AutoValue_SimpleDialogActivity_IntentExtra(
          this.type,
          this.title,
          this.message,
          this.style,
          this.action,
          this.positiveButtonText,
          this.positiveButtonAction,
          this.negativeButtonText,
          this.negativeButtonAction,
          this.neutralButtonText,
          this.neutralButtonAction,
          this.layoutRes);
    }
  }

}
