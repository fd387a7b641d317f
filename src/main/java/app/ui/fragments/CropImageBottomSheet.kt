/*
 * Shows an image-cropping screen in a bottom-sheet dialog that back press and outside taps do not
 * close. One CropImageFragment, given this sheet's arguments, is placed in a pager through the
 * nested CropPagerAdapter, whose parallel title and fragment lists back each page. When the dialog
 * appears, the sheet's height and peek height are set to a share of the display height.
 */
package app.ui.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.galrorix.R
import `in`.galrorix.views.BottomSheetViewPager

class CropImageBottomSheet: BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view  = inflater.inflate(R.layout.crop_image_bottom_sheet, container, false)

        // With this behavior only the visible page reaches RESUMED; other pages stop at STARTED.
        val pagerAdapter = CropPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        val cropFragment = CropImageFragment()
        cropFragment.arguments = arguments
        // Titles and fragments must be added in pairs, since both lists are read with the same
        // position.
        pagerAdapter.titles.add("Crop")
        pagerAdapter.fragments.add(cropFragment)

        val masterViewPager = view.findViewById<BottomSheetViewPager>(R.id.masterViewPager)
        masterViewPager.canScroll(false)
        masterViewPager.adapter = pagerAdapter
        // The limit equals the page count, one here, so every page is kept alive.
        masterViewPager.offscreenPageLimit = pagerAdapter.count

        // Back press and taps outside the sheet do not close it.
        isCancelable = false

        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // A 1920px-tall display gives 1920 * 80 / 100 = 1536px.
            val maxHeight = (height * peekHeightPercent) / 100

            val params = bottomSheet?.layoutParams
            if (params != null)
                params.height = maxHeight
            bottomSheet?.layoutParams = params
            // bottomSheet!! throws if the dialog has no design_bottom_sheet view.
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = maxHeight
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val peekHeightPercent = 80

    class CropPagerAdapter(fm: FragmentManager?, behavior: Int) : FragmentPagerAdapter(fm!!, behavior) {

        var titles: MutableList<String> = ArrayList()
        var fragments: MutableList<Fragment> = ArrayList()

        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }

}
