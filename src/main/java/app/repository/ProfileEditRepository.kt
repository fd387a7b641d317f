package app.repository

import app.paging.ProfileRepository

/**
 * The tutor profile's section updates for ProfileEditViewModel. api runs the calls, and source is
 * the same repository read as one stream of replies and one state (ProfileRepository.pagedList
 * and networkState).
 */
class ProfileEditRepository {
    @JvmField
    val api = ProfileRepository()

    @JvmField
    val source = api

    fun updateTutorPreferences(
        hourlyFees: String,
        perClassFees: String,
        currentInvolvements: String,
        gstinCode: String,
        preferClassLocation: List<String>,
        preferTime: List<String>,
        preferDays: List<String>,
        canReqDemoClass: String
    ) = api.updatePreferences(
        hourlyFees, perClassFees, currentInvolvements, gstinCode, preferClassLocation.toMutableList(),
        preferTime.toMutableList(), preferDays.toMutableList(), canReqDemoClass
    )
}
