package app.repository;

import app.paging.TutorsWantedDataSource;

public final class TutorsWantedDataSourceProvider extends h0.u.c.j implements h0.u.b.a {
    public final TutorsWantedRepository owner;

    public TutorsWantedDataSourceProvider(TutorsWantedRepository tutorsWantedRepository) {
        super(0);
        this.owner = tutorsWantedRepository;
    }

    @Override
    public Object invoke() {
        TutorsWantedRepository tutorsWantedRepository = this.owner;
        // searchFilter is captured now; later changes affect only data sources built by later
        // calls.
        tutorsWantedRepository.dataSource = new TutorsWantedDataSource(tutorsWantedRepository.searchFilter, new FetchTutorsWantedPagedListRef(this.owner));
        TutorsWantedDataSource tutorsWantedDataSource = this.owner.dataSource;
        if (tutorsWantedDataSource != null) {
            return tutorsWantedDataSource;
        }
        // Only reached if the field is null; throw null raises NullPointerException.
        h0.u.c.i.g("dataSource");
        throw null;
    }
}
