package app.viewmodel;

import android.app.Application;

import app.repository.RegistrationRepository;

/**
 * The repository is created with the view model, so submitRegistration and onCleared never see a
 * null repository.
 */
public final class RegistrationViewModel extends y.q.a {
   public RegistrationRepository repository = new RegistrationRepository();

   public RegistrationViewModel(Application application) {
      super(application);
   }

   /**
    * Only title, accountType, coachingName, numberOfTutors, countryCode and countryDialCode are
    * null-checked, in that order, and the first null one throws. firstName, lastName, email,
    * mobileNumber and password are passed on as given.
    */
   public final void submitRegistration(String title, String firstName, String lastName, String email, String mobileNumber, String password, String accountType, String coachingName, String numberOfTutors, String countryCode, String countryDialCode) {
      if (title == null) {
         h0.u.c.i.f("title");
         throw null;
      } else if (accountType == null) {
         h0.u.c.i.f("accountType");
         throw null;
      } else if (coachingName == null) {
         h0.u.c.i.f("coachingName");
         throw null;
      } else if (numberOfTutors == null) {
         h0.u.c.i.f("numberOfTutors");
         throw null;
      } else if (countryCode == null) {
         h0.u.c.i.f("countryCode");
         throw null;
      } else if (countryDialCode == null) {
         h0.u.c.i.f("countryDialCode");
         throw null;
      } else {
         this.repository.service.submitRegistration(title, firstName, lastName, email, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode);
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // The service's job is read at clear time. A null job is skipped.
      u.a.v job = this.repository.service.job;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

   }
}
