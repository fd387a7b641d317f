/*
 * Retry listener that reruns loadProfile on the given view model with the same account key.
 */
package app.paging

import service.contracts.ActionCallback

class RetryLoadProfile(
    private val instituteViewModel: InstituteProfileViewModel2,
    private val accountKey: String
) : ActionCallback {
    override fun onEvent() {
        instituteViewModel.loadProfile(accountKey)
    }
}
