/*
 * Gson TypeToken subclass whose captured generic type is plain Object.
 */
package ads;

import com.google.gson.reflect.TypeToken;

public final class ParsedType extends TypeToken<Object> {}
