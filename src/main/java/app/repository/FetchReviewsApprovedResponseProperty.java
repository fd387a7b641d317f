/*
 * Exposes one shared property reference whose get reads a ReviewsDataSource's reviews LiveData
 * through getReviews. The other overrides report the property name, owning Kotlin class and JVM
 * getter signature to Kotlin reflection.
 */
package app.repository;

import app.paging.ReviewsDataSource;

// Property reference to ReviewsDataSource.reviews.
public final class FetchReviewsApprovedResponseProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final kotlin.reflect.KProperty1 INSTANCE;

  static {
    INSTANCE = new FetchReviewsApprovedResponseProperty();
  }

  public FetchReviewsApprovedResponseProperty() {
  }

  @Override public Object get(Object receiver) {
    // The receiver must be a ReviewsDataSource, or the cast throws ClassCastException.
    return ((ReviewsDataSource)receiver).getReviews();
  }

  @Override public String getName() {
    return "reviews";
  }

  @Override public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewsDataSource.class);
  }

  @Override public String getSignature() {
    return "getReviews()Landroidx/lifecycle/LiveData;";
  }
}
