package app.paging;

import app.api.model.ApiResponse;
import app.api.model.ErrorResponse;
import app.api.model.RequestFailure;
import app.api.model.RequestStatus;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import service.contracts.ActionCallback;

public final class ResponseFactory {
    public static final ResponseFactory instance = new ResponseFactory();

    /**
     * Wraps a result into an ApiResponse. message must be non-null and is the fallback status
     * message when response is null or carries none.
     */
    public final ApiResponse buildResponse(Response response, int code, Request request, ErrorResponse errorResponse, String message, ActionCallback actionCallback) {
        if (message != null) {
            boolean hasBody = true;
            RequestStatus requestStatus;
            if (code == 200) {
                requestStatus = RequestStatus.SUCCESS;
            } else {
                // 200 maps to SUCCESS, 204 to NOCONTENT, 0 to RUNNING, and anything else to
                // FAILED, so 201 or 500 also count as failed.
                requestStatus = code == 204 ? RequestStatus.NOCONTENT : (400 > code || 417 < code) ? code == 0 ? RequestStatus.RUNNING : RequestStatus.FAILED : RequestStatus.FAILED;
            }
            String uri = (request == null || request.url() == null) ? "http://localhost/" : request.url().uri().toString() + "?";
            StringBuilder sb = new StringBuilder();
            sb.append(uri);
            String bodyText = "";
            if (request == null || request.body() == null) {
                hasBody = false;
            }
            if (hasBody) {
                try {
                    Request copy = request.newBuilder().build();
                    Buffer buffer = new Buffer();
                    RequestBody requestBody = copy.body();
                    if (requestBody != null) {
                        requestBody.writeTo(buffer);
                    }
                    bodyText = buffer.readUtf8();
                } catch (IOException e) {
                    e.getMessage();
                    bodyText = "";
                }
            }
            Request placeholderRequest = new Request.Builder().url(sb.append(bodyText).toString()).build();
            String responseMessage;
            if (response == null || (responseMessage = response.message()) == null) {
                responseMessage = message;
            }
            Response builtResponse = new Response.Builder().code(code).protocol(Protocol.HTTP_2).request(placeholderRequest).message(responseMessage).body(ResponseBody.Companion.create((response != null ? response : message).toString(), MediaType.Companion.parse("application/json"))).body(ResponseBody.Companion.create(String.valueOf(response), MediaType.Companion.parse("application/json"))).build();
            // A RequestFailure is attached only when a callback is given.
            RequestFailure requestFailure = actionCallback != null ? new RequestFailure(actionCallback, message) : null;
            return new ApiResponse(requestStatus, builtResponse, errorResponse, requestFailure);
        }
        Intrinsics.throwParameterIsNullException("message");
        throw null;
    }
}
