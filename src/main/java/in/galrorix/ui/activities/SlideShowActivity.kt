package `in`.galrorix.ui.activities

import android.os.Bundle
import app.main.gallery.SlideshowDialogFragment
import `in`.galrorix.BaseActivity
import `in`.galrorix.data.model.GalleryModel

class SlideShowActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry a "data" bundle that holds a serializable "items" list,
        // or this cast fails. A missing "position" falls back to 0.
        val items = intent.extras?.getBundle("data")?.getSerializable("items") as ArrayList<GalleryModel>
        val position = intent.extras?.getBundle("data")?.getInt("position") ?: 0

        val extra = Bundle().apply {
            putSerializable("items", items)
            putInt("position", position)
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        SlideshowDialogFragment().apply {
            arguments = extra
        }.show(fragmentTransaction, "slideshow")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
