/*
 * Serializes a list of Answer objects to JSON text and parses such text back into a list. One Gson
 * instance is kept for the converter's life, and parsing relies on AnswerListType to supply the
 * list's element type.
 */
package app.answer.serial;

import com.google.gson.Gson;

import app.api.model.Answer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Converts Answer object from Json String and vice versa.
 */
public final class AnswerJsonConverter {
    public final Gson gson;


    public AnswerJsonConverter() {
        gson = new Gson();

    }

    public String toJson(List<Answer> someObjects) {
        // A null list is rejected with an exception rather than written out as JSON null.
        if (someObjects == null) {
            Intrinsics.checkNotNullParameter(null, "someObjects");
            throw null;
        }
        String json = gson.toJson(someObjects);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(someObjects)");
        return json;
    }

    public List<Answer> fromJson(String data) {
        // Null input yields an empty list without parsing anything.
        if (data == null) {
            List<Answer> emptyList = Collections.emptyList();
            Intrinsics.checkExpressionValueIsNotNull(emptyList, "Collections.emptyList()");
            return emptyList;
        }
        Type listType = new AnswerListType().getType();
        final List<Answer> fromJson = gson.fromJson(data, listType);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson<List<Answer>>(data, listType)");
        return fromJson;
    }
}
