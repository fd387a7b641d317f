/*
 * Validates the requirement form of the fragment it holds, turns the form into text/plain request
 * parts and code lists, and posts it as a new job. Every failed check shows a toast and returns
 * before the progress indicator appears, so progress is only shown when a request is actually
 * sent. The request runs in the fragment's lifecycle scope. UI work after it returns is switched
 * to the main dispatcher and wrapped so that a failure there is only logged. A successful response
 * leaves the screen through the activity's back handling.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.search.SearchListItem
import app.network.ApiClient
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.utils.showLog

class PostRequirementClickListener(private val f: PostRequirementFragment) :
    View.OnClickListener {

    /**
     * Reads all input from the fragment's binding and fields at click time; nothing is kept
     * between clicks.
     */
    override fun onClick(v: View) {
        val postLocation = ArrayList<String>()
        val postClass = ArrayList<String>()
        val postSubjects = ArrayList<String>()
        val postTiming = ArrayList<String>()

        // Stays "0" when neither gender radio button is checked; male gives "1", female "2".
        var genderPref = "0"
        // The codes of the pref_class_location list: 2 student's home, 3 tutor's home, 4 institute /
        // coaching, 5 online. One checkbox maps to two location codes, so ticking it sends both
        // "3" and "4".
        if (f.binding.cbMyHome.isChecked) postLocation.add("2")
        if (f.binding.cbTutorHome.isChecked) {
            postLocation.add("3")
            postLocation.add("4")
        }
        if (f.binding.cbOnline.isChecked) postLocation.add("5")
        // State is checked before city, so with both empty only the state toast shows.
        if (f.stateCode.isEmpty()) {
            Toast.makeText(f.requireContext(), "Choose you state", Toast.LENGTH_SHORT).show()
            return
        }
        if (f.cityCode.isEmpty()) {
            Toast.makeText(f.requireContext(), "Choose you city", Toast.LENGTH_SHORT).show()
            return
        }
        if (f.binding.rbMale.isChecked) genderPref = "1"
        else if (f.binding.rbFemale.isChecked) genderPref = "2"

        val message: String = f.binding.requirementMessage.text.trim().toString()
        var leftPinValue = f.binding.rangebar1.leftPinValue
        var rightPinValue = f.binding.rangebar1.rightPinValue
        // Falls back to the full 18 to 70 range when the range bar gives no pin value.
        if (leftPinValue == null) leftPinValue = "18"
        if (rightPinValue == null) rightPinValue = "70"

        // spinner position to budget amount
        val budget = when (f.binding.spBudget.selectedItemPosition) {
            // Position 0 and any position past 5 send "0"; for example, position 3 sends "500".
            1 -> "100"
            2 -> "300"
            3 -> "500"
            4 -> "1000"
            5 -> "2000"
            else -> "0"
        }

        // Either a picked subject or typed other-subjects text is enough. The text is checked
        // trimmed here, the same as the text that gets sent.
        if (f.selectedSubjects.isEmpty() && f.binding.otherSubjects.text.trim().isEmpty()) {
            Toast.makeText(f.requireContext(), "Select at least one subject", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Only ids are sent; each picked item's id goes into the list in its string form.
        for (s: SearchListItem in f.selectedSubjects) {
            postSubjects.add(s.id.toString())
        }

        for (s: SearchListItem in f.selectedClasses) {
            postClass.add(s.id.toString())
        }

        for (s: SearchListItem in f.selectedTimings) {
            postTiming.add(s.id.toString())
        }
        // Classes and locations may go out empty, but timing needs at least one pick.
        if (postTiming.isEmpty()) {
            Toast.makeText(
                f.requireContext(),
                "Select at least one preferred timing",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The length is of the trimmed text, so 49 characters plus padding spaces is still
        // rejected.
        if (message.length < 50) {
            Toast.makeText(
                f.requireContext(),
                "Requirement message should minimum 50 characters long.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Writes the default back into the fragment, so an experience of "0" becomes "2" for this
        // submit and later ones.
        if(f.experienceId == "0"){
            f.experienceId = "2"
        }

        "submit CLICKED mClasses $postClass ".showLog()
        "submit CLICKED mSubjects $postSubjects ".showLog()
        "submit CLICKED mPrefTiming $postTiming ".showLog()
        f.stateCode.showLog()
        "submit CLICKED OtherSubjects ${f.binding.otherSubjects.text.trim()}".showLog()
        "submit CLICKED mPrefLocation  $postLocation ".showLog()
        "submit CLICKED Message ${f.binding.requirementMessage.text!!.trim()} ".showLog()

        // Every single-value field goes as a text/plain body; the four code lists go as plain
        // string lists.
        val access_token = App.authToken.toRequestBody("text/plain".toMediaTypeOrNull())
        val accountKey = App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull())
        val accountType = App.accountType.toRequestBody("text/plain".toMediaTypeOrNull())
        val otherSubjectsStr =
            f.binding.otherSubjects.text.trim().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val boardId = f.boardId.toRequestBody("text/plain".toMediaTypeOrNull())
        val gender = genderPref.toRequestBody("text/plain".toMediaTypeOrNull())
        val ageMin = leftPinValue.toRequestBody("text/plain".toMediaTypeOrNull())
        val ageMax = rightPinValue.toRequestBody("text/plain".toMediaTypeOrNull())
        val experience = f.experienceId.toRequestBody("text/plain".toMediaTypeOrNull())
        val budgetStr = budget.toRequestBody("text/plain".toMediaTypeOrNull())
        val requirementMessage = message.toRequestBody("text/plain".toMediaTypeOrNull())

        (f.requireActivity() as CommonMainActivity).showProgress()
        f.lifecycleScope.launch {
            try {

                // Runs in the fragment's lifecycle scope, which is cancelled when that lifecycle
                // is destroyed.
                val n = ApiClient.getInstance().createService().postNewJob(
                    access_token,
                    accountKey,
                    accountType,
                    boardId,
                    gender,
                    ageMin,
                    ageMax,
                    experience,
                    budgetStr,
                    requirementMessage,
                    otherSubjectsStr,
                    postSubjects,
                    postClass,
                    postLocation,
                    postTiming
                )
                // UI updates run on the main dispatcher; requireActivity throws if the fragment is
                // no longer attached, and the inner catch only logs that.
                withContext(Main) {
                    try {
                        (f.requireActivity() as CommonMainActivity).hideProgress()
                        "postNewJob: $n".showLog()
                        // A non-success HTTP status shows the server error toast and keeps the
                        // form open.
                        if (n.isSuccessful) {
                            val bundle = Bundle()
                            // On success, the back press returns to the previous screen.
                            f.requireActivity().onBackPressed()
                        } else {
                            Toast.makeText(
                                f.requireContext(),
                                f.resources.getString(R.string.server_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (t: Throwable) {
                        t.showLog()
                    }
                }
            } catch (e: Exception) {
                // Any exception from building or running the request is logged, then the server
                // error toast shows and progress is hidden.
                e.showLog()
                withContext(Main) {
                    try {
                    Toast.makeText(
                        f.requireContext(),
                        f.resources.getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    (f.requireActivity() as CommonMainActivity).hideProgress()
                    } catch (t: Throwable) {
                        t.showLog()
                    }
                }
            }
        }
    }
}
