package app.api.model;

import okhttp3.Response;

public final class ApiResponse2 {

    public final RequestFailure metadata;
    public final ErrorResponse payload;
    public final Response response;
    public final RequestStatus status;
    /** The same RequestFailure as metadata, under the name other readers use. */
    public final RequestFailure requestFailure;
    /** The same ErrorResponse as payload, under the name other readers use. */
    public final ErrorResponse errorResponse;

    /**
     * Stores the arguments unchecked, so any may be null. The ErrorResponse becomes payload and
     * the RequestFailure becomes metadata; requestFailure and errorResponse hold the same two.
     */
    public ApiResponse2(RequestStatus status, Response response, ErrorResponse errorResponse, RequestFailure requestFailure) {
        this.status = status;
        this.response = response;
        this.payload = errorResponse;
        this.metadata = requestFailure;
        this.requestFailure = requestFailure;
        this.errorResponse = errorResponse;
    }
}
