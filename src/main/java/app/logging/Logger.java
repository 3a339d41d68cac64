/*
 * Sends log calls through one shared dispatcher Tree to every Tree in the trees array. The static
 * helpers call the dispatcher, which loops over whatever array trees holds at that moment. With
 * the initial empty array, every call does nothing. Assigning a new array changes the sinks for
 * later calls, and volatile makes that array visible to other threads.
 */
package app.logging;

import java.util.ArrayList;

public final class Logger {
    /**
     * Each dispatcher loop reads this field once at its start. A swap in the middle of a call
     * therefore leaves that call iterating over the old array.
     */
    public static volatile Tree[] trees;
    public static final Tree tree;

    static {
        Tree[] noTrees = new Tree[0];
        new ArrayList<>();
        trees = noTrees;
        // Forwards every call to all currently planted trees.
        tree = new Tree() {
            @Override
            public void info(String message, Object... args) {
                for (Tree t : Logger.trees) {
                    t.info(message, args);
                }
            }

            @Override
            public void warn(Throwable t, String message, Object... args) {
                for (Tree each : Logger.trees) {
                    each.warn(t, message, args);
                }
            }

            @Override
            public void warnThrowable(Throwable t) {
                for (Tree each : Logger.trees) {
                    each.warnThrowable(t);
                }
            }

            @Override
            public void error(Throwable t, String message, Object... args) {
                for (Tree each : Logger.trees) {
                    each.error(t, message, args);
                }
            }

            @Override
            public void debug(String message, Object... args) {
                for (Tree t : Logger.trees) {
                    t.debug(message, args);
                }
            }

            @Override
            public void errorThrowable(Throwable t) {
                for (Tree each : Logger.trees) {
                    each.errorThrowable(t);
                }
            }
        };
    }

    /**
     * Only info, error and errorThrowable have static shortcuts. warn, warnThrowable and debug are
     * reached through tree.
     */
    public static void info(String message, Object... args) {
        tree.info(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        tree.error(t, message, args);
    }

    public static void errorThrowable(Throwable t) {
        tree.errorThrowable(t);
    }

    /**
     * Subclasses implement all six methods. The dispatcher calls the same method with the same
     * arguments on each planted tree, in array order.
     */
    public abstract static class Tree {
        public Tree() {
            new ThreadLocal<>();
        }

        public abstract void info(String message, Object... args);

        public abstract void warn(Throwable t, String message, Object... args);

        public abstract void warnThrowable(Throwable t);

        public abstract void error(Throwable t, String message, Object... args);

        public abstract void debug(String message, Object... args);

        public abstract void errorThrowable(Throwable t);
    }
}
