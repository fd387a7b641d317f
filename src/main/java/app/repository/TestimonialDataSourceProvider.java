/*
 * On every invocation, creates a TestimonialsLiveDataSource that pages through the owner's
 * fetchTestimonialPagedList. The source is stored in the owner's dataSource field before it is
 * returned, so each call replaces the previous source.
 */
package app.repository;

import app.paging.TestimonialsLiveDataSource;

public final class TestimonialDataSourceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TestimonialsRepository owner;

    public TestimonialDataSourceProvider(TestimonialsRepository testimonialsRepository) {
        super(0);
        this.owner = testimonialsRepository;
    }

    @Override
    public Object invoke() {
        this.owner.dataSource = new TestimonialsLiveDataSource(new FetchTestimonialPagedListRef(this.owner));
        TestimonialsLiveDataSource testimonialsDataSource = this.owner.dataSource;
        // A null field at this point triggers the Kotlin lateinit error for dataSource.
        if (testimonialsDataSource != null) {
            return testimonialsDataSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }
}
