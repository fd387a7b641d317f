package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.api.model.Testimonial;
import app.repository.TestimonialDataSourceProvider;
import app.repository.TestimonialsRepository;

import kotlinx.coroutines.flow.Flow;

/**
 * There is no onCleared override, so clearing does nothing with the repository.
 */
public final class SettingsViewModel2 extends AndroidViewModel {
   public TestimonialsRepository repository = new TestimonialsRepository();

   /**
    * The testimonials page by page, as getTestimonials last built them.
    */
   public Flow<PagingData<Testimonial.Data>> testimonials;

   public SettingsViewModel2(Application application) {
      super(application);
   }

   /**
    * Starts the testimonials over from the first page: pages of 15 without placeholders, each from
    * a new TestimonialsLiveDataSource of the repository, cached in this view model's scope. The
    * flag is not read; every call builds a new pager.
    */
   public final void getTestimonials(boolean refresh) {
      Pager<Integer, Testimonial.Data> pager = new Pager<>(new PagingConfig(15, 15, false), null, new TestimonialDataSourceProvider(repository));
      testimonials = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
   }
}
