package app.api.model;

import okhttp3.Response;

public final class ApiResponse2 {

    public final RequestFailure metadata;
    public final ErrorResponse payload;
    public final Response response;
    public final RequestStatus status;

    /**
     * Stores the arguments unchecked, so any may be null. The ErrorResponse becomes payload and
     * the RequestFailure becomes metadata.
     */
    public ApiResponse2(RequestStatus status, Response response, ErrorResponse errorResponse, RequestFailure requestFailure) {
        this.status = status;
        this.response = response;
        this.payload = errorResponse;
        this.metadata = requestFailure;
    }
}
