package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.model.AllSubjectsAndExamsResponse

/**
 * Holds the subjects-and-exams lists fetchAllSubjectsAndExams loads; null when the load failed.
 */
class AllSubjectAndExamsViewModel : ViewModel() {
    private val items = MutableLiveData<AllSubjectsAndExamsResponse?>()

    val subjectsAndExams: LiveData<AllSubjectsAndExamsResponse?>
        get() = items

    /** Called from the loading coroutine, so the value is posted to the main thread. */
    fun postItems(response: AllSubjectsAndExamsResponse?) {
        items.postValue(response)
    }
}
