package app.ui.fragments

import android.content.Context
import android.content.Intent
import `in`.galrorix.App
import `in`.galrorix.MainActivity

/**
 * What the tutor listing's actions ask of the session: whether someone is signed in (an access
 * token is kept).
 */
class CommonData private constructor() {
    val isIs_authenticated: Boolean
        get() = !App.authToken.isNullOrEmpty()

    companion object {
        private val instance = CommonData()

        @JvmStatic
        fun getInstance(): CommonData = instance
    }
}

/**
 * Runs onSuccessLoginListener for a signed-in user; anyone else is sent to the start screen to
 * sign in first.
 */
fun Context.launchLoginModal(onSuccessLoginListener: () -> Unit) {
    if (CommonData.getInstance().isIs_authenticated) {
        onSuccessLoginListener()
    } else {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
