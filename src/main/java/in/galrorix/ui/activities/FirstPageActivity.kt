package `in`.galrorix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.galrorix.BaseActivity
import `in`.galrorix.R

/**
 * The signed-out welcome page, where the start and a log out land: sign in or sign up.
 */
class FirstPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_page)
        findViewById<View>(R.id.firstPageLoginButton).setOnClickListener {
            startActivity(Intent(this, SignInActivity::class.java))
        }
        findViewById<View>(R.id.firstPageSignUpButton).setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
    }
}
