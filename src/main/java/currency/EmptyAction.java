/*
 * A shared no-argument function that does nothing and returns Unit. EMPTY_ACTION is the single
 * instance to reuse.
 */
package currency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
