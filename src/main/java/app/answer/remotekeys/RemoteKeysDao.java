package app.answer.remotekeys;

import androidx.lifecycle.LiveData;

import app.api.model.Question;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Paging keys of the Q&A listing (table question_remote_ids). RemoteKeysDaoImpl implements it.
 */
public interface RemoteKeysDao {
    Object insertAll(List<Question.QuestionRemoteIDs> keys, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object updateNextKey(String nextKey, String otherKey, Continuation<? super Unit> continuation);

    List<Question.QuestionRemoteIDs> getAllRemoteKeys();

    /** The keys stored for the question with this questionId, or null. */
    Object findRemoteKey(String questionId, Continuation<? super Question.QuestionRemoteIDs> continuation);

    /** The total question count the server last reported, kept current as the table changes. */
    LiveData<String> getTotalQuestions();
}
