/*
 * Reacts to requirement details arriving for the jobs fragment by hiding its progress indicator.
 * When the value is non-null, it is serialised with JsonHelper into a bundle string under
 * "tutorsWantedDetails", and TutorsWantedDetailsFragment is opened through the CommonMainActivity.
 * A null value only hides the progress and navigates nowhere.
 */
package app.ui.fragments

import android.os.Bundle
import androidx.lifecycle.Observer
import app.api.model.TutorWantedDetails
import ads.JsonHelper
import `in`.galrorix.ui.activities.CommonMainActivity

internal class TutorsWantedDetailsObserver (
    private val `$this_initTutorsRequirementDetails`: JobsFragment
) : Observer<TutorWantedDetails?> {
    override fun onChanged(requirementDetailsResponse: TutorWantedDetails?) {
        JobsFragment.hideProgress(`$this_initTutorsRequirementDetails`)
        "getRequirementDetailsResponseBody: $requirementDetailsResponse"
        requirementDetailsResponse?.let {
            val details = JsonHelper.toJson(it)
            val bundle = Bundle().apply {
                putString("tutorsWantedDetails", details)
            }

            (`$this_initTutorsRequirementDetails`.requireActivity() as CommonMainActivity).openFragment(
                "TutorsWantedDetailsFragment",
                bundle
            )
        } ?: run {
            "Requirement Details Response Body is null or empty: $requirementDetailsResponse"
        }
    }
}
