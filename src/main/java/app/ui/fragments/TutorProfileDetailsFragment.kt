/*
 * Shows one tutor's profile, which arrives as a JSON string in the fragment arguments and is
 * parsed in onViewCreated. If the profile is missing or cannot be parsed, the screen backs out.
 * Otherwise each field is written into the view binding, and repeated sections (qualifications,
 * reviews, gallery images, videos, courses) are built by inflating one row per item into their
 * containers. Comma-separated lists become chips through addChipsFromList. The similar tutors
 * list, the "our tutors" list and non-YouTube video thumbnails are loaded by jobs launched in
 * lifecycleScope. Listeners call back through the companion entries into startTutorRequest and
 * startTutorAction, which show the activity's progress indicator; dismissActivityProgress hides
 * it.
 */
package app.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimilarTutorsAdapter
import app.api.model.ProjectGallery
import app.api.model.TutorListing
import app.api.model.TutorProfile
import app.utils.CoroutineUtils
import app.image.NullCheckingAnimationListener
import app.image.setAvatarImage
import app.image.setImageFromURL
import app.lifecycle.ViewIds
import ads.AppUtils
import ads.JsonHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import app.databinding.QualificationItemBinding
import app.databinding.ReviewsRatingsItemBinding
import `in`.galrorix.databinding.TutorsProfileDetails2Binding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.launch
import unnamed.TutorActionClickListener

/**
 * The layout id is passed to the Fragment constructor, so the default onCreateView inflates it and
 * the binding below can bind to requireView().
 */
class TutorProfileDetailsFragment : Fragment(R.layout.tutors_profile_details2) {

    /**
     * Stays null until onViewCreated parses the argument; it stays null when the argument is
     * absent, and in that case the screen is closed.
     */
    var tutorDetails: TutorProfile? = null

    /**
     * The binding is built from requireView(), so it may only be read once a view exists, from
     * onViewCreated on. Before that, requireView throws IllegalStateException.
     */
    val binding: TutorsProfileDetails2Binding by CoroutineUtils.viewBinding(this) {
        TutorsProfileDetails2Binding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives null here and JsonHelper is never called.
        tutorDetails =
            arguments?.getString("tutorsProfileDetails", null)?.let { json ->
                JsonHelper.fromJson(json, TutorProfile::class.java)
            }

        CoroutineUtils.logTag(this)

        // With no profile there is nothing to show, so the screen is popped and the method returns
        // before any view is touched.
        val dataObj = tutorDetails ?: run {
            requireActivity().onBackPressed()
            return
        }
        val data = dataObj.data

        // The adapter starts out attached but empty and is handed to SimilarTutorsCoroutine.
        // lifecycleScope belongs to the fragment's lifecycle, so that job is cancelled when the
        // fragment is destroyed.
        binding.similarTutorsRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val secondAdapter = SimilarTutorsAdapter(DashboardItemListener(this))
        binding.similarTutorsRecyclerView.adapter = secondAdapter
        binding.similarTutorsRecyclerView.itemAnimator = DefaultItemAnimator()
        lifecycleScope.launch {
            SimilarTutorsCoroutine(this@TutorProfileDetailsFragment, secondAdapter)
        }

        binding.recommendedTutorsViewAll.setOnClickListener(TutorListingClickListener2(this))

        // The integer is an action code read by TutorActionClickListener together with the
        // profile; this method uses codes 0 to 4, each on a different view.
        binding.contactStudent.setOnClickListener(TutorActionClickListener(0, data, this))
        binding.requestDemoClassButton.setOnClickListener(TutorActionClickListener(1, data, this))

        binding.userImage.setImageFromURL(
            data.imageUrl,
            ContextCompat.getDrawable(requireContext(), R.drawable.user_withbg),
            true
        )

        // Flags arrive as text, and this one counts as set for either "t" or "1". The icon goes
        // into the third slot, the right side of the text.
        if (data.isShortlisted == "t" || data.isShortlisted == "1") {
            binding.tutorsListingItemActionShortlist.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_shortlist3),
                null
            )
        } else {
            binding.tutorsListingItemActionShortlist.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_shortlist3_line),
                null
            )
        }

        binding.tutorsListingItemActionShortlist.setOnClickListener(TutorActionClickListener(2, data, this))

        // The badge, contact and demo flags accept only "t", unlike the shortlist and verification
        // flags, which also accept "1".
        if (data.isMftBadge == "t") {
            binding.isPremium.visibility = VISIBLE
        } else {
            binding.isPremium.visibility = GONE
        }
        if (data.isContactButtonVisible == "t") {
            binding.contactStudent.visibility = VISIBLE
        } else {
            binding.contactStudent.visibility = GONE
        }

        if (data.isDemoClassAllowed == "t") {
            binding.requestDemoClassButton.visibility = VISIBLE
        } else {
            binding.requestDemoClassButton.visibility = GONE
        }

        binding.reviewsRatingsItemRatingBar.rating = data.avgRating.toFloat()

        // An empty count hides both the counter and the reviews card. A count that toSafeInt turns
        // into non-zero shows it instead: "1" gives "Review (1)", and "7" gives "Reviews (7)".
        if (data.totalReviews.isNotEmpty() && CoroutineUtils.toSafeInt(data.totalReviews) != 0) {
            binding.reviewsCounter.text =
                if (data.totalReviews == "0") "" else if (data.totalReviews == "1") "Review (${data.totalReviews})" else "Reviews (${data.totalReviews})"
            binding.reviewsRatingsItemRatingBar.setOnTouchListener(ActionTouchListener(this))
        } else {
            binding.reviewsCounter.visibility = GONE
            binding.reviewsCardView.visibility = GONE
        }

        binding.name.text = data.displayName

        binding.tagLine.text = data.tutorTagline

        binding.mockTestDiscountCode.text = data.affiliateId

        // mockTestLink blinks: its alpha goes from 0 to 1 over 400 ms with a 300 ms start offset,
        // then reverses, and the cycle repeats without end.
        binding.mockTestLink.startAnimation(AlphaAnimation(0F, 1F).apply {
            duration = 400
            startOffset = 300
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            setAnimationListener(NullCheckingAnimationListener())
        })

        binding.mockTestLink.setOnClickListener(TestSeriesClickListener(this))

        // Experience text by case: "0" gives an empty label, "" gives "Not Mentioned", "1" gives
        // "1 Year", and "5" gives "5 Years".
        binding.experience.text = when {
            data.experiences == "0" -> ""
            data.experiences == "" -> "Not Mentioned"
            data.experiences == "1" -> "${data.experiences} Year"
            else -> "${data.experiences} Years"
        }

        // With no website URL the button is hidden; otherwise it gets action code 3.
        if (data.websiteUrl.isEmpty()) {
            binding.webpageButton.visibility = GONE
        } else {
            binding.webpageButton.setOnClickListener(TutorActionClickListener(3, data, this))
        }

        binding.tutorsListingItemAddress.text = data.addressShort
        binding.aboutMe.setTrimCollapsedText(" + Read More")
        binding.aboutMe.setTrimExpandedText(" - Read Less")
        binding.aboutMe.text = data.profileSummary
        binding.languageSpeak.text =
            if (data.languagesDescr != "") data.languagesDescr else "Not Mentioned"


        // The three verification marks are only ever made visible here. When a flag is not set,
        // the mark keeps whatever visibility the layout gives it.
        if (data.isAdminApprovePhoto == "1" || data.isAdminApprovePhoto == "t") {
            binding.photoIDVerified.visibility = VISIBLE
        }
        if (data.isMobileVerified == "1" || data.isMobileVerified == "t") {
            binding.mobileVerified.visibility = VISIBLE
        }
        if (data.isEmailVerified == "1" || data.isEmailVerified == "t") {
            binding.emailVerified.visibility = VISIBLE
        }

        // Qualification rows are built only for accountType "11"; any other type hides the list
        // and its heading. The container is cleared first so rows are not added after children it
        // already holds.
        if (data.accountType == "11") {
            val systemServiceName = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val inflater = systemServiceName as LayoutInflater

            binding.qualificationLL.removeAllViews()
            if (data.qualification.isNotEmpty()) {
                data.qualification.forEach { item ->
                    val itemBinding = QualificationItemBinding.inflate(inflater, null, false)
                    itemBinding.universityText.text = item.university
                    itemBinding.yearText.text = item.passOn
                    itemBinding.degreeText.text =
                        "${AppUtils.orDefault(item.degree, "")} - ${AppUtils.orDefault(item.subject, "")}"
                    binding.qualificationLL.addView(itemBinding.rootView)
                }
            } else {
                // An empty qualification list still gets one row, carrying the placeholder text in
                // the university field.
                val itemBinding = QualificationItemBinding.inflate(inflater, null, false)
                itemBinding.universityText.text = "Qualification Not Mentioned"
                itemBinding.yearText.text = ""
                itemBinding.degreeText.text = ""
                binding.qualificationLL.addView(itemBinding.rootView)
            }

        } else {
            binding.qualificationLL.visibility = GONE
            binding.qualificationLLHeading.visibility = GONE
        }

        // Each of the five descriptor strings becomes chips in its own group. The groups differ
        // only in background colour and all share one text colour.
        val prefClassesNamesStr = data.prefClassesDescr
        addChipsFromList(prefClassesNamesStr, binding.classesChipGroup, "#DBF1FF", "#000000")

        val prefSubjectNameStr = data.prefSubjectsDescr
        addChipsFromList(prefSubjectNameStr, binding.subjectsChipGroup, "#FFEDED", "#000000")

        val tutiBoardNameStr = data.tutiBoardsDescr
        addChipsFromList(tutiBoardNameStr, binding.boardsChipGroup, "#EBF5E2", "#000000")

        val prefDaysNameStr = data.prefDaysDescr
        addChipsFromList(prefDaysNameStr, binding.daysChipGroup, "#FFEDED", "#000000")

        val prefTimesNameStr = data.prefTimeDescr
        addChipsFromList(prefTimesNameStr, binding.timesChipGroup, "#EAEDE6", "#000000")


        val classLocationTypeArr = data.prefClassLocation.replace("{", "").replace("}", "")
            .split(",".toRegex()).toTypedArray()

        // The four class-location flags are read from positions 1 to 4 after the braces are
        // stripped and the text is split on commas; position 0 is never read. For example,
        // "{x,t,f,t,f}" gives tutor home yes, student home no, coaching yes, online no. A missing
        // field counts as not set.
        if (classLocationTypeArr.getOrNull(1).equals("t", ignoreCase = true)) {
            binding.tutorHome.chipIcon = requireContext().getDrawable(R.drawable.ic_right)
        } else
            binding.tutorHome.chipIcon = requireContext().getDrawable(R.drawable.ic_cross)

        if (classLocationTypeArr.getOrNull(2).equals("t", ignoreCase = true))
            binding.studentHome.chipIcon = requireContext().getDrawable(R.drawable.ic_right)
        else
            binding.studentHome.chipIcon = requireContext().getDrawable(R.drawable.ic_cross)

        if (classLocationTypeArr.getOrNull(3).equals("t", ignoreCase = true))
            binding.tutorCoaching.chipIcon = requireContext().getDrawable(R.drawable.ic_right)
        else
            binding.tutorCoaching.chipIcon = requireContext().getDrawable(R.drawable.ic_cross)

        if (classLocationTypeArr.getOrNull(4).equals("t", ignoreCase = true))
            binding.online.chipIcon = requireContext().getDrawable(R.drawable.ic_right)
        else
            binding.online.chipIcon = requireContext().getDrawable(R.drawable.ic_cross)

        // Appends the total to the text this view already holds, which on a freshly inflated view
        // is the layout's text; a heading "Reviews" with a total of "12" becomes "Reviews (12)".
        binding.reviewsCount.text =
            "${binding.reviewsCount.text} (${data.totalReviews})"

        // The view-all link is shown only when the total is above 3: "4" shows it, "3" hides it.
        // Review cards are appended to reviewsLL without clearing it first.
        if (data.reviewList.isNotEmpty()) {

            if (CoroutineUtils.toSafeInt(data.totalReviews) > 3) {
                binding.viewAllReviews.visibility = VISIBLE
                binding.viewAllReviews.setOnClickListener(TutorActionClickListener(4, data, this))
            } else {
                binding.viewAllReviews.visibility = GONE
            }

            val systemServiceName = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val inflater = systemServiceName as LayoutInflater

            // All review cards share this one LayoutParams object: full width, wrapped height, and
            // 8 dp top and bottom margins converted to pixels by AppUtils.dpToPx.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = AppUtils.dpToPx(requireContext(), 8)
                setMargins(0, margin, 0, margin)
            }

            data.reviewList.forEach { item ->
                val itemBinding = ReviewsRatingsItemBinding.inflate(inflater, null, false)
                itemBinding.cardView1.layoutParams = layoutParams
                itemBinding.cardView1.elevation = 0f
                itemBinding.avatarImage.setAvatarImage(
                    item.imageUrl,
                    item.studentName,
                    true
                )
                itemBinding.textView3.text = item.studentName
                // Every comma becomes a spaced bar, so "a,b" is shown as "a  |  b".
                itemBinding.textView1.text = item.reviewDatetime.replace(",", "  |  ")
                itemBinding.textView2.text = item.review
                itemBinding.ratingBar.rating = item.rating.toFloat()
                binding.reviewsLL.addView(itemBinding.cardView1)
            }
        } else {
            binding.viewAllReviews.visibility = GONE
        }

        CoroutineUtils.logTag(this)
        CoroutineUtils.logTag(this)
        CoroutineUtils.logTag(this)

        // Each section's heading and scroll row are only switched to visible, and only when that
        // section has items; otherwise they keep the layout's visibility.
        if (data.galleryImagesList.isNotEmpty()) {
            binding.myGalleryTV.visibility = VISIBLE
            binding.hsvMyGallery.visibility = VISIBLE
        }
        if (data.galleryVideosList.isNotEmpty()) {
            binding.myVideosTV.visibility = VISIBLE
            binding.hsvMyVideos.visibility = VISIBLE
        }
        if (data.coursesList.isNotEmpty()) {
            binding.ourCoursesTV.visibility = VISIBLE
            binding.hsvOurCoursesTV.visibility = VISIBLE
        }


        if (data.galleryImagesList.isNotEmpty()) {

            val galleryImagesList = data.galleryImagesList
            binding.galleryLL.removeAllViews()

            if (galleryImagesList.isNotEmpty()) {

               // Every gallery image is mapped into one ProjectGallery list of type "image". Each
               // card gets its own ArrayList copy of the whole list plus its IndexedValue, so the
               // slideshow knows the full set and which image was tapped.
               val gimages = galleryImagesList.map { ProjectGallery(it.caption, "image", "", it.imageUrl) }

                for (indexedItem in galleryImagesList.withIndex()) {

                    val cardView =
                        layoutInflater.inflate(R.layout.gallery_item, binding.galleryLL, false) as MaterialCardView


                    // Images and videos share the gallery_item layout; the play icon is hidden for
                    // images and shown for videos.
                    val playIcon = cardView.findViewById<ImageView>(ViewIds.gallery_item_video_play)
                    playIcon.visibility = View.GONE

                    val galleryImage = cardView.findViewById<ImageView>(ViewIds.gallery_item_image)
                    galleryImage.setImageFromURL(indexedItem.value.imageUrl, null, true)

                    cardView.rootView.setOnClickListener(SlideShowClickListener(this, ArrayList(gimages), indexedItem))
                    binding.galleryLL.addView(cardView)
                }
            }
        }

        if (data.galleryVideosList.isNotEmpty()) {

            val galleryVideosList = data.galleryVideosList

            binding.videosLL.removeAllViews()

            if (galleryVideosList.isNotEmpty()) {

                // Each video becomes a ProjectGallery entry of type "video" carrying its
                // youtubeLink and no caption.
                val gvideos = galleryVideosList.map {
                    ProjectGallery(
                        "",
                        "video",
                        "",
                        it.youtubeLink
                    )
                }

                for (indexedItem in galleryVideosList.withIndex()) {
                    val item = indexedItem.value

                    val cardView = layoutInflater.inflate(
                        R.layout.gallery_item, binding.videosLL, false
                    ) as MaterialCardView

                    val playIcon = cardView.findViewById<ImageView>(
                        ViewIds.gallery_item_video_play
                    ).apply { visibility = View.VISIBLE }

                    cardView.rootView.setOnClickListener(SlideShowClickListener2(this, indexedItem, ArrayList(gvideos)))

                    // Links containing "youtube.com" or "youtu.be" get a thumbnail URL built from
                    // embedId, loaded by Glide with the same drawable as placeholder and error
                    // image and a cross-fade. Any other link is passed, with its card, to
                    // VideoThumbnailLoader in a coroutine.
                    if (item.youtubeLink.contains("youtube.com") || item.youtubeLink.contains("youtu.be")
                    ) {
                        val image = "https://i.ytimg.com/vi/${item.embedId}/mqdefault.jpg"
                        CoroutineUtils.logTag(this)

                        Glide.with(requireContext()).load(image)
                            .error(R.drawable.no_image_place_holder)
                            .placeholder(R.drawable.no_image_place_holder)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(cardView.findViewById<ImageView>(ViewIds.gallery_item_image))
                    } else
                        lifecycleScope.launch {
                            with(VideoThumbnailLoader(this@TutorProfileDetailsFragment, indexedItem, cardView)) { load() }
                        }

                    binding.videosLL.addView(cardView)
                }
            }
        }


        // Each course card shows title, description, the fee prefixed with the rupee sign and the
        // duration with " Months" appended: fee "1500" and duration "3" give "₹ 1500" and "3
        // Months".
        if (data.coursesList.isNotEmpty()) {

            val coursesList = data.coursesList

            binding.ourCoursesLL.removeAllViews()

            if (coursesList.isNotEmpty()) {
                coursesList.forEach { item ->
                    val cardView = layoutInflater.inflate(
                        R.layout.institute_courses_item, binding.ourCoursesLL, false
                    ) as MaterialCardView

                    cardView.findViewById<TextView>(ViewIds.name).text = item.title

                    cardView.findViewById<TextView>(ViewIds.description).text =
                        item.description
                    val courseFees: TextView =
                        cardView.findViewById<TextView>(ViewIds.courseFees)
                    courseFees.text = "₹ ${item.fee}"

                    cardView.findViewById<TextView>(ViewIds.courseDuration).text =
                        "${item.duration} Months"

                    binding.ourCoursesLL.addView(cardView)
                }
            }
        }

        // Only accountType "10" gets the "our tutors" list. Its adapter is passed to
        // OurTutorsLoadJob inside a Ref.ObjectRef whose element is set before the job runs, and
        // the trailing () calls the job's invoke operator.
        if (data.accountType == "10") {
            binding.ourTutorsRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val firstAdapter = SimilarTutorsAdapter(DashboardItemListener(this))
            binding.ourTutorsRecyclerView.adapter = firstAdapter
            binding.ourTutorsRecyclerView.itemAnimator = DefaultItemAnimator()
            lifecycleScope.launch {
                OurTutorsLoadJob(this@TutorProfileDetailsFragment, kotlin.jvm.internal.Ref.ObjectRef<SimilarTutorsAdapter>().apply { element = firstAdapter })()
            }
            binding.recommendedTutorsViewAll.setOnClickListener(TutorListingClickListener2(this))
        }
    }

    /**
     * Splits stringList on commas and adds one chip per entry whose trimmed text is non-blank,
     * while keeping the untrimmed text: "Maths, ,Science" gives the chips "Maths" and "Science",
     * and "Maths, Science" gives "Maths" and " Science". With clearAll true the old chips are
     * removed first, so an empty string leaves the group empty; with false, chips are appended.
     * Both colours go through Color.parseColor, which throws IllegalArgumentException for text it
     * does not recognise.
     */
    fun addChipsFromList(
        stringList: String,
        chipGroup: ChipGroup,
        backgroundColor: String,
        textColor: String, clearAll: Boolean = true,
        chipSmall: Boolean = false
    ) {
        if (clearAll) {
            chipGroup.removeAllViews()
        }

        val parsedList = stringList.split(",").filter { it.trim().isNotEmpty() }

        if (parsedList.isNotEmpty()) {
            for (item in parsedList) {
                val chip =
                    layoutInflater.inflate(R.layout.mft_chips_layout, chipGroup, false) as Chip
                chip.text = item
                if (chipSmall) {
                    chip.setTextAppearance(R.style.chipTextAppearanceSmall)
                }
                // This explicit size comes after the optional small text appearance, so it
                // replaces whatever size that appearance set, for every chip.
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, resources.getDimension(R.dimen._5sp))
                chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                chip.setTextColor(ColorStateList.valueOf(Color.parseColor(textColor)))
                chipGroup.addView(chip)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        CoroutineUtils.logTag(this)
    }

    /**
     * Shows the host activity's progress indicator, then runs TutorDetailsFetchJob for the given
     * tutor in lifecycleScope. The cast requires the host to be a CommonMainActivity; any other
     * host throws ClassCastException.
     */
    fun startTutorRequest(tutor: TutorListing.Tutor) {
        (requireActivity() as CommonMainActivity).showProgress()
        lifecycleScope.launch {
            TutorDetailsFetchJob(this@TutorProfileDetailsFragment, tutor)()
        }
    }

    /**
     * Same pattern as startTutorRequest, but runs ShortlistToggleJob for the given user id;
     * dismissActivityProgress is the call that hides the indicator again.
     */
    fun startTutorAction(userId: String) {
        (requireActivity() as CommonMainActivity).showProgress()
        lifecycleScope.launch {
            ShortlistToggleJob(this@TutorProfileDetailsFragment, userId).run()
        }
    }

    /**
     * Any failure while hiding the indicator is caught here, such as requireActivity throwing
     * IllegalStateException when the fragment is detached, or a failed cast. The failure is then
     * reported to Crashlytics, so the caller never sees an exception.
     */
    fun dismissActivityProgress() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
        } catch (ex: Throwable) {
            // Reporting must never fail the caller
            try {
                FirebaseCrashlytics.getInstance().recordException(ex)
            } catch (e: Exception) {
            }
            ex.message
        }
    }

    companion object {
        /** The entries of the listeners written in Java: open a tutor's profile, toggle a shortlist. */
        @JvmStatic
        fun startTutorRequest(fragment: TutorProfileDetailsFragment, tutor: TutorListing.Tutor) = fragment.startTutorRequest(tutor)

        @JvmStatic
        fun startTutorAction(fragment: TutorProfileDetailsFragment, userId: String) = fragment.startTutorAction(userId)
    }
}
