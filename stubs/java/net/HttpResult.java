// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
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
