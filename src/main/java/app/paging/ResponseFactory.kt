/*
 * Builds a synthetic OkHttp Response around a result and wraps it in ApiResponse2. The wrapper
 * also holds a status derived from the HTTP code, the given error and, optionally, a
 * RequestFailure; Java callers share the single instance.
 */
package app.paging

import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestFailure
import app.api.model.RequestStatus
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import service.contracts.ActionCallback

class ResponseFactory {

    /**
     * Wraps a result into an ApiResponse2. responseMessage is the fallback status message when
     * responseOkHttp is null or carries none.
     */
    fun buildResponse(
        responseOkHttp: Response? = null,
        responseCode: Int = 0,
        requestOkHttp: Request? = null,
        error: ErrorResponse? = null,
        responseMessage: String,
        callback: ActionCallback?
    ): ApiResponse2 {
        var hasBody = true
        val requestStatus: RequestStatus
        if (responseCode == 200) {
            requestStatus = RequestStatus.SUCCESS
        } else {
            // 200 maps to SUCCESS, 204 to NOCONTENT, 0 to RUNNING, and anything else to
            // FAILED, so 201 or 500 also count as failed.
            requestStatus = if (responseCode == 204) RequestStatus.NOCONTENT else if (400 > responseCode || 417 < responseCode) (if (responseCode == 0) RequestStatus.RUNNING else RequestStatus.FAILED) else RequestStatus.FAILED
        }
        val uri = if (requestOkHttp == null) "http://localhost/" else requestOkHttp.url.toUri().toString() + "?"
        val sb = StringBuilder()
        sb.append(uri)
        var bodyText = ""
        if (requestOkHttp == null || requestOkHttp.body == null) {
            hasBody = false
        }
        if (hasBody) {
            try {
                // The body is written into an in-memory Buffer and read back as UTF-8; an
                // IOException while writing leaves the body text empty instead of failing the
                // whole build.
                val copy = requestOkHttp!!.newBuilder().build()
                val buffer = Buffer()
                val requestBody = copy.body
                requestBody?.writeTo(buffer)
                bodyText = buffer.readUtf8()
            } catch (e: IOException) {
                e.message
                bodyText = ""
            }
        }
        val placeholderRequest = Request.Builder().url(sb.append(bodyText).toString()).build()
        val message = responseOkHttp?.message ?: responseMessage
        // The protocol is always HTTP_2. The body is the real response's toString() or, when there
        // is none, responseMessage, and it is labelled application/json either way.
        val builtResponse = Response.Builder().code(responseCode).protocol(Protocol.HTTP_2).request(placeholderRequest).message(message).body((responseOkHttp ?: responseMessage).toString().toResponseBody("application/json".toMediaTypeOrNull())).build()
        // A RequestFailure is attached only when a callback is given.
        val requestFailure = if (callback != null) RequestFailure(callback, responseMessage) else null
        return ApiResponse2(requestStatus, builtResponse, error, requestFailure)
    }

    companion object {
        @JvmField
        val instance = ResponseFactory()
    }
}
