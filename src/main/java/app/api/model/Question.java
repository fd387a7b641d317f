/*
 * Represents a question record mapped from JSON through @SerializedName. It carries the question
 * text, posting details, the poster's short name and image, board, class and subject data, and its
 * list of Answer objects. The id and position fields have no annotation, so Gson matches them by
 * field name. The full constructor rejects a null for any of its twelve reference arguments, so
 * every instance it builds has non-null strings and a non-null list. That includes the defaults
 * from the no-argument constructor. Equality, hashing and toString cover every field except
 * position. QuestionRemoteIDs is a separate small value holding a question id, a total count and
 * optional previous and next keys.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Question {
    public final long id;

    @SerializedName("account_key")
    public final String accountKey;

    @SerializedName("board")
    public final String board;

    /**
     * Java reserves class as a keyword, so the JSON key class is bound to a field with a different
     * name.
     */
    @SerializedName("class")
    public final String classX;

    @SerializedName("student_profile_image")
    public final String studentImageURL;

    @SerializedName("answers")
    public final List<Answer> answers;

    @SerializedName("post_date")
    public final String postDate;

    @SerializedName("question")
    public final String question;

    @SerializedName("question_id")
    public final String questionId;

    @SerializedName("seo_url")
    public final String seoUrl;

    @SerializedName("student_short_name")
    public final String studentShortName;

    @SerializedName("subject")
    public final String subject;

    @SerializedName("total_answers")
    public final String totalAnswers;


    /**
     * Starts at -1 and is left out of equals, hashCode and toString, so two questions that differ
     * only in position compare equal.
     */
    public int position = -1;


    /**
     * Passes id 0, empty strings and Kotlin's shared empty list, which together satisfy every null
     * check in the full constructor.
     */
    public Question() {
        this(
                0L,
                "",
                "",
                "",
                "",
                EmptyList.INSTANCE,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        );
    }

    public Question(long id, String accountKey, String board, String classX, String studentImageURL, List<Answer> answers, String postDate, String question, String questionId, String seoUrl, String studentShortName, String subjectX, String totalAnswers) {
        // Checks run in parameter order and stop at the first null argument, so no field is
        // assigned unless all twelve reference arguments are non-null. The names reported for
        // answers and subjectX are answersList and subject.
        if (accountKey == null) {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        } else if (board == null) {
            Intrinsics.checkNotNullParameter(null, "board");
            throw null;
        } else if (classX == null) {
            Intrinsics.checkNotNullParameter(null, "classX");
            throw null;
        } else if (studentImageURL == null) {
            Intrinsics.checkNotNullParameter(null, "studentImageURL");
            throw null;
        } else if (answers == null) {
            Intrinsics.checkNotNullParameter(null, "answersList");
            throw null;
        } else if (postDate == null) {
            Intrinsics.checkNotNullParameter(null, "postDate");
            throw null;
        } else if (question == null) {
            Intrinsics.checkNotNullParameter(null, "question");
            throw null;
        } else if (questionId == null) {
            Intrinsics.checkNotNullParameter(null, "questionId");
            throw null;
        } else if (seoUrl == null) {
            Intrinsics.checkNotNullParameter(null, "seoUrl");
            throw null;
        } else if (studentShortName == null) {
            Intrinsics.checkNotNullParameter(null, "studentShortName");
            throw null;
        } else if (subjectX == null) {
            Intrinsics.checkNotNullParameter(null, "subject");
            throw null;
        } else if (totalAnswers != null) {
            this.id = id;
            this.accountKey = accountKey;
            this.board = board;
            this.classX = classX;
            this.studentImageURL = studentImageURL;
            this.answers = answers;
            this.postDate = postDate;
            this.question = question;
            this.questionId = questionId;
            this.seoUrl = seoUrl;
            this.studentShortName = studentShortName;
            this.subject = subjectX;
            this.totalAnswers = totalAnswers;
        } else {
            Intrinsics.checkNotNullParameter(null, "totalAnswers");
            throw null;
        }
    }


    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int as id ^ (id >>> 32), so id 5 gives 5. Each
        // later field hash is then added and multiplied by 31 in declaration order, with null
        // counting as 0.
        int hash = Long.hashCode(this.id) * 31;
        String str = this.accountKey;
        int i = 0;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.board;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.classX;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.studentImageURL;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        List<Answer> list = this.answers;
        // Uses the list's own hashCode, which for a List is built from each Answer's hashCode.
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        String str5 = this.postDate;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.question;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.questionId;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.seoUrl;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.studentShortName;
        int hashCode10 = (hashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.subject;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.totalAnswers;
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode11 + i;
    }

    public String toString() {
        // Labels the answers list as answersList here, unlike its field name.
        StringBuilder builder = new StringBuilder("Question(id=");
        builder.append(this.id);
        builder.append(", accountKey=");
        builder.append(this.accountKey);
        builder.append(", board=");
        builder.append(this.board);
        builder.append(", classX=");
        builder.append(this.classX);
        builder.append(", studentImageURL=");
        builder.append(this.studentImageURL);
        builder.append(", answersList=");
        builder.append(this.answers);
        builder.append(", postDate=");
        builder.append(this.postDate);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", questionId=");
        builder.append(this.questionId);
        builder.append(", seoUrl=");
        builder.append(this.seoUrl);
        builder.append(", studentShortName=");
        builder.append(this.studentShortName);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", totalAnswers=");
        builder.append(this.totalAnswers);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Question) {
                Question question2 = (Question) obj;
                // Compares id with == and the twelve other fields with a null-aware check,
                // including list equality for answers; position is not compared.
                if (this.id == question2.id && Intrinsics.areEqual(this.accountKey, question2.accountKey) && Intrinsics.areEqual(this.board, question2.board) && Intrinsics.areEqual(this.classX, question2.classX) && Intrinsics.areEqual(this.studentImageURL, question2.studentImageURL) && Intrinsics.areEqual(this.answers, question2.answers) && Intrinsics.areEqual(this.postDate, question2.postDate) && Intrinsics.areEqual(this.question, question2.question) && Intrinsics.areEqual(this.questionId, question2.questionId) && Intrinsics.areEqual(this.seoUrl, question2.seoUrl) && Intrinsics.areEqual(this.studentShortName, question2.studentShortName) && Intrinsics.areEqual(this.subject, question2.subject) && Intrinsics.areEqual(this.totalAnswers, question2.totalAnswers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Pairs a question id and a total-question count, both required to be non-null, with nullable
     * previous and next integer keys.
     */
    public static final class QuestionRemoteIDs {
        public final String questionId;
        public final String totalQuestions;
        public final Integer prevKey;
        public final Integer nextKey;

        public QuestionRemoteIDs(String questionId, String totalQuestions, Integer prevKey, Integer nextKey) {
            // Only the two strings are checked, so prevKey and nextKey may be null.
            if (questionId == null) {
                Intrinsics.checkNotNullParameter(null, "questionId");
                throw null;
            }
            if (totalQuestions == null) {
                Intrinsics.checkNotNullParameter(null, "totalQuestions");
                throw null;
            }

            this.questionId = questionId;
            this.totalQuestions = totalQuestions;
            this.prevKey = prevKey;
            this.nextKey = nextKey;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("QuestionRemoteIDs(questionId=").append(questionId).append(", totalQuestions=").append(totalQuestions).append(", prevKey=").append(prevKey).append(", nextKey=").append(nextKey).append(")").toString();
        }

        @Override
        public int hashCode() {
            // Folds the four fields with 31, with null counting as 0. A questionId hash of 1, a
            // totalQuestions hash of 2 and null keys give ((1 * 31 + 2) * 31) * 31 = 31713.
            int result = questionId != null ? questionId.hashCode() : 0;
            result = 31 * result + (totalQuestions != null ? totalQuestions.hashCode() : 0);
            result = 31 * result + (prevKey != null ? prevKey.hashCode() : 0);
            result = 31 * result + (nextKey != null ? nextKey.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof QuestionRemoteIDs) {
                    QuestionRemoteIDs other = (QuestionRemoteIDs) o;
                    // Compares the Integer keys by value through areEqual, not by reference.
                    if (Intrinsics.areEqual(this.questionId, other.questionId) && Intrinsics.areEqual(this.totalQuestions, other.totalQuestions) && Intrinsics.areEqual(this.prevKey, other.prevKey) && Intrinsics.areEqual(this.nextKey, other.nextKey)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

}
