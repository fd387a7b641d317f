package app.repository;

import app.paging.TestimonialsDataSource;

public final class TestimonialDataSourceProvider extends h0.u.c.j implements h0.u.b.a {
    public final TestimonialsRepository owner;

    public TestimonialDataSourceProvider(TestimonialsRepository testimonialsRepository) {
        super(0);
        this.owner = testimonialsRepository;
    }

    @Override
    public Object invoke() {
        // Builds a new data source on every call and overwrites owner.dataSource with it.
        this.owner.dataSource = new TestimonialsDataSource(new FetchTestimonialPagedListRef(this.owner));
        TestimonialsDataSource testimonialsDataSource = this.owner.dataSource;
        if (testimonialsDataSource != null) {
            return testimonialsDataSource;
        }
        // Reached only if the field reads null; throw null raises NullPointerException.
        h0.u.c.i.g("dataSource");
        throw null;
    }
}
