/*
 * Static JSON conversion through one shared Gson instance. Both directions catch every exception
 * and return null instead, so callers must treat a null result as failure.
 */
package ads;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonHelper {
    public static final JsonHelper shared;
    public static final Gson gson;

    static {
        JsonHelper jsonHelper = new JsonHelper();
        shared = jsonHelper;
        gson = new Gson();
    }

    /**
     * Null also comes back when Gson itself yields null for the input.
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        try {
            return gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> String toJson(T obj) {
        String objectLog = "onCreateView: 12.2 " + obj;
        // Serialization uses the runtime class of obj (null serializes as "null").
        Type type = obj == null ? Object.class : obj.getClass();
        String typeLog = "onCreateView: 12.3 " + type;
        try {
            String serializingLog = "onCreateView: 12.4 " + type;
            // Passing the runtime class means a subclass's own fields are serialized, not only
            // those of the declared T.
            return gson.toJson(obj, type);
        } catch (Exception e) {
            String failureLog = "onCreateView: 12.5 " + type;
            return null;
        }
    }
}
