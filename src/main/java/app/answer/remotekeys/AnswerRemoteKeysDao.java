package app.answer.remotekeys;

import app.api.model.Answer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Paging keys of a question's answers (table answer_remote_ids). AnswerRemoteKeysDaoImpl
 * implements it.
 */
public interface AnswerRemoteKeysDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertAllAnswerRemoteKeys(List<Answer.AnswerRemoteIDs> keys, Continuation<? super Unit> continuation);

    Object deleteAllAnswerRemoteKeys(Continuation<? super Unit> continuation);

    List<Answer.AnswerRemoteIDs> loadAll();

    Object findByAnswerId(String answerId, Continuation<? super Answer.AnswerRemoteIDs> continuation);

    /** Ends the paging after nextPage: the keys pointing at it get no next page. */
    Object updateRemoteKeyMarkTime(String nextPage, Continuation<? super Unit> continuation);
}
