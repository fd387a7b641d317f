/*
 * An IOException subtype that carries only a message string.
 */
package ads;

import java.io.IOException;

public final class ImageException extends IOException {
    public ImageException(String message) {
        super(message);
    }
}
