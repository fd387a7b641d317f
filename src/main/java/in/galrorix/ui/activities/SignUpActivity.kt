/*
 * Collects the sign-up form and hands it to the registration view model. Submit never learns the
 * outcome directly: the observed network state of the view model's service drives the spinner, the
 * error display and the move to the OTP page. Validation runs in two rounds before any request is
 * made. Fields hidden for roles other than institute are skipped by validation and sent empty.
 */
package `in`.galrorix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.model.RequestStatus
import app.ui.account.EmailClickableSpan
import app.ui.account.SignUpViewModelFactory
import app.ui.account.TermsClickableSpan
import app.ui.account.UrlClickableSpan
import app.utils.CoroutineUtils
import app.viewmodel.RegistrationViewModel
import `in`.galrorix.App
import `in`.galrorix.BaseActivity
import `in`.galrorix.R

/**
 * Sign up as a tutor, a student or an institute. The new account is saved by the sign-up
 * (SignUpViewModel), then the OTP page checks the mobile number.
 */
class SignUpActivity : BaseActivity() {

    lateinit var viewModel: RegistrationViewModel
    lateinit var registerAs: RadioGroup
    lateinit var title: Spinner
    lateinit var numberOfTutors: Spinner
    lateinit var coachingName: EditText
    lateinit var firstName: EditText
    lateinit var lastName: EditText
    lateinit var email: EditText
    lateinit var mobileNumber: EditText
    lateinit var password: EditText
    lateinit var confirmPassword: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_up)
        registerAs = findViewById(R.id.signUpRegisterAs)
        title = findViewById(R.id.signUpTitle)
        numberOfTutors = findViewById(R.id.signUpNumberOfTutorsSpinner)
        coachingName = findViewById(R.id.signUpCoachingCentreName)
        firstName = findViewById(R.id.signUpFirstName)
        lastName = findViewById(R.id.signUpLastName)
        email = findViewById(R.id.signUpEmail)
        mobileNumber = findViewById(R.id.signUpMobileNo)
        password = findViewById(R.id.signUpPassword)
        confirmPassword = findViewById(R.id.signUpConfirmPassword)

        // An institute also gives its centre's name and how many tutors it has.
        registerAs.setOnCheckedChangeListener { _, checkedId ->
            val institute = if (checkedId == R.id.signUpRegisterAsInstitute) View.VISIBLE else View.GONE
            // GONE rather than INVISIBLE, so the hidden institute fields take no space in the
            // form.
            coachingName.visibility = institute
            numberOfTutors.visibility = institute
            findViewById<View>(R.id.signUpNumberOfTutorsText).visibility = institute
        }

        val terms = findViewById<TextView>(R.id.signUpTandCText)
        val termsText = SpannableString("By signing up you agree to our Terms & Conditions")
        // The link runs from "Terms" to the end of the text, offsets 31 to 49, which is "Terms &
        // Conditions".
        termsText.setSpan(TermsClickableSpan(this), termsText.indexOf("Terms"), termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        terms.text = termsText
        // Without LinkMovementMethod the spans are drawn, but taps never reach them.
        terms.movementMethod = LinkMovementMethod.getInstance()
        val help = findViewById<TextView>(R.id.signUpHelpText)
        val support = CoroutineUtils.getSupportNumber()
        val helpText = SpannableString("Need help? Write to us or call $support")
        // Offsets 11 to 22 cover "Write to us". The number's span starts where the number text
        // begins and runs to the end.
        helpText.setSpan(EmailClickableSpan(this), helpText.indexOf("Write"), helpText.indexOf(" or"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helpText.setSpan(UrlClickableSpan(this, support), helpText.indexOf(support), helpText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        help.text = helpText
        help.movementMethod = LinkMovementMethod.getInstance()

        // The provider keeps this view model across configuration changes, so a request in flight
        // survives a rotation.
        viewModel = ViewModelProvider(this, SignUpViewModelFactory(this, application)).get(RegistrationViewModel::class.java)
        viewModel.repository.service.networkState.observe(this) { state ->
            when (state.status) {
                RequestStatus.RUNNING -> showProgress()
                RequestStatus.FAILED -> {
                    hideProgress()
                    CoroutineUtils.showNetworkError(this, state)
                }
                else -> {
                    // SUCCESS and any other status that is neither running nor failed land here.
                    // All of them hide the progress, but only the case below navigates.
                    hideProgress()
                    // Signed up and saved: the mobile number is checked next.
                    if (state.status == RequestStatus.SUCCESS && viewModel.repository.service.signUpResponse.value != null) {
                        // finish drops the form from the back stack, so Back from the OTP page
                        // does not return to it.
                        startActivity(Intent(this, OTPPage::class.java))
                        finish()
                    }
                }
            }
        }
        findViewById<View>(R.id.signUpSubmitBttn).setOnClickListener { submit() }
        findViewById<View>(R.id.signUpLayoutButton).setOnClickListener {
            // finish keeps the sign-in and sign-up screens from stacking on each other.
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        }
    }

    /**
     * Every field is checked, so each wrong one shows its error; the form goes only when all pass.
     */
    fun submit() {
        // The role is read at submit time, so a role switched after typing decides which fields
        // count.
        val institute = registerAs.checkedRadioButtonId == R.id.signUpRegisterAsInstitute
        var wrong = false
        // The loop does not stop at the first empty field, so one press flags every empty field.
        for (field in listOf(firstName, lastName, email, mobileNumber, password, confirmPassword)) {
            if (CoroutineUtils.isEmptyField(field)) wrong = true
        }
        if (institute && CoroutineUtils.isEmptyField(coachingName)) wrong = true
        // Format checks run only once nothing is empty. An empty mobile number together with a
        // malformed email shows only the emptiness error first.
        if (wrong) return
        // A true result from these helpers means the value failed. All of them run, so each bad
        // field is flagged.
        if (CoroutineUtils.validatePattern(email, Patterns.EMAIL_ADDRESS, "Enter a valid email address")) wrong = true
        // Exactly ten digits: "9876543210" passes, while "98765 43210" and "+919876543210" fail.
        if (CoroutineUtils.validateRegex(mobileNumber, "^[0-9]{10}$", "Enter a 10 digit mobile number")) wrong = true
        // At least six characters, none of them whitespace: "abc de" fails even though it is six
        // characters long.
        if (CoroutineUtils.validateRegex(password, "^\\S{6,}$", "Password must be minimum 6 character")) wrong = true
        if (password.text.toString() != confirmPassword.text.toString()) {
            confirmPassword.error = "Confirm password not matched!"
            wrong = true
        }
        if (wrong) return
        // The title is sent as its one-based spinner position, so the first entry goes as "1".
        // Names, email and mobile are trimmed. The password goes as typed, and the check above has
        // already kept it free of whitespace.
        viewModel.submitRegistration(
            (title.selectedItemPosition + 1).toString(),
            firstName.text.toString().trim(),
            lastName.text.toString().trim(),
            email.text.toString().trim(),
            mobileNumber.text.toString().trim(),
            password.text.toString(),
            when (registerAs.checkedRadioButtonId) {
                // Any button other than student or institute, including none checked, sends "11".
                R.id.signUpRegisterAsStudent -> "15"
                R.id.signUpRegisterAsInstitute -> "10"
                else -> "11"
            },
            if (institute) coachingName.text.toString().trim() else "",
            if (institute) numberOfTutors.selectedItem.toString() else "",
            App.countryIsoCode,
            App.countryDialCode
        )
    }
}
