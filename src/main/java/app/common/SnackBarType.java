/*
 * Lists the two snack bar types a request can carry.
 */
package app.common;

public enum SnackBarType {

    WARNING, ERROR
}
