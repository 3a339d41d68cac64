package response;

import app.result.Status;

import java.util.List;

/**
 * Body of an error reply, carrying the error list and a status.
 */
public class ApiErrorResponse {
    @n7.b_2("errors")
    private List<ApiError> errors;
    @n7.b_2("status")
    public Status status;

    public final List<ApiError> getErrors() {
        return errors;
    }
}
