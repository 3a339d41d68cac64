package howto;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import db.v_2;

import p5.w2_2;

import ta.p_2;

@oa.e_2(c = "com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment$checkCameraPermissions$1", f = "HowToFragment.kt", l = {}, m = "invokeSuspend")
public final class CameraPermissionCoroutine extends oa.h_2 implements p_2 {
    public final HowToFragment fragment;

    // Builds a fresh coroutine for the continuation and runs its body at once; the body never
    // suspends, so Unit is returned straight away.
    @Override
    public Object a(Object scope, Object continuation) {
        v_2 coroutineScope = (v_2) scope;
        ma.d_2 completion = (ma.d_2) continuation;
        CameraPermissionCoroutine coroutine = new CameraPermissionCoroutine(fragment, completion);
        ja.p_2 unit = ja.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before any work is done.
        w2_2.I(result);
        // Asks for the camera permission on the fragment; HowToFragment's branch of
        // CameraPermissionResultHandler gets the result.
        i4.b_2 permissionRequest = i4.b_2.b(this.fragment, "android.permission.CAMERA");
        HowToFragment fragment = this.fragment;
        permissionRequest.a(new CameraPermissionResultHandler(fragment));
        return ja.p_2.a;
    }

    public CameraPermissionCoroutine(HowToFragment fragment, ma.d_2<? super CameraPermissionCoroutine> continuation) {
        super(2, (ma.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final ma.d_2<ja.p_2> create(Object value, ma.d_2<?> continuation) {
        return (ma.d_2<ja.p_2>) (ma.d_2) new CameraPermissionCoroutine(fragment, (ma.d_2) continuation);
    }
}
