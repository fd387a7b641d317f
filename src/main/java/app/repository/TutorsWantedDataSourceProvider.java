/*
 * Creates a TutorsWantedDataSource on each invocation from the owner's current search filter and a
 * bound reference to fetchTutorsWantedPagedList. It stores the source through setPager and returns
 * what getPager then yields. The filter is read when the source is created, so a changed filter
 * applies only to sources built afterwards.
 */
package app.repository;

import app.paging.TutorsWantedDataSource;

public final class TutorsWantedDataSourceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorsWantedRepository owner;

    public TutorsWantedDataSourceProvider(TutorsWantedRepository tutorsWantedRepository) {
        super(0);
        this.owner = tutorsWantedRepository;
    }

    @Override
    public Object invoke() {
        TutorsWantedRepository tutorsWantedRepository = this.owner;
        tutorsWantedRepository.setPager(new TutorsWantedDataSource(tutorsWantedRepository.getSearchFilter(), new FetchTutorsWantedPagedListRef(this.owner)));
        TutorsWantedDataSource tutorsWantedDataSource = this.owner.getPager();
        // A null pager raises UninitializedPropertyAccessException under the name dataSource.
        if (tutorsWantedDataSource != null) {
            return tutorsWantedDataSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }
}
