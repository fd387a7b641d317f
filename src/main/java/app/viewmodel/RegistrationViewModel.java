/*
 * Validates six of the sign-up fields for null and hands all eleven to the holder service's signUp
 * in the order received; on clearing it cancels that service's job if one exists.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.SignUpViewModelHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationViewModel extends androidx.lifecycle.AndroidViewModel {
   public SignUpViewModelHolder repository = new SignUpViewModelHolder();

   public RegistrationViewModel(Application application) {
      super(application);
   }

   /**
    * firstName, lastName, email, mobileNumber and password are not checked here, so a null in any
    * of them reaches signUp unchanged.
    */
   public final void submitRegistration(String title, String firstName, String lastName, String email, String mobileNumber, String password, String accountType, String coachingName, String numberOfTutors, String countryCode, String countryDialCode) {
      if (title == null) {
         // Throws on the first null in this chain, naming the parameter; the throw null below it
         // is never reached.
         Intrinsics.checkNotNullParameter(null, "title");
         throw null;
      } else if (accountType == null) {
         Intrinsics.checkNotNullParameter(null, "accountType");
         throw null;
      } else if (coachingName == null) {
         Intrinsics.checkNotNullParameter(null, "coachingName");
         throw null;
      } else if (numberOfTutors == null) {
         Intrinsics.checkNotNullParameter(null, "numberOfTutors");
         throw null;
      } else if (countryCode == null) {
         Intrinsics.checkNotNullParameter(null, "countryCode");
         throw null;
      } else if (countryDialCode == null) {
         Intrinsics.checkNotNullParameter(null, "countryDialCode");
         throw null;
      } else {
         this.repository.service.signUp(title, firstName, lastName, email, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode);
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // With no job set, clearing does nothing beyond super.onCleared().
      kotlinx.coroutines.Job job = this.repository.service.job;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

   }
}
