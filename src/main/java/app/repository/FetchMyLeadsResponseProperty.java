/*
 * Exposes one shared property reference whose get reads a LeadsDataSource's response LiveData
 * through getResponseData. The other overrides report the property name, owning Kotlin class and
 * JVM getter signature to Kotlin reflection.
 */
package app.repository;

import app.paging.LeadsDataSource;


// Property reference to LeadsDataSource.responseData.
public final class FetchMyLeadsResponseProperty extends kotlin.jvm.internal.PropertyReference1 {
  public static final kotlin.reflect.KProperty1 INSTANCE;

  static {
    INSTANCE = new FetchMyLeadsResponseProperty();
  }

  public FetchMyLeadsResponseProperty() {
  }

  @Override public Object get(Object receiver) {
    // The receiver must be a LeadsDataSource, or the cast throws ClassCastException.
    return ((LeadsDataSource)receiver).getResponseData();
  }

  @Override public String getName() {
    return "responseData";
  }

  @Override public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeadsDataSource.class);
  }

  @Override public String getSignature() {
    return "getResponseData()Landroidx/lifecycle/LiveData;";
  }
}
