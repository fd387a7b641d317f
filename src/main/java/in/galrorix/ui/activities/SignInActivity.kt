package `in`.galrorix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.paging.AccessTokenCoroutine
import app.ui.account.SignInViewModelFactory
import app.utils.CoroutineUtils
import app.viewmodel.JobsDetailViewModel
import `in`.galrorix.BaseActivity
import `in`.galrorix.R
import kotlinx.coroutines.launch

/**
 * Sign in with an email or mobile number and a password. The account is saved by the login
 * (ProfileRepository2.login), then the device is registered for its access token and the home of
 * the account type opens (SplashScreen.openHome).
 */
class SignInActivity : BaseActivity() {

    lateinit var viewModel: JobsDetailViewModel
    lateinit var emailOrMobile: EditText
    lateinit var password: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in)
        emailOrMobile = findViewById(R.id.signInEmailOrMobile)
        password = findViewById(R.id.signInPasswordEt)
        viewModel = ViewModelProvider(this, SignInViewModelFactory(this, application)).get(JobsDetailViewModel::class.java)
        viewModel.repository.repository.instituteState.observe(this) { onStateChanged(it) }
        findViewById<View>(R.id.signInButton).setOnClickListener { signIn() }
        findViewById<View>(R.id.forgot_password_tv).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        findViewById<View>(R.id.signUpTextView).setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            finish()
        }
    }

    fun signIn() {
        // Both fields are checked, so each empty one shows its error.
        val noId = CoroutineUtils.isEmptyField(emailOrMobile)
        val noPassword = CoroutineUtils.isEmptyField(password)
        if (noId || noPassword) return
        viewModel.repository.repository.login(emailOrMobile.text.toString().trim(), password.text.toString())
    }

    /**
     * The login's success state comes after the account is saved and App reloaded from it.
     */
    private fun onStateChanged(state: ApiResponse2?) {
        when (state?.status) {
            RequestStatus.RUNNING -> showProgress()
            RequestStatus.FAILED -> {
                hideProgress()
                CoroutineUtils.showNetworkError(this, state)
            }
            RequestStatus.SUCCESS -> if (viewModel.repository.repository.loginResult.value != null) {
                lifecycleScope.launch {
                    AccessTokenCoroutine().run()
                    hideProgress()
                    SplashScreen.openHome(this@SignInActivity, null)
                }
            }
            else -> hideProgress()
        }
    }
}
