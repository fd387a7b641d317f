/*
 * Bundles a string with span flags and character styles; all fields are public and mutable.
 */
package ads;

import android.text.style.CharacterStyle;

public final class StyledText {

    public  int spanFlags;
    public  String text;
    public  CharacterStyle[] styles;


    /**
     * Varargs styles: passing none stores an empty array rather than null.
     */
    public StyledText(int spanFlags, String text, CharacterStyle... styles) {
        this.spanFlags = spanFlags;
        this.text = text;
        this.styles = styles;
    }
}
