package net;

// A response code with its body (library internals).
public final class HttpResult<T> {
    public final int code;
    public final T body;

    public HttpResult(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
