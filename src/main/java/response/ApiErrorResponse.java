/*
 * Gson-mapped error body pairing a Status with a list of ApiError entries; errors stays null when
 * the JSON omits it.
 */
package response;

import com.google.gson.annotations.SerializedName;

import app.result.Status;

import java.util.List;

public class ApiErrorResponse {
    @SerializedName("errors")
    private List<ApiError> errors;
    @SerializedName("status")
    public Status status;

    public final List<ApiError> getErrors() {
        return errors;
    }
}
