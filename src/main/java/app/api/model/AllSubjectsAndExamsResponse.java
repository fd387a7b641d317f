/*
 * Models a response whose JSON has a data object and an error string, with data holding four
 * lists: boards, classes and subjects as id-name pairs, and top searches as seven-string records.
 * Each @SerializedName binds a JSON key to its field. The no-argument constructors set an empty
 * string or empty list for every field, so when Gson builds these objects through them, a key
 * missing from the JSON keeps that default rather than null. Every type here compares, hashes and
 * prints by its fields' values, so two parsed responses with the same content are equal.
 */
package app.api.model;

import java.util.List;
import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AllSubjectsAndExamsResponse {

  /**
   * After the no-argument constructor this holds an AllSubjectsData whose four lists are empty.
   */
  @SerializedName("data")
  public final AllSubjectsData data;

  @SerializedName("error")
  public final String error;

  /**
   * Builds data with mask 15, which sets all four list bits, so data starts with four empty lists
   * and error with an empty string.
   */
  public AllSubjectsAndExamsResponse() {
    AllSubjectsData data = new AllSubjectsData(null, null, null, null, 15);
    if (data == null) {
      Intrinsics.checkNotNullParameter(null, "data");
      throw null;
    }
    this.data = data;
    this.error = "";
  }

  /**
   * Compares data, which recurses into the four lists and their entries, and then error.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AllSubjectsAndExamsResponse) {
        AllSubjectsAndExamsResponse allSubjectsAndExamsResponse = (AllSubjectsAndExamsResponse) obj;
        if (!Intrinsics.areEqual(this.data, allSubjectsAndExamsResponse.data) || !Intrinsics.areEqual(this.error, allSubjectsAndExamsResponse.error)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Combines data then error with multiplier 31, null counting 0. For the default instance the
   * data hash is 30784 (see AllSubjectsData.hashCode) and the empty error adds 0, giving 30784 *
   * 31 = 954304.
   */
  public int hashCode() {
    AllSubjectsData allSubjectsData = this.data;
    int hashCode = (allSubjectsData != null ? allSubjectsData.hashCode() : 0) * 31;
    String error = this.error;
    return hashCode + (error != null ? error.hashCode() : 0);
  }

  public String toString() {
    StringBuilder builder = ViewTextHelper.newBuilder("AllSubjectsAndExams(data=");
    builder.append(this.data);
    builder.append(", error=");
    return ViewTextHelper.appendAndBuild(builder, this.error, ")");
  }

  /**
   * Equality and hashing depend on the list contents and their order, since they use the lists'
   * own equals and hashCode.
   */
  public static final class AllSubjectsData {

    @SerializedName("by_boards")
    public final List<ByBoard> byBoards;

    @SerializedName("by_classes")
    public final List<ByClass> byClasses;

    @SerializedName("by_subjects")
    public final List<BySubject> bySubjects;

    @SerializedName("top_searches")
    public final List<TopSearch> topSearches;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four lists start empty.
     */
    public AllSubjectsData() {
      this(null, null, null, null, 15);
    }

    // The list arguments are ignored; each list flagged in the mask starts out empty.
    public AllSubjectsData(List list, List byClasses, List bySubjects, List topSearches, int i) {
      // Bit 1 is byBoards, 2 byClasses, 4 bySubjects, 8 topSearches. A clear bit leaves that local
      // null, and the matching check below throws a NullPointerException naming the list; mask 7,
      // for example, passes the first three checks and throws at topSearches.
      List emptyList = (i & 1) != 0 ? CollectionsKt.emptyList() : null;
      List emptyList2 = (i & 2) != 0 ? CollectionsKt.emptyList() : null;
      List emptyList3 = (i & 4) != 0 ? CollectionsKt.emptyList() : null;
      List emptyList4 = (i & 8) != 0 ? CollectionsKt.emptyList() : null;

      // The checks run in field order, so with several bits clear the reported name is the first
      // list whose bit is missing.
      if (emptyList == null) {
        Intrinsics.checkNotNullParameter(null, "byBoards");
        throw null;
      }
      if (emptyList2 == null) {
        Intrinsics.checkNotNullParameter(null, "byClasses");
        throw null;
      }
      if (emptyList3 == null) {
        Intrinsics.checkNotNullParameter(null, "bySubjects");
        throw null;
      }
      if (emptyList4 == null) {
        Intrinsics.checkNotNullParameter(null, "topSearches");
        throw null;
      }
      this.byBoards = emptyList;
      this.byClasses = emptyList2;
      this.bySubjects = emptyList3;
      this.topSearches = emptyList4;
    }

    /**
     * Returns true on identity, false for any other type, then compares the four lists pairwise
     * with the null-safe areEqual, stopping at the first difference.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof AllSubjectsData) {
          AllSubjectsData allSubjectsData = (AllSubjectsData) obj;
          if (!Intrinsics.areEqual(this.byBoards, allSubjectsData.byBoards) || !Intrinsics.areEqual(this.byClasses, allSubjectsData.byClasses) || !Intrinsics.areEqual(this.bySubjects, allSubjectsData.bySubjects) || !Intrinsics.areEqual(this.topSearches, allSubjectsData.topSearches)) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * Computes ((h1*31+h2)*31+h3)*31+h4 over the four list hashes, null counting 0. An empty list
     * hashes to 1, so the default instance gives ((1*31+1)*31+1)*31+1 = 30784.
     */
    public int hashCode() {
      List<ByBoard> boards = this.byBoards;
      int hashCode = (boards != null ? boards.hashCode() : 0) * 31;
      List<ByClass> classes = this.byClasses;
      int hashCode2 = (hashCode + (classes != null ? classes.hashCode() : 0)) * 31;
      List<BySubject> subjects = this.bySubjects;
      int hashCode3 = (hashCode2 + (subjects != null ? subjects.hashCode() : 0)) * 31;
      List<TopSearch> searches = this.topSearches;
      return hashCode3 + (searches != null ? searches.hashCode() : 0);
    }

    /**
     * Labels the output Data(...), not with the class name.
     */
    public String toString() {
      StringBuilder builder = ViewTextHelper.newBuilder("Data(byBoards=");
      builder.append(this.byBoards);
      builder.append(", byClasses=");
      builder.append(this.byClasses);
      builder.append(", bySubjects=");
      builder.append(this.bySubjects);
      builder.append(", topSearches=");
      builder.append(this.topSearches);
      builder.append(")");
      return builder.toString();
    }

    /**
     * One board entry read from by_boards; both strings default to empty, so a default instance
     * hashes to 0 and equals any other entry whose id and name are both empty.
     */
    public static final class ByBoard {

      @SerializedName("board_id")
      public final String boardId;

      @SerializedName("board_name")
      public final String boardName;

      public ByBoard() {
        this.boardId = "";
        this.boardName = "";
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof ByBoard) {
            ByBoard byBoard = (ByBoard) obj;
            if (!Intrinsics.areEqual(this.boardId, byBoard.boardId) || !Intrinsics.areEqual(this.boardName, byBoard.boardName)) {
              return false;
            }
          } else {
            return false;
          }
        }
        return true;
      }

      public int hashCode() {
        String boardId = this.boardId;
        int hashCode = (boardId != null ? boardId.hashCode() : 0) * 31;
        String boardName = this.boardName;
        return hashCode + (boardName != null ? boardName.hashCode() : 0);
      }

      public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("ByBoard(boardId=");
        builder.append(this.boardId);
        builder.append(", boardName=");
        return ViewTextHelper.appendAndBuild(builder, this.boardName, ")");
      }
    }

    /**
     * One class entry read from by_classes, shaped like ByBoard; its toString labels it ByClasses.
     */
    public static final class ByClass {

      @SerializedName("class_id")
      public final String classId;

      @SerializedName("class_name")
      public final String className;

      public ByClass() {
        this.classId = "";
        this.className = "";
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof ByClass) {
            ByClass byClass = (ByClass) obj;
            if (!Intrinsics.areEqual(this.classId, byClass.classId) || !Intrinsics.areEqual(this.className, byClass.className)) {
              return false;
            }
          } else {
            return false;
          }
        }
        return true;
      }

      public int hashCode() {
        String classId = this.classId;
        int hashCode = (classId != null ? classId.hashCode() : 0) * 31;
        String className = this.className;
        return hashCode + (className != null ? className.hashCode() : 0);
      }

      public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("ByClasses(classId=");
        builder.append(this.classId);
        builder.append(", className=");
        return ViewTextHelper.appendAndBuild(builder, this.className, ")");
      }
    }

    /**
     * One subject entry read from by_subjects, with the same empty defaults and value equality as
     * ByBoard.
     */
    public static final class BySubject {

      @SerializedName("subject_id")
      public final String subjectId;

      @SerializedName("subject_name")
      public final String subjectName;

      public BySubject() {
        this.subjectId = "";
        this.subjectName = "";
      }

      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof BySubject) {
            BySubject bySubject = (BySubject) obj;
            if (!Intrinsics.areEqual(this.subjectId, bySubject.subjectId) || !Intrinsics.areEqual(this.subjectName, bySubject.subjectName)) {
              return false;
            }
          } else {
            return false;
          }
        }
        return true;
      }

      public int hashCode() {
        String subjectId = this.subjectId;
        int hashCode = (subjectId != null ? subjectId.hashCode() : 0) * 31;
        String subjectName = this.subjectName;
        return hashCode + (subjectName != null ? subjectName.hashCode() : 0);
      }

      public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("BySubject(subjectId=");
        builder.append(this.subjectId);
        builder.append(", subjectName=");
        return ViewTextHelper.appendAndBuild(builder, this.subjectName, ")");
      }
    }

    /**
     * One top-search record of seven strings; the JSON key id lands in topSearchId, while toString
     * prints it under id=.
     */
    public static final class TopSearch {

      @SerializedName("board_id")
      public final String boardId;

      @SerializedName("city_id")
      public final String cityId;

      @SerializedName("class_id")
      public final String classId;

      @SerializedName("display_text")
      public final String displayText;

      /**
       * Read from the JSON key id; the constructor's parameter and its null check use the name id
       * as well.
       */
      @SerializedName("id")
      public final String topSearchId;

      @SerializedName("state_id")
      public final String stateId;

      @SerializedName("subject_id")
      public final String subjectId;

      /**
       * Mask 127 has bits 1 through 64 all set, so all seven strings start empty.
       */
      public TopSearch() {
        this(null, null, null, null, null, null, null, 127);
      }

      // The string arguments are ignored; each field flagged in the mask starts out empty.
      public TopSearch(String boardId, String cityId, String classId, String displayText, String id, String stateId, String subjectId, int i) {
        // Bits are 1 boardId, 2 cityId, 4 classId, 8 displayText, 16 id, 32 stateId, 64 subjectId.
        // A clear bit leaves the local null and the matching check throws; mask 63, for instance,
        // passes six checks and throws at subjectId.
        String boardIdValue = (i & 1) != 0 ? "" : null;
        String cityIdValue = (i & 2) != 0 ? "" : null;
        String classIdValue = (i & 4) != 0 ? "" : null;
        String displayTextValue = (i & 8) != 0 ? "" : null;
        String idValue = (i & 16) != 0 ? "" : null;
        String stateIdValue = (i & 32) != 0 ? "" : null;
        String subjectIdValue = (i & 64) != 0 ? "" : null;
        if (boardIdValue == null) {
          Intrinsics.checkNotNullParameter(null, "boardId");
          throw null;
        }
        if (cityIdValue == null) {
          Intrinsics.checkNotNullParameter(null, "cityId");
          throw null;
        }
        if (classIdValue == null) {
          Intrinsics.checkNotNullParameter(null, "classId");
          throw null;
        }
        if (displayTextValue == null) {
          Intrinsics.checkNotNullParameter(null, "displayText");
          throw null;
        }
        if (idValue == null) {
          Intrinsics.checkNotNullParameter(null, "id");
          throw null;
        }
        if (stateIdValue == null) {
          Intrinsics.checkNotNullParameter(null, "stateId");
          throw null;
        }
        if (subjectIdValue == null) {
          Intrinsics.checkNotNullParameter(null, "subjectId");
          throw null;
        }
        this.boardId = boardIdValue;
        this.cityId = cityIdValue;
        this.classId = classIdValue;
        this.displayText = displayTextValue;
        this.topSearchId = idValue;
        this.stateId = stateIdValue;
        this.subjectId = subjectIdValue;
      }

      /**
       * Compares all seven fields, topSearchId included, so two records with the same display text
       * but different ids are unequal.
       */
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof TopSearch) {
            TopSearch topSearch = (TopSearch) obj;
            if (!Intrinsics.areEqual(this.boardId, topSearch.boardId) || !Intrinsics.areEqual(this.cityId, topSearch.cityId) || !Intrinsics.areEqual(this.classId, topSearch.classId) || !Intrinsics.areEqual(this.displayText, topSearch.displayText) || !Intrinsics.areEqual(this.topSearchId, topSearch.topSearchId) || !Intrinsics.areEqual(this.stateId, topSearch.stateId) || !Intrinsics.areEqual(this.subjectId, topSearch.subjectId)) {
              return false;
            }
          } else {
            return false;
          }
        }
        return true;
      }

      /**
       * Folds the seven string hashes in field order with multiplier 31, null counting 0; since an
       * empty string hashes to 0, the all-empty default hashes to 0.
       */
      public int hashCode() {
        String boardId = this.boardId;
        int hashCode = (boardId != null ? boardId.hashCode() : 0) * 31;
        String cityId = this.cityId;
        int hashCode2 = (hashCode + (cityId != null ? cityId.hashCode() : 0)) * 31;
        String classId = this.classId;
        int hashCode3 = (hashCode2 + (classId != null ? classId.hashCode() : 0)) * 31;
        String displayText = this.displayText;
        int hashCode4 = (hashCode3 + (displayText != null ? displayText.hashCode() : 0)) * 31;
        String topSearchId = this.topSearchId;
        int hashCode5 = (hashCode4 + (topSearchId != null ? topSearchId.hashCode() : 0)) * 31;
        String stateId = this.stateId;
        int hashCode6 = (hashCode5 + (stateId != null ? stateId.hashCode() : 0)) * 31;
        String subjectId = this.subjectId;
        return hashCode6 + (subjectId != null ? subjectId.hashCode() : 0);
      }

      public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("TopSearches(boardId=");
        builder.append(this.boardId);
        builder.append(", cityId=");
        builder.append(this.cityId);
        builder.append(", classId=");
        builder.append(this.classId);
        builder.append(", displayText=");
        builder.append(this.displayText);
        builder.append(", id=");
        builder.append(this.topSearchId);
        builder.append(", stateId=");
        builder.append(this.stateId);
        builder.append(", subjectId=");
        return ViewTextHelper.appendAndBuild(builder, this.subjectId, ")");
      }
    }
  }
}
