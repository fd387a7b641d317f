/*
 * Captures the arguments of one updateAddress call so that request can be issued again. Its
 * onEvent hands the stored values, unchanged, to StudentProfileUpdater.updateAddress, which starts
 * a new network call and overwrites the updater's job.
 */
package app.paging

import service.contracts.ActionCallback

class AddressUpdateCallback(
    private val studentProfileUpdater: StudentProfileUpdater,
    private val address1: String,
    private val address2: String,
    private val email: String,
    private val mobile: String,
    private val state: String,
    private val city: String,
    private val district: String,
    private val pincode: String
) : ActionCallback {
    override fun onEvent() {
        studentProfileUpdater.updateAddress(
            address1,
            address2,
            email,
            mobile,
            state,
            city,
            district,
            pincode
        )
    }
}
