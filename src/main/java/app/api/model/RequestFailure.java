/*
 * Bundles an error message with an ActionCallback, exposing the callback under two field names
 * that always hold the same reference. equals, hashCode and toString use the callback and the
 * message.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.Intrinsics;
import service.contracts.ActionCallback;

public final class RequestFailure {
  public final ActionCallback retryable;
  /** The same action as retryable, under the name other readers use. */
  public final ActionCallback retryCallback;
  public final String errorMessage;

  public RequestFailure(ActionCallback retryable, String errorMessage) {
    this.retryable = retryable;
    this.retryCallback = retryable;
    this.errorMessage = errorMessage;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RequestFailure) {
        RequestFailure requestFailure = (RequestFailure) obj;
        // retryCallback is left out because the constructor makes it the same object as retryable.
        // Callback equality falls to ActionCallback's own equals, so two failures built with
        // different callback instances match only if that equals says so.
        if (Intrinsics.areEqual(this.retryable, requestFailure.retryable) && Intrinsics.areEqual(this.errorMessage, requestFailure.errorMessage)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    ActionCallback retryable = this.retryable;
    // For example, a null callback with an empty message hashes to 0 * 31 + 0 = 0.
    int result = (retryable != null ? retryable.hashCode() : 0) * 31;
    String errorMessage = this.errorMessage;
    return result + (errorMessage != null ? errorMessage.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = ViewTextHelper.newBuilder("RequestFailure(retryable=");
    builder.append(this.retryable);
    builder.append(", errorMessage=");
    return ViewTextHelper.appendAndBuild(builder, this.errorMessage, ")");
  }
}
