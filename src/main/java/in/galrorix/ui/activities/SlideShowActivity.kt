/*
 * Shows ImageSliderDialogFragment over this activity. It copies the gallery list and start
 * position out of the intent's "data" bundle into a fresh argument bundle.
 */
package `in`.galrorix.ui.activities

import android.os.Bundle
import app.api.model.ProjectGallery
import app.qanda.editreport.ImageSliderDialogFragment
import `in`.galrorix.BaseActivity

class SlideShowActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the "data" bundle or its "items" entry, the cast to a non-null list throws.
        val items = intent.extras?.getBundle("data")?.getSerializable("items") as ArrayList<ProjectGallery>
        val position = intent.extras?.getBundle("data")?.getInt("position") ?: 0

        val extra = Bundle().apply {
            putSerializable("items", items)
            putInt("position", position)
        }
        // Shown only on a fresh start. On recreation the fragment manager brings back the dialog,
        // so showing it again would add a second one.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            ImageSliderDialogFragment().apply {
                arguments = extra
            }.show(fragmentTransaction, "slideshow")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
