/*
 * Holds the reply to sending a chat message as parsed from JSON: an error string and a list of
 * ChatMessages.Message records, with equals, hashCode and toString over both.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models here, the fields are non-final and get no constructor defaults, so a key
 * absent from the JSON leaves its field null; equals tolerates that, and hashCode counts a null as
 * 0.
 */
public final class ChatMessageSendResponse {
  @SerializedName("error") public String error;
  @SerializedName("message") public List<ChatMessages.Message> message;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ChatMessageSendResponse) {
        ChatMessageSendResponse chatMessageSendResponse = (ChatMessageSendResponse) obj;
        if (Intrinsics.areEqual(this.error, chatMessageSendResponse.error) && Intrinsics.areEqual(this.message, chatMessageSendResponse.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String error = this.error;
    int result = (error != null ? error.hashCode() : 0) * 31;
    List<ChatMessages.Message> message = this.message;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = ViewTextHelper.newBuilder("ChatMessageSendResponse(error=");
    builder.append(this.error);
    builder.append(", message=");
    builder.append(this.message);
    builder.append(")");
    return builder.toString();
  }
}
