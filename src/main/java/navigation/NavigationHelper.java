package navigation;

import app.common.Navigator;

/**
 * Goes back to a destination already on the back stack, or navigates to it when it is not there.
 */
public final class NavigationHelper {

    public static void navigate(Navigator navigator, int destinationId) {
        navigate(navigator, destinationId, false, 0);
    }

    // mask bit 2 marks inclusive as defaulted (false)
    public static void navigate(Navigator navigator, int destinationId, boolean inclusive, int mask) {
        // popBackStack returns false when the destination is not on the back stack, and only then
        // is a new copy navigated to. With bit 2 set, inclusive is false whatever was passed.
        if (!navigator.navController.popBackStack(destinationId, (mask & 2) == 0 && inclusive)) {
            navigator.navController.navigate(destinationId);
        }
    }
}
