package navigationui;

import java.util.Set;

import androidx.customview.widget.Openable;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;

    public interface Callback {
    }

    /**
     * Only the set of top-level destination ids is kept; the drawer, callback and marker are
     * ignored.
     */
    public AppBarConfiguration(Set set, Openable drawerLayout, Callback callback, ConfigurationMarker marker) {
        this.topLevelDestinationIds = set;
    }
}
