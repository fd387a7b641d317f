package app.answer.remotekeys;

import androidx.paging.DataSource;

import app.api.model.Answer;
import app.api.model.Question;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Questions and answers of the local cache (tables questions and answers). QaDaoImpl implements
 * it; the suspending members run their Callables through CoroutinesRoom.
 */
public interface QuestionRemoteKeysDao {
    Object insertAll(List<Question> questions, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    List<Question> getQuestions();

    List<Answer> getAnswers();

    /** Every stored question in the order it was stored, for the Q&A listing's pager. */
    DataSource.Factory<Integer, Question> questionsWithAnswers();

    /** The stored question with this questionId, or null. */
    Question getQuestionById(String questionId);

    Object updateQuestion(Question question, Continuation<? super Unit> continuation);

    Object updateAnswerLikeDislike(String isLike, String totalLikes, String totalDislikes, String answerId, Continuation<? super Unit> continuation);

    Object insertAnswer(Answer answer, Continuation<? super Unit> continuation);

    Object insertAnswers(List<Answer> answers, Continuation<? super Unit> continuation);

    /** The stored answer with this answerId, or null. */
    Answer getAnswer(String answerId);

    Object updateAnswer(Answer answer, Continuation<? super Unit> continuation);

    Object deleteAllAnswers(Continuation<? super Unit> continuation);
}
