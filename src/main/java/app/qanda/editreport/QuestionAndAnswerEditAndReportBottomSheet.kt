/*
 * Shows a bottom sheet that either edits an answer or reports it, chosen by the "forEdit"
 * argument. onCreateView reads the ids and that flag from the arguments, fills the heading,
 * question and text field for the chosen mode, and wires the submit and cancel buttons.
 * SubmitClickListener checks the trimmed text, then on the IO dispatcher calls postOrEditAnswer
 * and saves the reply to the local Room database, or calls reportAnswer and reads an error code
 * from the JSON reply. Back on the main thread it shows a toast, dismisses the sheet and refreshes
 * the parent's adapter, or resets the button label to "Submit".
 */
package app.qanda.editreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.api.model.Answer
import app.lifecycle.ViewIds
import app.network.ApiClient
import app.ui.fragments.QAndAListingFragment
import app.ui.fragments.QuestionDetailsFragment
import com.google.android.material.button.MaterialButton
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.data.db.MFTDatabase
import `in`.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.resource.ids.BaseBottomSheet

class QuestionAndAnswerEditAndReportBottomSheet : BaseBottomSheet() {

    /**
     * Inflated root that SubmitClickListener searches for the text field and button. It is cleared
     * in onDestroyView, after which those lookups yield null and the safe calls skip them.
     */
    private var dialogView: View? = null
    private lateinit var viewModel: QuestionAndAnswerListingViewModel
    /**
     * Both ids stay empty until the arguments are read. On the edit path, an empty answerId makes
     * the reply be inserted as a new row rather than update a stored one.
     */
    private var questionId: String = ""
    private var answerId: String = ""

    override val isFullWidth         = false

    override val dimAmount           = 0.6f
    override val isTouchOutsideDismissible = true
    override val isSwipeDismissible = true

    override val isNestedScrollEnabled = false
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(),
            R.color.primary_dark
        )

    /**
     * Uses context!!, so this must only be read while the sheet is attached.
     */
    override val cornerRadius: Float
        get() = context!!.resources.getDimension(R.dimen._12dp)


    override val shouldShowHandle = false

    override fun onSheetReady() {

    }

    /**
     * Set from the "forEdit" argument. True selects the edit path and false the report path, both
     * here and in SubmitClickListener.
     */
    private var useInMemory = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialogView = inflater.inflate(R.layout.q_and_a_edit_answer_report_bottom_sheet, container, false)
        // With no arguments the ids stay empty, the mode stays report, and the heading keeps the
        // text set in the layout.
        arguments?.let {
            this.questionId = it.getString("questionID", "")
            this.answerId = it.getString("answerID", "")
            this.useInMemory = it.getBoolean("forEdit", false)
            if(useInMemory) {
                dialogView?.findViewById<TextView>(ViewIds.headingTV)?.text = "Edit Your Answer"
                dialogView?.findViewById<TextView>(ViewIds.question)?.visibility = View.VISIBLE
                dialogView?.findViewById<TextView>(ViewIds.question)?.text = it.getString("question", "")
                dialogView?.findViewById<EditText>(ViewIds.editText)?.setText(it.getString("answer", ""))
            }else {
                dialogView?.findViewById<TextView>(ViewIds.headingTV)?.text = "Report This Answer"
                dialogView?.findViewById<TextView>(ViewIds.question)?.visibility = View.GONE
            }
        }

        var secondaryViewModelFactory = SecondaryViewModelFactory(requireActivity().application)
        this.viewModel = ViewModelProvider(
            this,
            secondaryViewModelFactory
        ).get(QuestionAndAnswerListingViewModel::class.java)
        // The listener gets the sheet itself so it can reach dialogView, the ids and the mode
        // flag.
        dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.setOnClickListener(SubmitClickListener(this))

        dialogView?.findViewById<MaterialButton>(ViewIds.cancelButton)?.setOnClickListener {
            dismissSheet()
        }
        setFullScreen(false)
        return dialogView
    }

    override fun onDestroyView() {
        // Dropping the reference lets the view be released. A request still running then finds no
        // button and leaves its label alone.
        dialogView = null
        super.onDestroyView()
    }

    class SubmitClickListener(private val sheet: QuestionAndAnswerEditAndReportBottomSheet): View.OnClickListener{
        override fun onClick(v: View?) {
            val et = sheet.dialogView?.findViewById<EditText>(ViewIds.editText)
            // Trimming comes before the length check, so "  short  " counts as 5 characters. If
            // the field is not found, the safe calls give null, and toString() turns that into
            // "null" (4 characters).
            val value = et?.text?.trim().toString()
            // Texts shorter than 10 characters, like 9, only show the toast and return without a
            // request.
            if(value.length < 10) {
                Toast.makeText(sheet.requireContext(), sheet.requireContext().resources.getString(
                    R.string.please_enter_minimum_10_characters
                    ), Toast.LENGTH_SHORT).show()
                return
            }
            // The new label marks the request as running; the failing branches below set it back
            // to "Submit".
            sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Please Wait..."
            if(sheet.useInMemory) {
                // A database instance is built for each edit submit and is closed once the
                // request finishes.
                val db = Room.databaseBuilder(sheet.requireContext(), MFTDatabase::class.java, "mft_storage.db")
                    .fallbackToDestructiveMigration()
                    .build()
                // This scope is not tied to the sheet's lifecycle, so the work can finish after
                // dismissal.
                CoroutineScope(Dispatchers.IO).launch  {
                    try {
                    // The branch below treats an empty answerId as a new answer to insert and a
                    // non-empty one as an edit of a stored row.
                    val response = ApiClient.createService().postOrEditAnswer(App.authToken, App.apiKey, sheet.questionId, sheet.answerId, value)
                    if(response.isSuccessful){
                        val postedAnswer = response.body()
                        if(postedAnswer != null) {
                            if(sheet.answerId.isEmpty()) {
                                // A new answer: fill in the poster's details the server left empty
                                postedAnswer.tutorShortName = postedAnswer.tutorShortName.ifEmpty { App.sessionName }
                                postedAnswer.tutorSeoUrl = postedAnswer.tutorSeoUrl.ifEmpty { App.sessionLink }
                                postedAnswer.tutorProfileImage = postedAnswer.tutorProfileImage.ifEmpty { App.userImageUrl }
                                db.getQuestionDao().insertAnswer(postedAnswer)
                            }else {
                                // Loads the stored row and replaces only its text with the trimmed
                                // value, keeping every other field. The server's reply is not
                                // copied here.
                                val answer: Answer = db.getQuestionDao().getAnswer(sheet.answerId)
                                answer.apply {
                                    this.answer = value
                                }
                                db.getQuestionDao().updateAnswer(answer)
                            }
                            // Toast, dismissal and adapter refresh must run on the main thread.
                            // Only a QuestionDetailsFragment or QAndAListingFragment parent gets
                            // notifyDataSetChanged; any other parent gets no refresh.
                            withContext(Dispatchers.Main){
                                v?.context?.let { Toast.makeText(it, "Answer Updated", Toast.LENGTH_LONG).show() }
                                db.close()
                                sheet.dismissSheet()
                                if(sheet.parentFragment is QuestionDetailsFragment)
                                    (sheet.parentFragment as QuestionDetailsFragment).adapter.notifyDataSetChanged()
                                else if(sheet.parentFragment is QAndAListingFragment)
                                    (sheet.parentFragment as QAndAListingFragment).adapter.notifyDataSetChanged()
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                            }
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                        }
                    }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main){
                            sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                        }
                    } finally {
                        // Runs after success, a failed response or an exception, so the database
                        // is closed whichever branch ran.
                        db.close()
                    }
                }
            }else{
                CoroutineScope(Dispatchers.IO).launch  {
                    try {
                    // The reply body is a JSON object, and its fields are read on the main thread
                    // below.
                    val response = ApiClient.createService().reportAnswer(App.authToken, App.apiKey, sheet.questionId, sheet.answerId, value)
                    withContext(Dispatchers.Main){
                        if(response.isSuccessful){
                            response.body()?.let {
                                // A missing "error" defaults to "1", which counts as failure. Only
                                // "0" (case ignored) shows the message and dismisses the sheet;
                                // for example, {"error":"0"} with no "message" shows "Reported
                                // Successfully".
                                val error = it["error"]?.asString ?: "1"
                                val message = it["message"]?.asString ?: "Reported Successfully"
                                if(error.equals("0", true)) {
                                    Toast.makeText(sheet.requireContext(), message, Toast.LENGTH_LONG).show()
                                    sheet.dismissSheet()
                                }else{
                                    sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                                }
                            }
                        }else{
                            sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                        }
                    }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main){
                            sheet.dialogView?.findViewById<MaterialButton>(ViewIds.submitButton)?.text = "Submit"
                        }
                    }
                }
            }
        }

    }

}
