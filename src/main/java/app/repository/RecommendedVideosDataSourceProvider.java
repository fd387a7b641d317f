package app.repository;

import in.galrorix.data.source.remote.RecommendedVideosLiveDataSource;

public final class RecommendedVideosDataSourceProvider extends h0.u.c.j implements h0.u.b.a {
    public final RecommendedVideosRepository owner;

    public RecommendedVideosDataSourceProvider(RecommendedVideosRepository recommendedVideosRepository) {
        super(0);
        this.owner = recommendedVideosRepository;
    }

    @Override
    public Object invoke() {
        // Every call creates a new data source and replaces owner.dataSource.
        this.owner.dataSource = new RecommendedVideosLiveDataSource(new FetchRecommendedVideosRef(this.owner));
        RecommendedVideosLiveDataSource recommendedVideosDataSource = this.owner.dataSource;
        if (recommendedVideosDataSource != null) {
            return recommendedVideosDataSource;
        }
        // Reached only when the re-read field is null; throw null raises NullPointerException.
        h0.u.c.i.g("dataSource");
        throw null;
    }
}
