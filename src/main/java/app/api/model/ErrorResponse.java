/*
 * Holds an error and a message, each bound by Gson to the JSON key of the same name, and compares,
 * hashes and prints them as a pair. Both fields are public and mutable and start as null, since
 * the class declares no constructor.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("message")
    public String message;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResponse) {
                ErrorResponse errorResponse = (ErrorResponse) other;
                if (!Intrinsics.areEqual(this.error, errorResponse.error) || !Intrinsics.areEqual(this.message, errorResponse.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Builds error*31 + message, with a null field counting as 0; error "a" (hash 97) and a null
     * message give 97*31 + 0 = 3007.
     */
    public int hashCode() {
        String error = this.error;
        int i = 0;
        int hashCode = (error != null ? error.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            i = message.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorResponse(error=");
        sb.append(this.error);
        sb.append(", message=");
        return ViewTextHelper.appendTwoStrings(sb, this.message, ")");
    }
}
