/*
 * Gson-mapped single error entry from an API error body: the field it concerns and a reason parsed
 * into ErrorCode.
 */
package response;

import com.google.gson.annotations.SerializedName;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

public final class ApiError {
    @SerializedName("field")
    private String field;
    @SerializedName("reason")
    public ErrorCode reason;
}
