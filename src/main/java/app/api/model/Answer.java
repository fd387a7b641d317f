/*
 * Models one answer read through @SerializedName keys, plus a numeric id and a listIndex that
 * carry no annotation, and a nested AnswerRemoteIDs record that pairs an answer id and a total
 * count with two nullable integer keys. Both types compare, hash and print by value. The answer
 * text, like and dislike counts and tutor fields are mutable, while id, answerId and
 * answerPostDate are final. listIndex is left out of equals, hashCode and toString, so changing it
 * never alters equality or hashing.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Answer {

   @SerializedName("answer")
   public String answer;

   @SerializedName("answer_account_key")
   public String answerAccountKey;

   @SerializedName("answer_id")
   public final String answerId;

   @SerializedName("answer_post_date")
   public final String answerPostDate;

   /**
    * Kept as a string, like the like and dislike totals; nothing here parses it.
    */
   @SerializedName("isLike")
   public String isLike;

   @SerializedName("total_dislikes")
   public String totalDislikes;

   @SerializedName("total_likes")
   public String totalLikes;

   @SerializedName("tutor_profile_image")
   public String tutorProfileImage;

   @SerializedName("tutor_seo_url")
   public String tutorSeoUrl;

   @SerializedName("tutor_short_name")
   public String tutorShortName;

   /**
    * Bound to no JSON key by annotation; it is compared first in equals and seeds the hash.
    */
   public final long id;

   /**
    * Starts at -1 from the main constructor and is the only field outside equals, hashCode and
    * toString, so it can change while the object sits in a hash-based set or map without moving
    * it.
    */
   public int listIndex;

   /**
    * Takes isLike before answer, an order that differs from the field declarations, so positional
    * callers must follow the parameter list. Every string is checked for null in parameter order
    * before any field is set; id is a primitive and needs no check.
    */
   public Answer(long id, String answerAccountKey, String answerId,
                 String answerPostDate, String isLike, String answer, String totalDislikes,
                 String totalLikes, String tutorProfileImage, String tutorSeoUrl,
                 String tutorShortName) {

      if (answerAccountKey == null) {
         Intrinsics.checkNotNullParameter(null, "answerAccountKey");
         throw null;
      }
      if (answerId == null) {
         Intrinsics.checkNotNullParameter(null, "answerId");
         throw null;
      }
      if (answerPostDate == null) {
         Intrinsics.checkNotNullParameter(null, "answerPostDate");
         throw null;
      }
      if (isLike == null) {
         Intrinsics.checkNotNullParameter(null, "isLike");
         throw null;
      }
      if (answer == null) {
         Intrinsics.checkNotNullParameter(null, "answer");
         throw null;
      }
      if (totalDislikes == null) {
         Intrinsics.checkNotNullParameter(null, "totalDislikes");
         throw null;
      }
      if (totalLikes == null) {
         Intrinsics.checkNotNullParameter(null, "totalLikes");
         throw null;
      }
      if (tutorProfileImage == null) {
         Intrinsics.checkNotNullParameter(null, "tutorProfileImage");
         throw null;
      }
      if (tutorSeoUrl == null) {
         Intrinsics.checkNotNullParameter(null, "tutorSeoUrl");
         throw null;
      }
      if (tutorShortName == null) {
         Intrinsics.checkNotNullParameter(null, "tutorShortName");
         throw null;
      }
      this.id = id;
      this.answerAccountKey = answerAccountKey;
      this.answerId = answerId;
      this.answerPostDate = answerPostDate;
      this.isLike = isLike;
      this.answer = answer;
      this.totalDislikes = totalDislikes;
      this.totalLikes = totalLikes;
      this.tutorProfileImage = tutorProfileImage;
      this.tutorSeoUrl = tutorSeoUrl;
      this.tutorShortName = tutorShortName;
      this.listIndex = -1;
   }

   /**
    * Supplies id 0 and empty strings for all ten strings; listIndex still becomes -1 through the
    * main constructor.
    */
   public Answer() {
      this(0L, "", "", "", "", "",
           "", "", "", "", "");
   }

   /**
    * Checks id with a plain long comparison first, then the ten strings in field order with the
    * null-safe areEqual; listIndex is not compared.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof Answer) {
            Answer answer = (Answer) obj;
            if (this.id != answer.id || !Intrinsics.areEqual(this.answerAccountKey,
                                                    answer.answerAccountKey) || !Intrinsics.areEqual(this.answerId, answer.answerId) || !Intrinsics.areEqual(this.answerPostDate, answer.answerPostDate) || !Intrinsics.areEqual(this.isLike, answer.isLike) || !Intrinsics.areEqual(this.answer, answer.answer) || !Intrinsics.areEqual(this.totalDislikes, answer.totalDislikes) || !Intrinsics.areEqual(this.totalLikes, answer.totalLikes) || !Intrinsics.areEqual(this.tutorProfileImage, answer.tutorProfileImage) || !Intrinsics.areEqual(this.tutorSeoUrl, answer.tutorSeoUrl) || !Intrinsics.areEqual(this.tutorShortName, answer.tutorShortName)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   /**
    * Seeds with Long.hashCode(id), which XORs the high and low 32 bits, times 31, then for each
    * string adds its hash and multiplies by 31, null counting 0. For the default instance
    * everything is 0, so the result is 0; with id 1 and all strings empty it is 31 to the tenth
    * power, wrapped to int by overflow.
    */
   public int hashCode() {
      long id = this.id;
      String answerAccountKey = this.answerAccountKey;
      int tutorShortNameHash = 0;
      int hashCode = ((answerAccountKey != null ? answerAccountKey.hashCode() : 0) + (Long.hashCode(id) * 31)) * 31;
      String answerId = this.answerId;
      int hashCode2 = (hashCode + (answerId != null ? answerId.hashCode() : 0)) * 31;
      String answerPostDate = this.answerPostDate;
      int hashCode3 = (hashCode2 + (answerPostDate != null ? answerPostDate.hashCode() : 0)) * 31;
      String isLike = this.isLike;
      int hashCode4 = (hashCode3 + (isLike != null ? isLike.hashCode() : 0)) * 31;
      String answer = this.answer;
      int hashCode5 = (hashCode4 + (answer != null ? answer.hashCode() : 0)) * 31;
      String totalDislikes = this.totalDislikes;
      int hashCode6 = (hashCode5 + (totalDislikes != null ? totalDislikes.hashCode() : 0)) * 31;
      String totalLikes = this.totalLikes;
      int hashCode7 = (hashCode6 + (totalLikes != null ? totalLikes.hashCode() : 0)) * 31;
      String tutorProfileImage = this.tutorProfileImage;
      int hashCode8 = (hashCode7 + (tutorProfileImage != null ? tutorProfileImage.hashCode() : 0)) * 31;
      String tutorSeoUrl = this.tutorSeoUrl;
      int hashCode9 = (hashCode8 + (tutorSeoUrl != null ? tutorSeoUrl.hashCode() : 0)) * 31;
      String tutorShortName = this.tutorShortName;
      if (tutorShortName != null) {
         tutorShortNameHash = tutorShortName.hashCode();
      }
      return hashCode9 + tutorShortNameHash;
   }

   /**
    * Prints id and the ten strings in the same order equals compares them; listIndex is not shown.
    */
   public String toString() {
      StringBuilder builder = ViewTextHelper.newBuilder("Answer(id=");
      builder.append(this.id);
      builder.append(", answerAccountKey=");
      builder.append(this.answerAccountKey);
      builder.append(", answerId=");
      builder.append(this.answerId);
      builder.append(", answerPostDate=");
      builder.append(this.answerPostDate);
      builder.append(", isLike=");
      builder.append(this.isLike);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(", totalDislikes=");
      builder.append(this.totalDislikes);
      builder.append(", totalLikes=");
      builder.append(this.totalLikes);
      builder.append(", tutorProfileImage=");
      builder.append(this.tutorProfileImage);
      builder.append(", tutorSeoUrl=");
      builder.append(this.tutorSeoUrl);
      builder.append(", tutorShortName=");
      return ViewTextHelper.appendAndBuild(builder, this.tutorShortName, ")");
   }

   /**
    * Pairs an answer id and a total answer count, both required non-null, with two Integer keys
    * that may be null and are stored as given.
    */
   public static final class AnswerRemoteIDs {

      public final String answerId;

      public final Integer nextKey;

      public final Integer prevKey;

      public final String totalAnswers;

      public AnswerRemoteIDs(String answerId, String totalAnswers, Integer prevKey, Integer nextKey) {
         if (answerId == null) {
            Intrinsics.checkNotNullParameter(null, "answerId");
            throw null;
         }
         if (totalAnswers == null) {
            Intrinsics.checkNotNullParameter(null, "totalAnswers");
            throw null;
         }

         this.answerId = answerId;
         this.totalAnswers = totalAnswers;
         this.prevKey = prevKey;
         this.nextKey = nextKey;
      }

      /**
       * Compares both strings and both keys with areEqual, so two null keys match and a null key
       * never equals a number.
       */
      public boolean equals(Object obj) {
         if (this != obj) {
            if (obj instanceof AnswerRemoteIDs) {
               AnswerRemoteIDs answerRemoteIDs = (AnswerRemoteIDs) obj;
               if (!Intrinsics.areEqual(this.answerId, answerRemoteIDs.answerId) || !Intrinsics.areEqual(
                     this.totalAnswers, answerRemoteIDs.totalAnswers) || !Intrinsics.areEqual(
                     this.prevKey, answerRemoteIDs.prevKey) || !Intrinsics.areEqual(this.nextKey,
                                                                           answerRemoteIDs.nextKey)) {
                  return false;
               }
            } else {
               return false;
            }
         }
         return true;
      }

      /**
       * Folds answerId, totalAnswers, prevKey and nextKey with multiplier 31; a null key counts 0
       * and a non-null Integer hashes to its own value, so keys 0 and null hash alike though
       * equals tells them apart.
       */
      public int hashCode() {
         String answerId = this.answerId;
         int i = 0;
         int hashCode = (answerId != null ? answerId.hashCode() : 0) * 31;
         String totalAnswers = this.totalAnswers;
         int hashCode2 = (hashCode + (totalAnswers != null ? totalAnswers.hashCode() : 0)) * 31;
         Integer prevKey = this.prevKey;
         int hashCode3 = (hashCode2 + (prevKey != null ? prevKey.hashCode() : 0)) * 31;
         Integer nextKey = this.nextKey;
         if (nextKey != null) {
            i = nextKey.hashCode();
         }
         return hashCode3 + i;
      }

      public String toString() {
         StringBuilder builder = ViewTextHelper.newBuilder("AnswerRemoteIDs(answerId=");
         builder.append(this.answerId);
         builder.append(", totalAnswers=");
         builder.append(this.totalAnswers);
         builder.append(", prevKey=");
         builder.append(this.prevKey);
         builder.append(", nextKey=");
         builder.append(this.nextKey);
         builder.append(")");
         return builder.toString();
      }
   }
}
