/*
 * Checked IOException subtype that carries only a message string.
 */
package ads;

import java.io.IOException;

public final class DataException extends IOException {
    public DataException(String message) {
        super(message);
    }
}
