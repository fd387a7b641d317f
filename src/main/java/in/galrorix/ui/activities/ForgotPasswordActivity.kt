/*
 * Connects a single request object from the view model's repository to the screen. Its resultState
 * drives the progress indicator and network errors. Its forgotPasswordResponse is read as JSON to
 * show the server's message and to decide whether to leave. Both observers are registered in
 * onCreate before the button can send a request.
 */
package `in`.galrorix.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.api.model.RequestStatus
import app.ui.account.ForgotPasswordViewModelFactory
import app.utils.CoroutineUtils
import app.viewmodel.SettingsViewModel
import `in`.galrorix.BaseActivity
import `in`.galrorix.R

/**
 * Asks the server to send a new password to the account of an email or mobile number, then goes
 * back to sign in.
 */
class ForgotPasswordActivity : BaseActivity() {

    lateinit var viewModel: SettingsViewModel
    lateinit var emailOrMobile: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forgot_password)
        emailOrMobile = findViewById(R.id.forgot_pass_email)
        findViewById<TextView>(R.id.forgot_pass_still_problem_tv).text =
            "Still facing a problem? Call us on " + CoroutineUtils.getSupportNumber()
        viewModel = ViewModelProvider(this, ForgotPasswordViewModelFactory(this, application)).get(SettingsViewModel::class.java)
        // Both observers and the button's click handler use this same object.
        val request = viewModel.repository.repository
        request.resultState.observe(this) { state ->
            if (state.status == RequestStatus.RUNNING) {
                showProgress()
            } else {
                hideProgress()
                // Any status other than RUNNING hides the progress, but only FAILED shows an error
                // here; a finished request reports its outcome through the response observer
                // below.
                if (state.status == RequestStatus.FAILED) CoroutineUtils.showNetworkError(this, state)
            }
        }
        request.forgotPasswordResponse.observe(this) { reply ->
            val body = reply?.takeIf { it.isJsonObject }?.asJsonObject ?: return@observe
            Toast.makeText(this, body.get("message")?.asString ?: "", Toast.LENGTH_LONG).show()
            // The page closes only when error is the string "0"; any other value or a missing
            // field keeps it open for another try after the toast.
            if (body.get("error")?.asString == "0") finish()
        }
        findViewById<View>(R.id.forgot_pass_buton).setOnClickListener {
            // When isEmptyField reports the field empty, no request is sent; otherwise the trimmed
            // text is sent.
            if (!CoroutineUtils.isEmptyField(emailOrMobile)) request.forgotPassword(emailOrMobile.text.toString().trim())
        }
        findViewById<View>(R.id.forgot_pass_back_to_login).setOnClickListener { finish() }
    }
}
