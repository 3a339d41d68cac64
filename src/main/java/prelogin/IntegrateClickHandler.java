package prelogin;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.prelogin.PreLoginFragment;

import howto.CameraPermissionResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Integrate: asks for the camera permission; PreLoginFragment's branch of
 * CameraPermissionResultHandler opens the scanner or explains the refusal.
 */
public final class IntegrateClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PreLoginFragment fragment;

    /**
     * super(1): one argument, the clicked view, which is not used.
     */
    public IntegrateClickHandler(PreLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // This only asks. The result arrives later in CameraPermissionResultHandler, so nothing
        // after this line may assume camera access.
        i4.PermissionRequest.of(fragment, "android.permission.CAMERA").ask(new CameraPermissionResultHandler(fragment));
        return Unit.INSTANCE;
    }
}
