/*
 * Runs the institute's profile completion as a six-slide AppIntro wizard. Every slide after the
 * profile picture gets the same profile response string from the launching intent. Slides advance
 * through the library's buttons or through the public completeProfile, which ignores rapid repeat
 * taps. Both Done and completeProfile(true) open MainActivityInstitute and close the earlier
 * activities in the task. showProgressBar and hideProgressBar share the progressShowing flag, so
 * only one overlay is added, and the removal uses the view stored in progressBar.
 */
package `in`.galrorix.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.institute.coaching.address.CentreInfoFragment
import app.institute.coaching.address.DocumentUploadFragment
import app.institute.coaching.address.EditCoachingAddressFragment
import app.institute.coaching.address.EditPreferenceFragment
import app.institute.coaching.address.OwnerInfoFragment
import app.ui.fragments.ProfilePictureFragment
import ads.AppUtils
import com.github.appintro.AppIntro
import `in`.galrorix.R
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CompleteInstituteProfile : AppIntro() {

    /**
     * Holds the overlay that showProgressBar added, so hideProgressBar can remove that exact view.
     */
    private var progressBar: ViewGroup? = null
    /**
     * Stays true from showProgressBar until hideProgressBar, so repeated show calls do not stack a
     * second overlay.
     */
    private var progressShowing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is discarded so the slides are rebuilt from scratch
        if (savedInstanceState != null) {
            // With null, no fragments are restored from the old state, so the slides added below
            // are the only ones in the pager.
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }

        "ComInst-> onCreate $savedInstanceState"

        // Make sure you don't call setContentView!

        val showStatusBar = true
        showStatusBar(showStatusBar)
        if (showStatusBar) {
            setStatusBarColorRes(R.color.primary)
            setNavBarColorRes(R.color.primary)
        }

        setIndicatorColor(
            ContextCompat.getColor(this, R.color.colorAccentDark),
            ContextCompat.getColor(this, R.color.color_gray_darker))

        // Wizard mode is on, skip is off and the system back key is locked, which leaves the
        // on-screen buttons as the way to move between slides.
        setWizardMode(true)
        setSkipButtonEnabled(false)
        setSystemBackButtonLocked(true)

        val slideBottom = findViewById<View>(R.id.bottom)
        slideBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.pageBg))

        val data = intent.getStringExtra("instituteProfileResponse")

        // The five slides that take arguments share this one bundle. The value is null when the
        // intent lacks the extra.
        val extras = Bundle().apply {
            putString("instituteProfileResponse", intent.getStringExtra("instituteProfileResponse"))
        }

        val centreInfoFragment = CentreInfoFragment().apply { arguments = extras }
        val editCoachingAddressFragment = EditCoachingAddressFragment().apply { arguments = extras }
        val ownerInfoFragment = OwnerInfoFragment().apply { arguments = extras }
        val preferenceFragment = EditPreferenceFragment().apply { arguments = extras }
        val documentsFragment = DocumentUploadFragment().apply { arguments = extras }

        // The order of the addSlide calls sets the pager order. Position 0 is the profile picture,
        // which gets no arguments, and position 5 is the documents slide.
        addSlide(ProfilePictureFragment())
        addSlide(centreInfoFragment)
        addSlide(editCoachingAddressFragment)
        addSlide(ownerInfoFragment)
        addSlide(preferenceFragment)
        addSlide(documentsFragment)

        // The primary colour tints the back and next arrows, and also both the background and the
        // text of Done.
        val colorIntState: ColorStateList? = ContextCompat.getColorStateList(this, R.color.primary)
        findViewById<ImageButton>(R.id.back).imageTintList = colorIntState
        findViewById<ImageButton>(R.id.next).imageTintList = colorIntState
        findViewById<Button>(R.id.done).backgroundTintList = colorIntState
        findViewById<Button>(R.id.done).setTextColor(colorIntState)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Position 0 has no earlier slide, so back is hidden there and shown on every other
        // position.
        findViewById<ImageButton>(R.id.back).visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        "onDonePressed : $currentFragment "
        val intent = Intent(this, MainActivityInstitute::class.java)
        startActivity(intent)
        // finishAffinity also closes the activities below this one in the task, so pressing back
        // on the main screen does not return here.
        finishAffinity()
        finish()
    }

    override fun onNextPressed(currentFragment: Fragment?) {
        super.onNextPressed(currentFragment)
        "onNextPressed : $currentFragment "
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        "onSkipPressed : $currentFragment "
        // Skipping only closes the wizard and does not open the main screen.
        finish()
    }

    fun showProgressBar() {
        if (!progressShowing) {
            progressShowing = true
            // Inflated with a null parent and then attached to the root of the content view, so
            // the overlay covers both the pager and its buttons.
            @SuppressLint("InflateParams") val layout = layoutInflater.inflate(R.layout.progressbar_layout, null)
            progressBar = layout as ViewGroup
            (findViewById<View>(android.R.id.content).rootView as ViewGroup).addView(layout)
        }
    }

    /**
     * Removes the stored overlay and clears the flag, so the next showProgressBar inflates a fresh
     * one.
     */
    fun hideProgressBar() {
        (findViewById<View>(android.R.id.content).rootView as ViewGroup).removeView(progressBar)
        progressShowing = false
    }

    private var lastClickTime: Long = 0
    fun completeProfile(finish: Boolean) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return
        }
        // Only accepted calls move this mark. With the mark at 10,000 ms, a call at 11,200 ms is
        // 1,200 apart and returns above, while one at 11,600 ms is accepted and becomes the new
        // mark.
        lastClickTime = SystemClock.elapsedRealtime()
        try {
            // Hiding the keyboard is best effort. A failure is reported to Crashlytics, and an
            // exception from the report is swallowed, so the navigation below still runs.
            AppUtils.hideKeyboard(this)
        } catch (ex: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(ex)
            } catch (e: Exception) {

            }
            ex.message
        }

        // true leaves the wizard for MainActivityInstitute, just as Done does. false moves to the
        // next slide.
        if (finish) {
            val intent = Intent(this, MainActivityInstitute::class.java)
            startActivity(intent)
            finishAffinity()
            finish()
        } else {
            // finish is false on this branch, so the pager moves forward one slide.
            goToNextSlide(finish)
        }
    }
}
