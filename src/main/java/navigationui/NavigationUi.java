package navigationui;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.HashSet;
import java.util.Set;

public final class NavigationUi {
    /**
     * Walks from the destination through its parents, so a destination counts as top-level when it
     * or any enclosing graph is in the set. Expects a non-null destination.
     */
    public static boolean isTopLevelDestination(NavDestination destination, Set<Integer> set) {
        do {
            if (set.contains(destination.getId())) {
                return true;
            }
            destination = destination.getParent();
        } while (destination != null);
        return false;
    }

    /**
     * Wires the toolbar title, indicator and navigation click to the controller, with only the
     * graph's start destination treated as top-level.
     */
    public static void setupWithNavController(Toolbar toolbar, NavController navController) {
        NavDestination destination = navController.getGraph();
        if (destination == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        HashSet hashSet = new HashSet();
        // The innermost start destination of the graph is the only top-level destination.
        while (destination instanceof NavGraph) {
            NavGraph graph = (NavGraph) destination;
            // A nested graph resolves to its own start destination, so the loop ends on a plain
            // destination.
            destination = graph.findNode(graph.getStartDestination());
        }
        hashSet.add(destination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(hashSet, null, null, null);
        navController.addOnDestinationChangedListener(new ToolbarDestinationListener(toolbar, appBarConfiguration));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(navController, appBarConfiguration));
    }
}
