/*
 * Captures List<? extends Answer> so Gson can recover the element type.
 */
package app.answer.serial;

import com.google.gson.reflect.TypeToken;

import app.api.model.Answer;

import java.util.List;

public final class AnswerListType extends TypeToken<List<? extends Answer>> {

    public AnswerListType() {
    }
}
