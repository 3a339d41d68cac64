package response;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

/**
 * One error entry: the field it concerns and the reason code.
 */
public final class ApiError {
    @n7.b_2("field")
    private String field;
    @n7.b_2("reason")
    public ErrorCode reason;
}
