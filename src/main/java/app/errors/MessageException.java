/*
 * Message-only throwable that extends Throwable directly, so it is checked and is not caught as an
 * Exception.
 */
package app.errors;

public final class MessageException extends Throwable {
    public MessageException(String message) {
        super(message);
    }
}
