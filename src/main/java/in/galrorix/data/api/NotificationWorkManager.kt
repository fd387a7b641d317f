package `in`.galrorix.data.api

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network.ApiClient
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.IOException

class NotificationWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The request runs on the worker's background thread; a network error has the work retried later.
        try {
            runBlocking<Unit>(Dispatchers.IO) {

            // Without a "notification-id" in the input data the coroutine returns before any
            // request is sent, yet the work still reports success.
            val notificationId = inputData.getString("notification-id") ?: return@runBlocking



            val callback = ApiClient.createService().readPushNotification(App.authToken, "a", App.apiKey, notificationId, "1")
            "onResponse:body() ${callback.body().toString()}"
            "${callback.code()} ${callback.message()}"
            "onResponse:errorBody() ${callback.errorBody()}"
            "onResponse:raw() ${callback.raw()}"
            }
        } catch (e: IOException) {
            return Result.retry()
        }

        return Result.success()
    }

    companion object {
        /**
         * Marks the notification read on the server in the background: a tapped push or a row of
         * the notification list. "0" and empty ids (a push without one) send nothing.
         */
        @JvmStatic
        fun enqueue(context: Context, notificationId: String?) {
            if (notificationId.isNullOrEmpty() || notificationId == "0") return
            val request = OneTimeWorkRequest.Builder(NotificationWorkManager::class.java)
                .setInputData(Data.Builder().putString("notification-id", notificationId).build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
