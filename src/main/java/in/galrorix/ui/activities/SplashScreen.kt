package `in`.galrorix.ui.activities

import ads.JsonHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.api.model.RequestStatus
import app.paging.ProfileViewModel
import app.security.crypto.SecurePreferences
import app.ui.account.SplashViewModelFactory
import app.viewmodel.ChatViewModel2
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.BaseActivity
import `in`.galrorix.R

/**
 * The launcher, and where a tapped push notification lands when no home is alive. Signed out (no
 * account stored) it opens the first page. Signed in, it registers the device for a fresh access
 * token and opens the home of the account type, or its profile wizard while the profile is
 * incomplete; the notification's payload ("push notification data_bundle") rides on to the home.
 */
class SplashScreen : BaseActivity() {

    lateinit var viewModel: ChatViewModel2

    /**
     * Registration reports through both the reply and the state, so the route runs only once.
     */
    private var routed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
        // What is stored decides: log out clears the store but not App's fields.
        if (SecurePreferences(this, "u_i").getDecryptedString("a_k").isNullOrEmpty()) {
            startActivity(Intent(this, FirstPageActivity::class.java))
            finish()
            return
        }
        viewModel = ViewModelProvider(this, SplashViewModelFactory(this, application)).get(ChatViewModel2::class.java)
        val service = ProfileViewModel()
        viewModel.repository.service = service
        service.deviceResult.observe(this) { result ->
            // A registered device gets the access token that later calls send; it is kept like
            // AccessTokenCoroutine keeps it.
            val reply = result as? JsonObject
            if (reply != null && reply.get("error")?.asString == "0" && reply.has("access-token")) {
                App.authToken = reply.get("access-token").asString
                SecurePreferences(this, "u_p").edit().putEncryptedString("at", App.authToken).commit()
            }
            route()
        }
        // Without an answer (no network) the stored token is kept and the start goes on.
        service.state.observe(this) { state ->
            if (state.status == RequestStatus.FAILED) route()
        }
        service.registerDevice()
    }

    private fun route() {
        if (routed) return
        routed = true
        openHome(this, intent.getBundleExtra(CommonMainActivity.EXTRA_PUSH_DATA))
    }

    companion object {

        /**
         * Opens the home of the signed-in account type (S student, C institute, otherwise tutor;
         * by its number 15/10/11 when the letter is not stored), or its profile wizard while the
         * stored profile is incomplete ("ipc" is "0" or "f"), and closes the screens below.
         * pushData, a tapped notification's payload, rides on to the home.
         */
        @JvmStatic
        fun openHome(activity: AppCompatActivity, pushData: Bundle?) {
            val type = App.accessToken.ifEmpty { App.accountType }
            val profileComplete = SecurePreferences(activity, "u_i").getDecryptedString("ipc")
            if (profileComplete.equals("0", ignoreCase = true) || profileComplete.equals("f", ignoreCase = true)) {
                openProfileWizard(activity, type)
                return
            }
            val home = Intent(activity, homeOf(type))
            if (pushData != null) home.putExtra(CommonMainActivity.EXTRA_PUSH_DATA, pushData)
            activity.startActivity(home)
            activity.finishAffinity()
        }

        @JvmStatic
        fun homeOf(type: String): Class<out CommonMainActivity> = when (type) {
            "S", "15" -> MainActivityStudent::class.java
            "C", "10" -> MainActivityInstitute::class.java
            else -> MainActivityTutor::class.java
        }

        /**
         * The wizard (CompleteTutorProfile, CompleteStudentProfile, CompleteInstituteProfile) takes
         * the own profile as JSON ("<kind>ProfileResponse"), so the profile is loaded first. A
         * wizard is named, not linked, so while one is not declared in the manifest, or the profile
         * does not load, the home opens instead.
         */
        private fun openProfileWizard(activity: AppCompatActivity, type: String) {
            val home = homeOf(type)
            val kind = when (home) {
                MainActivityStudent::class.java -> "student"
                MainActivityInstitute::class.java -> "institute"
                else -> "tutor"
            }
            val wizard = Intent().setClassName(activity, "in.galrorix.ui.activities.Complete" + kind.replaceFirstChar { it.uppercase() } + "Profile")
            val open = { intent: Intent ->
                activity.startActivity(intent)
                activity.finishAffinity()
            }
            try {
                activity.packageManager.getActivityInfo(wizard.component!!, 0)
            } catch (notDeclared: PackageManager.NameNotFoundException) {
                open(Intent(activity, home))
                return
            }
            val profiles = ProfileViewModel()
            profiles.state.observe(activity) { state ->
                if (state.status == RequestStatus.FAILED) open(Intent(activity, home))
            }
            val extra = kind + "ProfileResponse"
            when (kind) {
                "student" -> {
                    profiles.studentProfile.observe(activity) { open(wizard.putExtra(extra, JsonHelper.toJson(it.data))) }
                    profiles.loadStudent(App.apiKey)
                }
                "institute" -> {
                    profiles.instituteProfile.observe(activity) { open(wizard.putExtra(extra, JsonHelper.toJson(it.data))) }
                    profiles.loadInstitute(App.apiKey)
                }
                else -> {
                    profiles.tutorProfile.observe(activity) { open(wizard.putExtra(extra, JsonHelper.toJson(it.data))) }
                    profiles.loadTutor(App.apiKey)
                }
            }
        }
    }
}
