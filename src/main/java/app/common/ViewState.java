/*
 * Base type for view states, with Idle as the nested state, used through its shared INSTANCE.
 */
package app.common;

public abstract class ViewState {

    public static final class Idle extends ViewState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }
}
