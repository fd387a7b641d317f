/*
 * Builds a new RecommendedVideosLiveDataSource on each invocation and wires it to the owner's
 * fetchRecommendedVideosPagedList through a bound function reference. The new source replaces the
 * owner's dataSource field and is then returned, so the owner's field holds the latest source
 * built.
 */
package app.repository;

import in.galrorix.data.source.remote.RecommendedVideosLiveDataSource;

public final class RecommendedVideosDataSourceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecommendedVideosRepository owner;

    public RecommendedVideosDataSourceProvider(RecommendedVideosRepository recommendedVideosRepository) {
        super(0);
        this.owner = recommendedVideosRepository;
    }

    @Override
    public Object invoke() {
        this.owner.dataSource = new RecommendedVideosLiveDataSource(new FetchRecommendedVideosRef(this.owner));
        RecommendedVideosLiveDataSource recommendedVideosDataSource = this.owner.dataSource;
        // The re-read follows Kotlin lateinit rules: a null value raises
        // UninitializedPropertyAccessException naming dataSource.
        if (recommendedVideosDataSource != null) {
            return recommendedVideosDataSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSource");
        throw null;
    }
}
