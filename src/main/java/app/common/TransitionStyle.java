/*
 * Lists three transition styles: right, bottom and fade.
 */
package app.common;

public enum TransitionStyle {
    RIGHT,
    BOTTOM,
    FADE;
}
