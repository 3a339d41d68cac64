/*
 * Each state of an estimate request is a nested subclass of EstimateState. Error and Success carry
 * a payload and compare by it; the other four carry nothing, expose a shared INSTANCE and, lacking
 * their own equals, compare by identity. No state holds a tag field, so telling states apart needs
 * a type test on the subclass. All but EstimateSuccess extend the raw type, so only
 * EstimateSuccess ties the type parameter to its data.
 */
package payment.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result states of an estimate: idle, error, loading, success, empty and reset. The marker
 * argument is ignored.
 */
public abstract class EstimateState<R> {

    public EstimateState(DefaultConstructorMarker marker) {}

    public EstimateState() {}

    public static final class EstimateError extends payment.model.EstimateState {

        /**
         * Required; the constructor rejects null before storing it.
         */
        public final Throwable throwable;

        public EstimateError(Throwable throwable) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        /**
         * The same object gives true and a non-EstimateError gives false. Otherwise
         * Throwable.equals decides, which is identity unless the throwable's class overrides it.
         */
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof payment.model.EstimateState.EstimateError) {
                    payment.model.EstimateState.EstimateError that = (payment.model.EstimateState.EstimateError)other;
                    if(Intrinsics.areEqual(throwable, that.throwable)) {
                        return true;
                    }

                } else {
                    return false;
                }
            } else {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            // toString labels the value Failure.
            StringBuilder builder = (new StringBuilder()).append("Failure(throwable=");
            return builder.append(throwable).append(')').toString();
        }
    }

    /**
     * Nothing asked for yet. INSTANCE is the shared value, but the constructor is public and no
     * equals is defined. Any other instance therefore never equals INSTANCE.
     */
    public static final class EstimateIdle extends payment.model.EstimateState {

        public static final payment.model.EstimateState.EstimateIdle INSTANCE;

        static {
            payment.model.EstimateState.EstimateIdle instance = new payment.model.EstimateState.EstimateIdle();
            INSTANCE = instance;
        }

        public EstimateIdle() {
            super((DefaultConstructorMarker)null);
        }
    }
    /**
     * A separate class from EstimateIdle; the two never compare equal.
     */
    public static final class EstimateLoading extends EstimateState {

        public static final payment.model.EstimateState.EstimateLoading INSTANCE = new payment.model.EstimateState.EstimateLoading();

        public EstimateLoading() {
            super((DefaultConstructorMarker)null);
        }
    }
    @SuppressWarnings("unchecked")
    public static final class EstimateSuccess<T> extends payment.model.EstimateState<T> {

        /**
         * May be null; hashCode then returns 0.
         */
        public final T data;

        public EstimateSuccess(T data) {
            super((DefaultConstructorMarker)null);
            this.data = data;
        }

        public final T getData() {
            return data;
        }

        /**
         * Same structure as EstimateError.equals, with data in place of throwable; two successes
         * with null data are equal.
         */
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof payment.model.EstimateState.EstimateSuccess) {
                    payment.model.EstimateState.EstimateSuccess that = (payment.model.EstimateState.EstimateSuccess)other;
                    if(Intrinsics.areEqual(data, that.data)) {
                        return true;
                    }
                } else return false;
            } else {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return data == null?0:data.hashCode();
        }

        @Override
        public String toString() {
            // toString labels the value Success.
            StringBuilder builder = (new StringBuilder()).append("Success(data=");
            return builder.append(data).append(')').toString();
        }
    }

    // The request finished with nothing to show.
    public static final class EstimateEmpty extends EstimateState {

        /**
         * Shared value; since no equals is defined, compare against it by reference.
         */
        public static final EstimateEmpty INSTANCE = new EstimateEmpty();

        public EstimateEmpty() {
            super((DefaultConstructorMarker)null);
        }
    }

    // Back to the start, ready for a new attempt.
    public static final class EstimateReset extends EstimateState {

        public static final EstimateReset INSTANCE = new EstimateReset();

        public EstimateReset() {
            super((DefaultConstructorMarker)null);
        }
    }
}
