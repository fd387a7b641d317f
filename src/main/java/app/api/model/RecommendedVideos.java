/*
 * Holds one page of recommended videos as parsed from JSON. RecommendedVideos carries the page
 * counters and a data list of VideoEmbed records, each pairing an embed id with a link. Both
 * classes default every field in their no-argument constructor, so absent keys give empty strings
 * or an empty list instead of null. equals, hashCode and toString cover every field, and the outer
 * methods reach each VideoEmbed through the list's own equals, hashCode and toString.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RecommendedVideos {
  @SerializedName("data") public final List<VideoEmbed> data;
  @SerializedName("error") public final String error;
  /**
   * The paging values stay as the raw strings sent; nothing here converts them to numbers.
   */
  @SerializedName("page") public final String page;
  @SerializedName("per_page") public final String perPage;
  @SerializedName("total_data") public final String totalData;

  public RecommendedVideos() {
    // This is Kotlin's shared read-only empty list, so an absent data key yields a list that can
    // be iterated but not added to.
    this.data = (List) EmptyList.INSTANCE;
    this.error = "";
    this.page = "";
    this.perPage = "";
    this.totalData = "";
  }

  public static final class VideoEmbed {
    @SerializedName("embed_id") public final String embedId;
    @SerializedName("youtube_link") public final String youtubeLink;

    public VideoEmbed() {
      this.embedId = "";
      this.youtubeLink = "";
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof VideoEmbed) {
          VideoEmbed videoEmbed = (VideoEmbed) obj;
          // Both the id and the link must match, each compared null-safely.
          if (Intrinsics.areEqual(this.embedId, videoEmbed.embedId) && Intrinsics.areEqual(this.youtubeLink, videoEmbed.youtubeLink)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, embedId "a" (hash 97) with an empty youtubeLink gives 97 * 31 + 0 = 3007,
      // while the all-empty default gives 0.
      String embedId = this.embedId;
      int result = (embedId != null ? embedId.hashCode() : 0) * 31;
      String youtubeLink = this.youtubeLink;
      return result + (youtubeLink != null ? youtubeLink.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Labelled Data rather than VideoEmbed in log text.
      StringBuilder builder = ViewTextHelper.newBuilder("Data(embedId=");
      builder.append(this.embedId);
      builder.append(", youtubeLink=");
      return ViewTextHelper.appendAndBuild(builder, this.youtubeLink, ")");
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RecommendedVideos) {
        RecommendedVideos recommendedVideos = (RecommendedVideos) obj;
        // The comparison is order-sensitive on data: the same videos in a different order compare
        // unequal.
        if (Intrinsics.areEqual(this.data, recommendedVideos.data) && Intrinsics.areEqual(this.error, recommendedVideos.error) && Intrinsics.areEqual(this.page, recommendedVideos.page) && Intrinsics.areEqual(this.perPage, recommendedVideos.perPage) && Intrinsics.areEqual(this.totalData, recommendedVideos.totalData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For the default, the empty list hashes to 1, and the four multiplications by 31 over empty
    // strings give 1 * 31^4 = 923521.
    List<VideoEmbed> data = this.data;
    int result = (data != null ? data.hashCode() : 0) * 31;
    String error = this.error;
    result = (result + (error != null ? error.hashCode() : 0)) * 31;
    String page = this.page;
    result = (result + (page != null ? page.hashCode() : 0)) * 31;
    String perPage = this.perPage;
    result = (result + (perPage != null ? perPage.hashCode() : 0)) * 31;
    String totalData = this.totalData;
    return result + (totalData != null ? totalData.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = ViewTextHelper.newBuilder("RecommendedVideos(data=");
    builder.append(this.data);
    builder.append(", error=");
    builder.append(this.error);
    builder.append(", page=");
    builder.append(this.page);
    builder.append(", perPage=");
    builder.append(this.perPage);
    builder.append(", totalData=");
    return ViewTextHelper.appendAndBuild(builder, this.totalData, ")");
  }
}
