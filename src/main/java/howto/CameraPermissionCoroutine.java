/*
 * A coroutine body that asks for the camera permission on behalf of the how-to fragment and hands
 * the outcome to CameraPermissionResultHandler. It never suspends: invokeSuspend runs straight
 * through and returns Unit. invoke builds a fresh instance tied to the given completion, then runs
 * it at once.
 */
package howto;

import android.Manifest;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment$checkCameraPermissions$1", f = "HowToFragment.kt", l = {}, m = "invokeSuspend")
public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HowToFragment fragment;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Only the fragment is carried over; the scope argument is not used.
        CameraPermissionCoroutine coroutine = new CameraPermissionCoroutine(fragment, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any permission work is
        // started.
        ResultKt.throwOnFailure(result);
        i4.PermissionRequest permissionRequest = i4.PermissionRequest.of(this.fragment, Manifest.permission.CAMERA);
        // The handler gets the same fragment, so it can navigate or post a snack bar from it.
        permissionRequest.ask(new CameraPermissionResultHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public CameraPermissionCoroutine(HowToFragment fragment, Continuation<? super CameraPermissionCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a new instance bound to the given continuation; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new CameraPermissionCoroutine(fragment, (Continuation) continuation);
    }
}
