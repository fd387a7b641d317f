package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.TutorsWanted;
import app.data.paging.TutorsWantedFactory;
import in.galrorix.data.source.remote.JobPostingDataSource;
import app.repository.MapperSix;
import app.repository.PagedResultN;
import app.repository.RNetworkStateRef;
import app.repository.RTutorsWantedRef;

import h0.u.c.i;
import u.a.v;
import y.v.f1;

/**
 * Same structure as ConversationListViewModel, but for tutors wanted entries, using MapperSix with
 * RTutorsWantedRef and RNetworkStateRef.
 */
public final class TutorsWantedViewModel extends y.q.a {

    public PagedResultN repository;

    public TutorsWantedViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new PagedResultN();
            new y.q.y_2<>();
            new y.q.y_2<>();
        } else {
            i.f("application");
            throw null;
        }
    }

    /**
     * Tutors wanted response of the current data source,
     * switched whenever the data source changes
     */
    public final LiveData<TutorsWanted> getTutors() {
        TutorsWantedFactory factory = repository.dataSourceFactory;

        if (factory != null) {
            y.q.y_2 dataSource = factory.dataSourceLiveData;
            // Only this reference tells the tutors response apart from the network state.
            // getNetworkState repeats the chain with RNetworkStateRef.
            final h0.y.f reference = RTutorsWantedRef.INSTANCE;
            MapperSix transform = new MapperSix(reference);
            LiveData dateJobs = x.a.b.a.g.i.R0(dataSource, transform);
            i.b(dateJobs, "Transformations.switchMa\u2026etchTutorsWantedResponse)");
            return dateJobs;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        TutorsWantedFactory factory = repository.dataSourceFactory;
        if (factory != null) {
            y.q.y_2 dataSource = factory.dataSourceLiveData;
            final h0.y.f reference = RNetworkStateRef.INSTANCE;
            MapperSix transform = new MapperSix(reference);
            LiveData dateJobs = x.a.b.a.g.i.R0(dataSource, transform);
            i.b(dateJobs, "Transformations.switchMa\u2026DataSource::networkState)");
            return dateJobs;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Paged list of the tutors wanted entries
     */
    public final LiveData<f1<TutorsWanted.Data>> getTutorsWantedPagedList() {
        // A null paged list ends in an exception rather than returning null.
        LiveData<f1<TutorsWanted.Data>> finalList = repository.tutorsWantedPagedList;
        if (finalList != null) {
            return finalList;
        } else {
            i.g("tutorsWantedPagedList");
            throw null;
        }
    }

    /**
     * Cancels the job of the tutors wanted data source
     */
    @Override
    public void onCleared() {
        super.onCleared();
        JobPostingDataSource dataSource;
        // The order matters: the factory, then its tutorsWantedDataSource, then the job. A missing
        // factory or data source ends in an exception, while a missing job is skipped.
        TutorsWantedFactory factory = repository.dataSourceFactory;

        if (factory != null) {
            dataSource = factory.tutorsWantedDataSource;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }

        v job;
        if (dataSource != null) {
            job = dataSource.job;
        } else {
            i.g("tutorsWantedDataSource");
            throw null;
        }

        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
