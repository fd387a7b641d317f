/*
 * Holds one item as a name, an id and a TopSearch record, and gives it value semantics: two
 * instances are equal exactly when all three fields are equal, and hashCode and toString follow
 * the same three fields. The no-argument constructor goes through the mask constructor with mask
 * 7, so every field takes a default: two empty strings and a TopSearch built with mask 127, whose
 * seven strings are all empty.
 */
package app.api.model;

import app.api.model.AllSubjectsAndExamsResponse.AllSubjectsData.TopSearch;
import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AllSubjectsAndExamsHelper {

  public final String itemId;

  public final String itemName;

  public final TopSearch topSearchData;

  public AllSubjectsAndExamsHelper() {
    this(null, null, null, 7);
  }

  /**
   * Rejects a null for any argument before assigning anything; Kotlin's checkNotNullParameter
   * throws a NullPointerException naming the parameter, and for itemId that name is spelled
   * itemID.
   */
  public AllSubjectsAndExamsHelper(String itemName, String itemId, TopSearch topSearchData) {
    if (itemName == null) {
      Intrinsics.checkNotNullParameter(null, "itemName");
      throw null;
    }
    if (itemId == null) {
      Intrinsics.checkNotNullParameter(null, "itemID");
      throw null;
    }
    if (topSearchData == null) {
      Intrinsics.checkNotNullParameter(null, "topSearchData");
      throw null;
    }
    this.itemName = itemName;
    this.itemId = itemId;
    this.topSearchData = topSearchData;
  }

  public AllSubjectsAndExamsHelper(String itemName, String itemId, TopSearch topSearchData, int i) {
    // Bits are 1 itemName, 2 itemId and 4 topSearchData. Without bit 4, the given topSearchData
    // is passed on, so the main constructor rejects it only if it is null.
    this((i & 1) != 0 ? "" : itemName, (i & 2) != 0 ? "" : itemId, (i & 4) != 0 ? new TopSearch(null, null, null, null, null, null, null, 127) : topSearchData);
  }


  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof AllSubjectsAndExamsHelper) {
        AllSubjectsAndExamsHelper allSubjectsAndExamsHelper = (AllSubjectsAndExamsHelper) obj;
        if (!Intrinsics.areEqual(this.itemName, allSubjectsAndExamsHelper.itemName) || !Intrinsics.areEqual(this.itemId, allSubjectsAndExamsHelper.itemId) || !Intrinsics.areEqual(this.topSearchData, allSubjectsAndExamsHelper.topSearchData)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Folds the three field hashes with multiplier 31 in the order itemName, itemId, topSearchData,
   * counting a null as 0. For the default instance both empty strings hash to 0, so the result
   * equals the TopSearch hash, which is also 0 when all its strings are empty.
   */
  public int hashCode() {
    String itemName = this.itemName;
    int hashCode = (itemName != null ? itemName.hashCode() : 0) * 31;
    String itemId = this.itemId;
    int hashCode2 = (hashCode + (itemId != null ? itemId.hashCode() : 0)) * 31;
    TopSearch topSearch = this.topSearchData;
    return hashCode2 + (topSearch != null ? topSearch.hashCode() : 0);
  }

  /**
   * Prints the id under the label itemID, not itemId.
   */
  public String toString() {
    StringBuilder builder = ViewTextHelper.newBuilder("AllSubjectsAndExamsHelper(itemName=");
    builder.append(this.itemName);
    builder.append(", itemID=");
    builder.append(this.itemId);
    builder.append(", topSearchData=");
    builder.append(this.topSearchData);
    builder.append(")");
    return builder.toString();
  }
}
