/*
 * Creates one TutorDashboardViewModel per instance and records "TutorDashboardRepo" as repoName.
 */
package app.repository;

import app.paging.TutorDashboardViewModel;

public final class TutorDashboardRepo {

    public final String repoName = TutorDashboardRepo.class.getSimpleName();
    public TutorDashboardViewModel repository = new TutorDashboardViewModel();

}
