/*
 * Holds a download command and request id as an immutable value, with equality and hashing taken
 * field by field. It also supplies the builder that IntentExtra.builder() returns. That builder
 * collects values in mutable fields, and build() hands them to the parcelable subclass
 * constructor.
 */
package com.naver.vibe.download;

abstract class $AutoValue_DownloadJobService_IntentExtra extends DownloadJobService.IntentExtra {

  private final String command;

  private final String requestId;

  $AutoValue_DownloadJobService_IntentExtra(
      String command,
      String requestId) {
    this.command = command;
    this.requestId = requestId;
  }

  @Override
  public String getCommand() {
    return command;
  }

  @Override
  public String getRequestId() {
    return requestId;
  }

  @Override
  public String toString() {
    return "IntentExtra{"
         + "command=" + command + ", "
         + "requestId=" + requestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadJobService.IntentExtra) {
      DownloadJobService.IntentExtra that = (DownloadJobService.IntentExtra) o;
      // Comparison that allows nulls: two nulls match, and otherwise equals is called against the
      // other object's getter. Any IntentExtra implementation holding the same two strings
      // therefore counts as equal.
      return ((this.command == null) ? (that.getCommand() == null) : this.command.equals(that.getCommand()))
           && ((this.requestId == null) ? (that.getRequestId() == null) : this.requestId.equals(that.getRequestId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null counting
    // as 0. This keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (command == null) ? 0 : this.command.hashCode();
    h *= 1000003;
    h ^= (requestId == null) ? 0 : this.requestId.hashCode();
    return h;
  }

  /**
   * Both fields start null, so build() with nothing set yields an extra with no command and no
   * request id, which the service treats as a plain resume request.
   */
  static class AutoValueIntentExtraBuilder extends DownloadJobService.IntentExtra.Builder {
    private String command;
    private String requestId;

    @Override
    public DownloadJobService.IntentExtra.Builder setCommand(String command) {
      this.command = command;
      return this;
    }

    @Override
    public DownloadJobService.IntentExtra.Builder setRequestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    @Override
    public DownloadJobService.IntentExtra build() {
      return new AutoValue_DownloadJobService_IntentExtra(
          this.command,
          this.requestId);
    }
  }

}
