package app.viewmodel;

import android.app.Application;

import app.repository.TestimonialsRepository;

/**
 * There is no onCleared override, so clearing does nothing with the repository.
 */
public final class SettingsViewModel2 extends y.q.a {
   public TestimonialsRepository repository = new TestimonialsRepository();

   public SettingsViewModel2(Application application) {
      super(application);
   }
}
