// The Kotlin rewrite of PostRequirementFragment's helper classes, moved here out of the fragment
// (they were nested in it). The build uses the Java set instead, which the rest of the code fits:
// SearchItemListener, MultiSelectionListener, MultiSelectListener, SearchSelectionListener,
// DismissListener, BottomSheetDismissListener, PostRequirementDismissListener,
// FilterSelectionListener, CategorySelectionListener, SpinnerSelectionListener, CancelListener,
// NoOpCancelListener, DialogCancelNoOpAlt and PostRequirementClickListener.kt (create-job). This
// copy needs a SearchItemSelectedListener interface and a SearchDialog API that do not exist, and
// posts through a StateViewModel.saveRequirement that no endpoint serves; it stays in
// compile-excludes.txt as the second copy.
package app.ui.fragments

/**
 * Handles the requirement-posting form's taps, spinner picks and selector dialogs, all reading and
 * writing state kept on the owner fragment. Spinner listeners store the chosen board and
 * experience as view tags and the state as stateCode. Search-dialog listeners replace
 * selectedClasses, selectedCities, selectedTimings or selectedSubjects, refresh the chips and
 * close their selector. Dismiss listeners null the matching selector field. On submit, the click
 * listener reads that state, checks it, and either shows the first failing check in an error
 * dialog or builds the requirement's fields and hands them to viewModel.saveRequirement, so every
 * pick must happen before the tap.
 */
class PostRequirementFragment {
    class PostRequirementClickListener(private val owner: PostRequirementFragment) :
        View.OnClickListener {
        /**
         * The branches of the when run in order, so only the first failing check shows a dialog.
         * Every error dialog uses the green_error_dialog layout and differs only in its message.
         */
        override fun onClick(view: View?) {
            owner.run {
                val requirementMessage = binding.requirementMessage.text.trim().toString()
                when {
                    TextUtils.isEmpty(binding.requirementMessage.text) -> {
                        //  empty desc
                        Dialog(requireActivity()).apply {
                            getWindow()!!.setBackgroundDrawable(null)
                            // requestFeature has to come before setContentView, because a window
                            // rejects feature requests once its content is set. A null background
                            // leaves only the layout's own drawing visible.
                            window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.green_error_dialog)
                            val missedName = this.findViewById(R.id.tvMissedName) as TextView
                            val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                            val dialogView = this.findViewById(R.id.dialogView) as View
                            missedName.text = "Please provide description"
                            // A tap on the dialog view, on the root, outside the dialog or on back
                            // closes it, and nothing else happens.
                            dialogView.setOnClickListener { dismiss() }
                            setCanceledOnTouchOutside(true)
                            rootView.setOnClickListener { dismiss() }
                            setCancelable(true)
                            show()
                        }
                    }
                    // Text made only of spaces passes the raw check above but trims to empty here,
                    // so it gets the same message.
                    TextUtils.isEmpty(requirementMessage) -> {
                        //  empty desc
                        Dialog(requireActivity()).apply {
                            getWindow()!!.setBackgroundDrawable(null)
                            window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.green_error_dialog)
                            val missedName = this.findViewById(R.id.tvMissedName) as TextView
                            val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                            val dialogView = this.findViewById(R.id.dialogView) as View
                            missedName.text = "Please provide description"
                            dialogView.setOnClickListener { dismiss() }
                            setCanceledOnTouchOutside(true)
                            rootView.setOnClickListener { dismiss() }
                            setCancelable(true)
                            show()
                        }
                    }
                    // The length is counted after trimming, so 19 letters with spaces around them
                    // still fail, and the message is the same as for an empty description.
                    requirementMessage.length < 20 -> {
                        //  desc less than 20 characters
                        Dialog(requireActivity()).apply {
                            getWindow()!!.setBackgroundDrawable(null)
                            window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.green_error_dialog)
                            val missedName = this.findViewById(R.id.tvMissedName) as TextView
                            val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                            val dialogView = this.findViewById(R.id.dialogView) as View
                            missedName.text = "Please provide description"
                            dialogView.setOnClickListener { dismiss() }
                            setCanceledOnTouchOutside(true)
                            rootView.setOnClickListener { dismiss() }
                            setCancelable(true)
                            show()
                        }
                    }
                    selectedClasses.isEmpty() -> {
                        //  empty class
                        Dialog(requireActivity()).apply {
                            getWindow()!!.setBackgroundDrawable(null)
                            window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.green_error_dialog)
                            val missedName = this.findViewById(R.id.tvMissedName) as TextView
                            val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                            val dialogView = this.findViewById(R.id.dialogView) as View
                            missedName.text = "Please provide level/classes"
                            dialogView.setOnClickListener { dismiss() }
                            setCanceledOnTouchOutside(true)
                            rootView.setOnClickListener { dismiss() }
                            setCancelable(true)
                            show()
                        }
                    }
                    // Subjects can be left empty when the other-subjects field has text;
                    // requirementSubjects is then sent as "SC".
                    selectedSubjects.isEmpty() && TextUtils.isEmpty(binding.otherSubjects.text) -> {
                        //  empty subject
                        Dialog(requireActivity()).apply {
                            getWindow()!!.setBackgroundDrawable(null)
                            window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.green_error_dialog)
                            val missedName = this.findViewById(R.id.tvMissedName) as TextView
                            val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                            val dialogView = this.findViewById(R.id.dialogView) as View
                            missedName.text = "Please provide subjects"
                            dialogView.setOnClickListener { dismiss() }
                            setCanceledOnTouchOutside(true)
                            rootView.setOnClickListener { dismiss() }
                            setCancelable(true)
                            show()
                        }
                    }
                    else -> {

                        // The tag is written by BoardSpinnerItemSelectedListener, and a null tag
                        // means the placeholder row, sent as "0".
                        val boardCode = if (binding.spBoards.tag == null) "0" else (binding.spBoards.tag as ResponseDataBoard).boardId
                        // Without a pick on the experience spinner, the fragment's experienceId is
                        // sent as it stands.
                        val experienceCode: String = if (binding.spExperience.tag == null) experienceId else (binding.spExperience.tag as ResponseDataExperience).flagName
                        // A first timing with id "1" sends just "1"; otherwise the titles are
                        // joined, so Morning and Evening give "Morning,Evening", and no timings
                        // give "".
                        val timingLayout: String = if (selectedTimings.firstOrNull()?.id == "1") "1" else selectedTimings.joinToString(",") { s -> s.title }

                        val classLocation: String = getClassLocation()
                        // Male sends "1", female "2", and no choice or any other choice "3".
                        val gender = if (binding.rbMale.isChecked) "1" else if (binding.rbFemale.isChecked) "2" else "3"

                        // reduce throws on an empty list, so the empty case takes "SC" before it
                        // runs. Maths and Physics give "Maths,Physics".
                        val subjects: String = if (selectedSubjects.isNotEmpty() && selectedSubjects.size > 0) selectedSubjects.map { s -> s.title }.reduce { acc, i -> "$acc,$i" } else "SC"
                        // The selectedClasses check above has already refused an empty list, so
                        // this branch always joins titles here.
                        val classNames: String = if (selectedClasses.isNotEmpty()) selectedClasses.map { s -> s.title }.reduce { acc, i -> "$acc,$i" } else "SC"

                        val otherSubjectName = binding.otherSubjects.text.toString()

                        // cityCode comes from SearchSelectionListener, and stateCode from
                        // StateSpinnerItemSelectedListener.
                        val city: String = cityCode

                        // A budget spinner with no selected item, or one whose text is empty,
                        // sends "NOTDECIDED".
                        val budget = binding.spBudget.selectedItem?.toString()

                        // The screen is left before the request is made. Every value is already
                        // read from the binding, except the description, which the call below
                        // reads again.
                        navigateBack()

                        // With no viewModel the safe call skips the post entirely, and the form
                        // has still closed.
                        viewModel?.saveRequirement(
                            requirementClassLocation = classLocation,
                            requirementPrice = if (budget.isNullOrEmpty()) "NOTDECIDED" else budget,
                            requirementGender = gender,
                            requirementMessage = binding.requirementMessage.text.trim().toString(),
                            stateId = stateCode,
                            cityId = city,
                            requirementLevels = classNames,
                            requirementSubjects = subjects,
                            requirementOtherSubjects = otherSubjectName,
                            requirementBoard = boardCode,
                            experience = experienceCode,
                            requirementTiming = timingLayout
                        )
                    }
                }
            }
        }
    }

    /**
     * The closed classes dialog is dropped, so MultiSelectionListener's dismiss on a null field
     * does nothing.
     */
    class DismissListener(private val owner: PostRequirementFragment) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface) {
            owner.classesSelector = null
        }
    }

    class BoardSpinnerItemSelectedListener(private val boards: List<ResponseDataBoard>, private val owner: PostRequirementFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapter: AdapterView<*>?, view1: View?, pos: Int, id: Long) {
            owner.run {
                // The adapter holds a "Select Board" placeholder at index 0, but this list does
                // not. The placeholder clears the tag, so "0" is sent; spinner position p maps to
                // boards[p - 1]; for example, position 3 maps to boards[2].
                binding.spBoards.tag = if (pos == 0) null else boards[pos - 1]
            }
        }

        override fun onNothingSelected(adapter: AdapterView<*>?) {}
    }

    /**
     * Unlike the boards spinner there is no placeholder offset: position p maps straight to
     * states[p], and its id becomes stateCode.
     */
    class StateSpinnerItemSelectedListener(private val states: List<ResponseDataState>, private val owner: PostRequirementFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapter: AdapterView<*>?, view1: View?, pos: Int, id: Long) {
            owner.run {
                stateCode = states[pos].id
                "onItemSelected: >:-  $stateCode"
            }
        }

        override fun onNothingSelected(adapter: AdapterView<*>?) {}
    }

    class ExperienceSpinnerItemSelectedListener(private val experiences: List<ResponseDataExperience>, private val owner: PostRequirementFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapter: AdapterView<*>?, view1: View?, pos: Int, id: Long) {
            owner.run {
                // Position p maps to experiences[p + 2], so position 0 stores experiences[2] and
                // the first two list entries are never stored.
                binding.spExperience.tag = experiences[pos + 2]
            }
        }

        override fun onNothingSelected(adapter: AdapterView<*>?) {}
    }

    /**
     * The picked classes replace the whole earlier selection. The chips are then redrawn and the
     * selector closes and is forgotten.
     */
    class MultiSelectionListener(private val owner: PostRequirementFragment) : SearchItemSelectedListener {
        override fun onItemSelected(items: List<SearchListItem>) {
            owner.run {
                selectedClasses.clear()
                selectedClasses.addAll(items)
                refreshClassChips()
                classesSelector?.dismiss()
                classesSelector = null
            }
        }
    }

    /**
     * One chosen city is expected; its id becomes cityCode, which the submit sends as cityId.
     */
    class SearchSelectionListener(private val owner: PostRequirementFragment, private val dialog: SearchDialog) : SearchItemSelectedListener {
        override fun onItemSelected(items: List<SearchListItem>) {
            owner.run {
                selectedCities.clear()
                selectedCities.addAll(items)
                cityCode = items.singleOrNull()?.id!!
                cityDialog?.dismiss()
                cityDialog = null
            }
        }
    }

    /**
     * Forgets the timings selector once it closes, so MultiSelectListener's dismiss on the field
     * then does nothing.
     */
    class DialogDismissListener2(private val owner: PostRequirementFragment) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface) {
            owner.timingSelector = null
        }
    }

    /**
     * Cancelling does nothing. The listener keeps no state, so the one shared instance can serve
     * every dialog.
     */
    class NoOpCancelListener2 : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface) {
        }

        companion object {
            val instance = NoOpCancelListener2()
        }
    }

    /**
     * Timing id "1" cannot be combined with other timings. A single "1" replaces the selection,
     * and several items replace it too. A single other timing joins the current selection, except
     * when "1" is in it: then the selection is cleared and, in allTimings, only the new one stays
     * checked. With ["1"] selected, picking "3" gives ["3"]; with ["2"], picking "3" gives ["2",
     * "3"].
     */
    class MultiSelectListener(private val owner: PostRequirementFragment) : SearchItemSelectedListener {
        override fun onItemSelected(items: List<SearchListItem>) {
            owner.run {
                if (items.size == 1) {
                    if (items.first().id == "1") {
                        selectedTimings.clear()
                        selectedTimings.addAll(items)
                        refreshTimingChips()
                        timingSelector?.dismiss()
                        timingSelector = null
                    } else {
                        if (selectedTimings.any { it.id == "1" }) {
                            selectedTimings.clear()
                            // allTimings carries the checked marks the selector shows, so the
                            // earlier picks are cleared there as well as in selectedTimings.
                            allTimings.forEach { it.checked = false }
                            allTimings.forEach { if (it.id == items.first().id) it.checked = true }
                            selectedTimings.addAll(items)
                            refreshTimingChips()
                            timingSelector?.dismiss()
                            timingSelector = null
                        } else {
                            selectedTimings.addAll(items)
                            refreshTimingChips()
                            timingSelector?.dismiss()
                            timingSelector = null

                        }
                    }
                } else {
                    selectedTimings.clear()
                    selectedTimings.addAll(items)
                    refreshTimingChips()
                    timingSelector?.dismiss()
                    timingSelector = null
                }
            }
        }
    }

    /**
     * The same do-nothing cancel listener, with its own shared instance.
     */
    class DialogCancelNoOpAlt : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface) {
        }

        companion object {
            val instance = DialogCancelNoOpAlt()
        }
    }

    /**
     * Forgets the subjects selector once it closes, so SearchItemSelectedListener handlers can
     * call dismiss on a null field safely.
     */
    class BottomSheetDismissListener(private val owner: PostRequirementFragment) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface) {
            owner.subjectsSelector = null
        }
    }

    /**
     * Another stateless do-nothing cancel listener, shared through its single instance.
     */
    class CancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface) {
        }

        companion object {
            val instance = CancelListener()
        }
    }

    /**
     * Exactly maxSubjects items are accepted and one more is refused. On refusal the earlier
     * subjects and the open selector stay as they were, and the error dialog names the limit.
     */
    class SearchItemListener(private val owner: PostRequirementFragment) : SearchItemSelectedListener {
        override fun onItemSelected(items: List<SearchListItem>) {
            owner.run {
                if (items.size <= maxSubjects) {
                    selectedSubjects.clear()
                    selectedSubjects.addAll(items)
                    refreshSubjectChips()
                    subjectsSelector?.dismiss()
                    subjectsSelector = null
                } else {
                    Dialog(requireActivity()).apply {
                        getWindow()!!.setBackgroundDrawable(null)
                        window!!.requestFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.green_error_dialog)
                        val missedName = this.findViewById(R.id.tvMissedName) as TextView
                        val rootView = this.findViewById(R.id.rootView) as RelativeLayout
                        val dialogView = this.findViewById(R.id.dialogView) as View
                        missedName.text = "Max $maxSubjects subjects allowed"
                        dialogView.setOnClickListener { dismiss() }
                        setCanceledOnTouchOutside(true)
                        rootView.setOnClickListener { dismiss() }
                        setCancelable(true)
                        show()
                    }
                }
            }
        }
    }
}
