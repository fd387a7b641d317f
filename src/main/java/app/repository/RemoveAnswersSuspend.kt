/*
 * Clears cached question and answer data in two Room transactions run through
 * CoroutinesRoom.execute, questions first and then answer remote keys. Each DAO is cast to its
 * concrete class to reach its database handle.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.answer.remotekeys.AnswerRemoteKeysDaoImpl
import app.answer.remotekeys.AnswerRemoteKeysDeleter
import app.answer.remotekeys.DeleteAllAnswersTask
import app.answer.remotekeys.QaDaoImpl

suspend fun QuestionAndAnswerListingRepository.removeAnswers() {
    // Clear Question and Answers data
    val questionRemoteKeysDao = database.getQuestionDao() as QaDaoImpl
    CoroutinesRoom.execute(questionRemoteKeysDao.__db, true, DeleteAllAnswersTask(questionRemoteKeysDao))
    val answerRemoteKeysDao = database.getAnswerDao() as AnswerRemoteKeysDaoImpl
    CoroutinesRoom.execute(answerRemoteKeysDao.database, true, AnswerRemoteKeysDeleter(answerRemoteKeysDao))
}
