package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;
import app.answer.serial.AnswerJsonConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps Question and Answer objects to the `questions` and `answers` tables. Every bind fills
 * placeholders by position, so adding or moving a column in a query string means renumbering its
 * binds to match.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QaDaoImpl implements QuestionRemoteKeysDao {
    public final y.x.m __db;

    public final y.x.g<Question> __insertionAdapterOfQuestion;

    public final y.x.g<Answer> __insertionAdapterOfAnswer;

    public final y.x.f<Question> __updateAdapterOfQuestion;

    public final y.x.f<Answer> __updateAdapterOfAnswer;

    public final y.x.x_2 __preparedStmtOfDeleteAllQuestions;

    public final y.x.x_2 __preparedStmtOfUpdateAnswerLike;

    public final y.x.x_2 __preparedStmtOfDeleteAllAnswers;

    // One converter serves both directions: it writes `answersList` in the insert and update binds
    // and reads it back in getQuestions. The stored text must stay in this converter's format.
    public final AnswerJsonConverter converter = new AnswerJsonConverter();

    public QaDaoImpl(y.x.m __db) {
        this.__db = __db;
        // The insert and update adapters bind the same columns in the same order. Each update adds
        // one last placeholder for its WHERE key.
        this.__insertionAdapterOfQuestion = new y.x.g<Question>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key already exists instead of failing.
                // nullif(?, 0) stores a bound key of 0 as NULL, so an object still carrying key 0
                // is never written with id 0.
                return "INSERT OR REPLACE INTO `questions` (`indexInResponse`,`id`,`accountKey`,`board`,`classX`,`studentImageURL`,`answersList`,`postDate`,`question`,`questionId`,`seoUrl`,`studentShortName`,`subject`,`totalAnswers`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(y.z.a.f f1, Question question) {
                y.z.a.g.e program = (y.z.a.g.e) f1;
                // position is stored as indexInResponse. getQuestions sets it back on the object
                // after construction.
                program.a.bindLong(1, question.position);
                program.a.bindLong(2, question.questionKey);
                // Nullable strings go through bindNull because Android's bindString rejects a null
                // value.
                if (question.accountKey == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, question.accountKey);
                }
                if (question.board == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, question.board);
                }
                if (question.classX == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, question.classX);
                }
                if (question.studentImageURL == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, question.studentImageURL);
                }
                // The whole answers list is kept as one JSON text in the question row, not as rows
                // of the answers table. Changing any answer here means rewriting the question.
                String json = converter.toJson(question.answers);
                program.a.bindString(7, json);
                if (question.postDate == null) {
                    program.a.bindNull(8);
                } else {
                    program.a.bindString(8, question.postDate);
                }
                if (question.question == null) {
                    program.a.bindNull(9);
                } else {
                    program.a.bindString(9, question.question);
                }
                if (question.questionId == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, question.questionId);
                }
                if (question.seoUrl == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, question.seoUrl);
                }
                if (question.studentShortName == null) {
                    program.a.bindNull(12);
                } else {
                    program.a.bindString(12, question.studentShortName);
                }
                if (question.subject == null) {
                    program.a.bindNull(13);
                } else {
                    program.a.bindString(13, question.subject);
                }
                if (question.totalAnswers == null) {
                    program.a.bindNull(14);
                } else {
                    program.a.bindString(14, question.totalAnswers);
                }
            }
        };
        this.__insertionAdapterOfAnswer = new y.x.g<Answer>(__db) {
            @Override
            public String createQuery() {
                // Same rules as the question insert: an existing key is replaced, and a key of 0
                // is stored as NULL.
                return "INSERT OR REPLACE INTO `answers` (`indexInResponse`,`id`,`answerAccountKey`,`answerId`,`answerPostDate`,`isLike`,`answer`,`totalDislikes`,`totalLikes`,`tutorProfileImage`,`tutorSeoUrl`,`tutorShortName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(y.z.a.f f1, Answer answer) {
                y.z.a.g.e program = (y.z.a.g.e) f1;
                program.a.bindLong(1, answer.listIndex);
                program.a.bindLong(2, answer.id);
                if (answer.answerAccountKey == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, answer.answerAccountKey);
                }
                if (answer.answerId == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, answer.answerId);
                }
                if (answer.answerPostDate == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, answer.answerPostDate);
                }
                if (answer.isLike == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, answer.isLike);
                }
                if (answer.answer == null) {
                    program.a.bindNull(7);
                } else {
                    program.a.bindString(7, answer.answer);
                }
                if (answer.totalDislikes == null) {
                    program.a.bindNull(8);
                } else {
                    program.a.bindString(8, answer.totalDislikes);
                }
                if (answer.totalLikes == null) {
                    program.a.bindNull(9);
                } else {
                    program.a.bindString(9, answer.totalLikes);
                }
                if (answer.tutorProfileImage == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, answer.tutorProfileImage);
                }
                if (answer.tutorSeoUrl == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, answer.tutorSeoUrl);
                }
                if (answer.tutorShortName == null) {
                    program.a.bindNull(12);
                } else {
                    program.a.bindString(12, answer.tutorShortName);
                }
            }
        };
        this.__updateAdapterOfQuestion = new y.x.f<Question>(__db) {
            @Override
            public String createQuery() {
                // Matches by `id`. A question whose key has no stored row changes nothing, and a
                // constraint failure aborts only this statement.
                return "UPDATE OR ABORT `questions` SET `indexInResponse` = ?,`id` = ?,`accountKey` = ?,`board` = ?,`classX` = ?,`studentImageURL` = ?,`answersList` = ?,`postDate` = ?,`question` = ?,`questionId` = ?,`seoUrl` = ?,`studentShortName` = ?,`subject` = ?,`totalAnswers` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(y.z.a.f f1, Question question) {
                y.z.a.g.e program = (y.z.a.g.e) f1;
                program.a.bindLong(1, question.position);
                program.a.bindLong(2, question.questionKey);
                if (question.accountKey == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, question.accountKey);
                }
                if (question.board == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, question.board);
                }
                if (question.classX == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, question.classX);
                }
                if (question.studentImageURL == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, question.studentImageURL);
                }
                String json = converter.toJson(question.answers);
                program.a.bindString(7, json);
                if (question.postDate == null) {
                    program.a.bindNull(8);
                } else {
                    program.a.bindString(8, question.postDate);
                }
                if (question.question == null) {
                    program.a.bindNull(9);
                } else {
                    program.a.bindString(9, question.question);
                }
                if (question.questionId == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, question.questionId);
                }
                if (question.seoUrl == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, question.seoUrl);
                }
                if (question.studentShortName == null) {
                    program.a.bindNull(12);
                } else {
                    program.a.bindString(12, question.studentShortName);
                }
                if (question.subject == null) {
                    program.a.bindNull(13);
                } else {
                    program.a.bindString(13, question.subject);
                }
                if (question.totalAnswers == null) {
                    program.a.bindNull(14);
                } else {
                    program.a.bindString(14, question.totalAnswers);
                }
                // Placeholder 15 is the WHERE key. It repeats questionKey from placeholder 2, so
                // an update never moves a row to a different id.
                program.a.bindLong(15, question.questionKey);
            }
        };
        this.__updateAdapterOfAnswer = new y.x.f<Answer>(__db) {
            @Override
            public String createQuery() {
                // Matches by `id`. An answer with no stored row changes nothing.
                return "UPDATE OR ABORT `answers` SET `indexInResponse` = ?,`id` = ?,`answerAccountKey` = ?,`answerId` = ?,`answerPostDate` = ?,`isLike` = ?,`answer` = ?,`totalDislikes` = ?,`totalLikes` = ?,`tutorProfileImage` = ?,`tutorSeoUrl` = ?,`tutorShortName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(y.z.a.f f1, Answer answer) {
                y.z.a.g.e program = (y.z.a.g.e) f1;
                program.a.bindLong(1, answer.listIndex);
                program.a.bindLong(2, answer.id);
                if (answer.answerAccountKey == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, answer.answerAccountKey);
                }
                if (answer.answerId == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, answer.answerId);
                }
                if (answer.answerPostDate == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, answer.answerPostDate);
                }
                if (answer.isLike == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, answer.isLike);
                }
                if (answer.answer == null) {
                    program.a.bindNull(7);
                } else {
                    program.a.bindString(7, answer.answer);
                }
                if (answer.totalDislikes == null) {
                    program.a.bindNull(8);
                } else {
                    program.a.bindString(8, answer.totalDislikes);
                }
                if (answer.totalLikes == null) {
                    program.a.bindNull(9);
                } else {
                    program.a.bindString(9, answer.totalLikes);
                }
                if (answer.tutorProfileImage == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, answer.tutorProfileImage);
                }
                if (answer.tutorSeoUrl == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, answer.tutorSeoUrl);
                }
                if (answer.tutorShortName == null) {
                    program.a.bindNull(12);
                } else {
                    program.a.bindString(12, answer.tutorShortName);
                }
                // Placeholder 13 is the WHERE key. It repeats answer.id from placeholder 2, which
                // keeps the row's id unchanged.
                program.a.bindLong(13, answer.id);
            }
        };
        new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "Update questions Set question = ? WHERE questionId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllQuestions = new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM questions";
            }
        };
        new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM questions WHERE questionId = ?";
            }
        };
        new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "Update answers Set answer = ? WHERE answerId = ?";
            }
        };
        // Placeholder order is 1 isLike, 2 totalLikes, 3 totalDislikes, 4 answerId.
        // UpdateAnswerLikeTask binds in exactly this order.
        this.__preparedStmtOfUpdateAnswerLike = new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "Update answers Set isLike = ?, totalLikes = ?, totalDislikes = ? WHERE answerId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllAnswers = new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM answers";
            }
        };
        new y.x.x_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM answers WHERE answerId = ?";
            }
        };
    }


    // Returns every stored question in cursor order, with its answers rebuilt from JSON. An empty
    // table gives an empty list. Columns are found by name, so the table's column order does not
    // matter here.
    @Override
    public List<Question> getQuestions() {
        String _sql = "SELECT * FROM questions";
        y.x.u_2 _statement = y.x.u_2.e(_sql, 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = x.a.b.a.g.i.A0(__db, _statement, false, null);
        try {
            int _cursorIndexOfIndexInResponse = x.a.b.a.g.i.M(_cursor, "indexInResponse");
            int _cursorIndexOfQuestionKey = x.a.b.a.g.i.M(_cursor, "id");
            int _cursorIndexOfAccountKey = x.a.b.a.g.i.M(_cursor, "accountKey");
            int _cursorIndexOfBoard = x.a.b.a.g.i.M(_cursor, "board");
            int _cursorIndexOfClassX = x.a.b.a.g.i.M(_cursor, "classX");
            int _cursorIndexOfStudentImageURL = x.a.b.a.g.i.M(_cursor, "studentImageURL");
            int _cursorIndexOfAnswers = x.a.b.a.g.i.M(_cursor, "answersList");
            int _cursorIndexOfPostDate = x.a.b.a.g.i.M(_cursor, "postDate");
            int _cursorIndexOfQuestion = x.a.b.a.g.i.M(_cursor, "question");
            int _cursorIndexOfQuestionId = x.a.b.a.g.i.M(_cursor, "questionId");
            int _cursorIndexOfSeoUrl = x.a.b.a.g.i.M(_cursor, "seoUrl");
            int _cursorIndexOfStudentShortName = x.a.b.a.g.i.M(_cursor, "studentShortName");
            int _cursorIndexOfSubject = x.a.b.a.g.i.M(_cursor, "subject");
            int _cursorIndexOfTotalAnswers = x.a.b.a.g.i.M(_cursor, "totalAnswers");
            // Presized to the row count so the list does not grow while it is filled.
            List<Question> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpQuestionKey;
                _tmpQuestionKey = _cursor.getLong(_cursorIndexOfQuestionKey);
                String _tmpAccountKey;
                _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
                String _tmpBoard;
                _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
                String _tmpClassX;
                _tmpClassX = _cursor.getString(_cursorIndexOfClassX);
                String _tmpStudentImageURL;
                _tmpStudentImageURL = _cursor.getString(_cursorIndexOfStudentImageURL);
                String _tmpAnswersJson = _cursor.getString(_cursorIndexOfAnswers);
                // The text read here must be what converter.toJson wrote in the insert and update
                // binds, or the answers will not rebuild.
                List<Answer> _tmpAnswers = converter.fromJson(_tmpAnswersJson);
                String _tmpPostDate;
                _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
                String _tmpQuestion;
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                String _tmpSeoUrl;
                _tmpSeoUrl = _cursor.getString(_cursorIndexOfSeoUrl);
                String _tmpStudentShortName;
                _tmpStudentShortName = _cursor.getString(_cursorIndexOfStudentShortName);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpTotalAnswers;
                _tmpTotalAnswers = _cursor.getString(_cursorIndexOfTotalAnswers);
                Question _item = new Question(_tmpQuestionKey, _tmpAccountKey, _tmpBoard, _tmpClassX, _tmpStudentImageURL, _tmpAnswers, _tmpPostDate, _tmpQuestion, _tmpQuestionId, _tmpSeoUrl, _tmpStudentShortName, _tmpSubject, _tmpTotalAnswers);
                // indexInResponse is not a constructor argument, so it is set on the object
                // afterwards.
                _item.position = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.z();
        }
    }

    // Returns every stored answer in cursor order. An empty table gives an empty list.
    @Override
    public List<Answer> getAnswers() {
        String _sql = "SELECT * FROM answers";
        y.x.u_2 _statement = y.x.u_2.e(_sql, 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = x.a.b.a.g.i.A0(__db, _statement, false, null);
        try {
            int _cursorIndexOfIndexInResponse = x.a.b.a.g.i.M(_cursor, "indexInResponse");
            int _cursorIndexOfId = x.a.b.a.g.i.M(_cursor, "id");
            int _cursorIndexOfAnswerAccountKey = x.a.b.a.g.i.M(_cursor, "answerAccountKey");
            int _cursorIndexOfAnswerId = x.a.b.a.g.i.M(_cursor, "answerId");
            int _cursorIndexOfAnswerPostDate = x.a.b.a.g.i.M(_cursor, "answerPostDate");
            int _cursorIndexOfIsLike = x.a.b.a.g.i.M(_cursor, "isLike");
            int _cursorIndexOfAnswer = x.a.b.a.g.i.M(_cursor, "answer");
            int _cursorIndexOfTotalDislikes = x.a.b.a.g.i.M(_cursor, "totalDislikes");
            int _cursorIndexOfTotalLikes = x.a.b.a.g.i.M(_cursor, "totalLikes");
            int _cursorIndexOfTutorProfileImage = x.a.b.a.g.i.M(_cursor, "tutorProfileImage");
            int _cursorIndexOfTutorSeoUrl = x.a.b.a.g.i.M(_cursor, "tutorSeoUrl");
            int _cursorIndexOfTutorShortName = x.a.b.a.g.i.M(_cursor, "tutorShortName");
            List<Answer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpAnswerAccountKey;
                _tmpAnswerAccountKey = _cursor.getString(_cursorIndexOfAnswerAccountKey);
                String _tmpAnswerId;
                _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
                String _tmpAnswerPostDate;
                _tmpAnswerPostDate = _cursor.getString(_cursorIndexOfAnswerPostDate);
                String _tmpIsLike;
                _tmpIsLike = _cursor.getString(_cursorIndexOfIsLike);
                String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                String _tmpTotalDislikes;
                _tmpTotalDislikes = _cursor.getString(_cursorIndexOfTotalDislikes);
                String _tmpTotalLikes;
                _tmpTotalLikes = _cursor.getString(_cursorIndexOfTotalLikes);
                String _tmpTutorProfileImage;
                _tmpTutorProfileImage = _cursor.getString(_cursorIndexOfTutorProfileImage);
                String _tmpTutorSeoUrl;
                _tmpTutorSeoUrl = _cursor.getString(_cursorIndexOfTutorSeoUrl);
                String _tmpTutorShortName;
                _tmpTutorShortName = _cursor.getString(_cursorIndexOfTutorShortName);
                Answer _item = new Answer(_tmpId, _tmpAnswerAccountKey, _tmpAnswerId, _tmpAnswerPostDate, _tmpIsLike, _tmpAnswer, _tmpTotalDislikes, _tmpTotalLikes, _tmpTutorProfileImage, _tmpTutorSeoUrl, _tmpTutorShortName);
                // listIndex is restored from indexInResponse after construction, mirroring
                // placeholder 1 of the answer binds.
                _item.listIndex = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.z();
        }
    }


}
