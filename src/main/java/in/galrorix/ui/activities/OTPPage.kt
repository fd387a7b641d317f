/*
 * Four one-digit boxes are joined into the OTP and passed to OtpValidationCoroutine. The view
 * model's otpValidationResult then either finishes through onVerified or clears the boxes for
 * another try. resendOtpResult restarts the countdown on success or shows the resend link again on
 * failure. countDownTimer is shared by startTimer, the success path and onDestroy, and each
 * cancels it so no old countdown keeps running. The reVerify flag, read once in onCreate, picks
 * both the first step and where a verified OTP leads.
 */
package `in`.galrorix.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.paging.AccessTokenCoroutine
import app.ui.account.OtpCountDownTimer
import app.ui.account.OtpViewModelFactory
import app.viewmodel.OTPViewModel
import app.viewmodel.OtpValidationCoroutine
import `in`.galrorix.App
import `in`.galrorix.BaseActivity
import `in`.galrorix.databinding.OtpPageBinding
import kotlinx.coroutines.launch

/**
 * Checks the signed-in account's mobile number with the four-digit OTP the server sent to it.
 * After a sign-up the device is then registered and the account's home opens; to re-verify a
 * number ("reVerifyMobileNumber", from a profile screen) a new OTP is sent first and the page
 * answers RESULT_OK with "success".
 */
class OTPPage : BaseActivity() {

    lateinit var binding: OtpPageBinding
    lateinit var viewModel: OTPViewModel

    @JvmField
    var countDownTimer: CountDownTimer? = null

    private var reVerify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reVerify = intent.getBooleanExtra("reVerifyMobileNumber", false)
        binding.otpMessage.text = "Enter the OTP sent to " + App.countryDialCode + " " + App.mobileNumber
        viewModel = ViewModelProvider(this, OtpViewModelFactory(this, application)).get(OTPViewModel::class.java)

        // Each digit moves the cursor on to the next box.
        val boxes = listOf(binding.otpEditBox1, binding.otpEditBox2, binding.otpEditBox3, binding.otpEditBox4)
        // The loop stops one short because the last box has no next box to focus, so only boxes 1
        // to 3 get a watcher.
        for (i in 0 until boxes.size - 1) {
            boxes[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus moves only when a box holds exactly one character, so clearing a box
                    // (length 0) leaves focus where it is.
                    if (s?.length == 1) boxes[i + 1].requestFocus()
                }
            })
        }

        viewModel.otpValidationResult.observe(this) { result ->
            hideProgress()
            if (result.get("error")?.asString == "0") {
                countDownTimer?.cancel()
                onVerified()
            } else {
                Toast.makeText(this, result.get("message")?.asString ?: "The OTP you have entered is incorrect", Toast.LENGTH_LONG).show()
                // Clearing makes each box's length 0, so the watchers do not move focus, and focus
                // is set back to the first box explicitly.
                boxes.forEach { it.setText("") }
                binding.otpEditBox1.requestFocus()
            }
        }
        viewModel.resendOtpResult.observe(this) { result ->
            Toast.makeText(this, result.get("message")?.asString ?: "", Toast.LENGTH_LONG).show()
            // On a failed resend the link is shown again, because its click handler hid it before
            // sending.
            if (result.get("error")?.asString == "0") startTimer() else binding.resendOtp.visibility = View.VISIBLE
        }

        binding.otpVerifyButton.setOnClickListener {
            val otp = boxes.joinToString("") { it.text.toString().trim() }
            // Each box contributes its trimmed text, so a blank box shortens the result. For
            // example, "1", "2", "", "4" join to "124", length 3, which is under 4 and is
            // rejected.
            if (otp.length < boxes.size) {
                Toast.makeText(this, "Enter the ${boxes.size} digit OTP", Toast.LENGTH_SHORT).show()
            } else {
                showProgress()
                lifecycleScope.launch { OtpValidationCoroutine(viewModel, App.mobileNumber, App.email, otp).invoke() }
            }
        }
        binding.resendOtp.setOnClickListener {
            binding.resendOtp.visibility = View.GONE
            viewModel.resendOtp(App.mobileNumber)
        }
        // A re-verification sends a new OTP first and starts the timer only once that resend
        // succeeds; otherwise the timer starts at once.
        if (reVerify) viewModel.resendOtp(App.mobileNumber) else startTimer()
    }

    /**
     * Two minutes to type the OTP; then OtpCountDownTimer offers to resend it.
     */
    fun startTimer() {
        // Cancelling the old timer first keeps a resend from leaving two countdowns running.
        countDownTimer?.cancel()
        // 120000 ms with a 1000 ms interval gives one-second ticks over two minutes.
        countDownTimer = OtpCountDownTimer(this, 120000, 1000).start()
    }

    private fun onVerified() {
        // A re-verification returns to its caller with the result instead of registering the
        // device and opening home.
        if (reVerify) {
            setResult(Activity.RESULT_OK, Intent().putExtra("success", true))
            finish()
            return
        }
        showProgress()
        lifecycleScope.launch {
            // Home opens only after run() returns, since both steps run in order inside this
            // coroutine.
            AccessTokenCoroutine().run()
            hideProgress()
            SplashScreen.openHome(this@OTPPage, null)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown from running on after the page is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
