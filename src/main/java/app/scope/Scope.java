/*
 * A generic holder of four Object fields whose meaning depends on the constructor used. They can
 * hold collection containers chosen by kind, a snapshot of a throwable and its cause chain, a
 * permission-request value with three lists, or a variable scope chained to a parent that shares
 * one Evaluator. Each method casts the fields to the types one constructor stores, so it works
 * only on instances built that way. addNode and visitNode need a kind other than 1, and the list
 * checks fit the permission constructor. lookup, assignment, evaluation and createChild need the
 * (Scope, Evaluator) constructor.
 */
package app.scope;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k.Evaluator;

import l5.TerminatingValue;
import l5.ExpressionValue;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import androidx.core.util.Pools;

import y6.StackTraceTrimmingStrategy;

public class Scope<T> {
    /**
     * Only a kind other than 1 puts a SimpleArrayMap in owner, which is the layout addNode and
     * visitNode rely on.
     */
    public Scope(int kind) {
        if (kind != 1) {
            this.parent = new Pools.SimplePool<>(10);
            this.owner = new SimpleArrayMap<>();
            this.bindings = new ArrayList<>();
            this.overrides = new HashSet<>();
            return;
        }
        this.parent = new androidx.collection.ArrayMap<>();
        this.owner = new SparseArray<>();
        this.bindings = new LongSparseArray<>();
        this.overrides = new androidx.collection.ArrayMap<>();
    }

    // Keeps the message, class name and trimmed stack trace of the throwable and its causes
    public Scope(Throwable throwable, StackTraceTrimmingStrategy mapper) {
        this.parent = throwable.getLocalizedMessage();
        this.owner = throwable.getClass().getName();
        this.bindings = mapper.getTrimmedStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // The constructor recurses along the cause chain, so each cause becomes a nested Scope in
        // overrides, and the last one in the chain holds null there.
        this.overrides = cause != null ? new Scope<>(cause, mapper) : null;
    }

    /**
     * Adds the node with no child list only when it is absent, so an existing list of children is
     * never replaced by null.
     */
    public void addNode(T node) {
        if (!(((SimpleArrayMap) this.owner).indexOfKey(node) >= 0)) {
            ((SimpleArrayMap) this.owner).put(node, null);
        }
    }

    // Depth-first walk that appends every node after the nodes it depends on
    public void visitNode(T node, ArrayList<T> result, HashSet<T> visited) {
        if (result.contains(node)) {
            return;
        }
        // Meeting a node still on the current path means a cycle; with A->[B] and B->[A], visiting
        // A reaches A again and throws.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        // owner maps each node to the nodes it depends on, and a node added by addNode maps to
        // null and counts as a leaf. For example, A->[B] with B->[C] gives the result [C, B, A].
        ArrayList<T> children = (ArrayList) ((SimpleArrayMap) this.owner).getOrDefault(node, null);
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                visitNode(children.get(i), result, visited);
            }
        }
        // Dropping the node once its children are done keeps visited limited to the current path,
        // so a dependency shared by two branches is not mistaken for a cycle.
        visited.remove(node);
        result.add(node);
    }

    /**
     * Each non-null list is copied element by element into a fresh list, and a null input leaves
     * the matching list empty.
     */
    public Scope(i4.PermissionRequest value, List first, List second, List third) {
        this.owner = new ArrayList<>();
        this.bindings = new ArrayList<>();
        this.overrides = new ArrayList<>();
        this.parent = value;
        if (first != null) {
            ((ArrayList) this.owner).addAll(first);
        }
        if (second != null) {
            ((ArrayList) this.bindings).addAll(second);
        }
        if (third != null) {
            ((ArrayList) this.overrides).addAll(third);
        }
    }

    public final Object parent;
    public final Object owner;
    public final Object bindings;
    public final Object overrides;

    /**
     * bindings holds the names defined in this scope, and a name present as a key in overrides
     * cannot be defined or assigned here.
     */
    public Scope(Scope parent, Evaluator owner) {
        this.bindings = new HashMap<>();
        this.overrides = new HashMap<>();
        this.parent = parent;
        this.owner = owner;
    }

    public boolean hasOverrides() {
        return !((List) this.overrides).isEmpty();
    }

    public boolean hasBindings() {
        return !((List) this.bindings).isEmpty();
    }

    public boolean isEmpty() {
        return ((List) this.bindings).isEmpty() && ((List) this.overrides).isEmpty();
    }

    public Scope createChild() {
        // The child starts with empty maps, shares this scope's evaluator, and has this scope as
        // its parent.
        return new Scope<>(this, (Evaluator) this.owner);
    }

    public ExpressionValue resolve(ExpressionValue expr) {
        // Hands the expression to the shared evaluator, with this scope as the environment for its
        // names.
        return ((Evaluator) this.owner).evaluate(this, expr);
    }

    /**
     * Returns the result of the last expression evaluated and stops at the first result of type
     * TerminatingValue; with no expressions it returns ExpressionValue.UNDEFINED.
     */
    public ExpressionValue evaluateAll(l5.ExpressionList exprs) {
        ExpressionValue result = ExpressionValue.UNDEFINED;
        Iterator<Integer> iterator = exprs.indexes();
        while (iterator.hasNext()) {
            // Only the indexes the iterator yields are evaluated, in the order it yields them.
            int i = iterator.next().intValue();
            ExpressionValue it = exprs.get(i);
            result = ((Evaluator) this.owner).evaluate(this, it);
            if (result instanceof TerminatingValue) {
                break;
            }
        }
        return result;
    }

    public ExpressionValue lookup(String name) {
        // containsKey decides whether the name is bound here; otherwise the search climbs the
        // parents. For example, if root binds x and its child calls lookup("x"), the child finds
        // nothing locally and returns root's x. At the root, an unbound name throws.
        if (((Map) this.bindings).containsKey(name)) {
            return (ExpressionValue) ((Map) this.bindings).get(name);
        } else {
            Scope parentScope = (Scope) this.parent;
            if (parentScope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            } else {
                return parentScope.lookup(name);
            }
        }
    }

    public void defineLocal(String name, ExpressionValue value) {
        // A name in overrides is left as it is; otherwise a null value removes only this scope's
        // own binding, so any binding in a parent becomes visible again.
        if (((Map) this.overrides).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) this.bindings).remove(name);
        } else {
            ((Map) this.bindings).put(name, value);
        }
    }

    public void assign(String name, ExpressionValue value) {
        // An unbound name goes to the nearest ancestor that defines it; if root has x and its
        // child calls assign("x", 2), root's x is rebound and the child stays empty. If no
        // ancestor defines the name, it becomes a new local binding here.
        if (!((Map) this.bindings).containsKey(name)) {
            Scope parentScope = (Scope) this.parent;
            if (parentScope != null && parentScope.isDefined(name)) {
                ((Scope) this.parent).assign(name, value);
                return;
            }
        }

        // This scope's overrides are checked only after delegation, so they block local writes but
        // never writes passed up to a parent.
        if (((Map) this.overrides).containsKey(name)) {
            return;
        }

        if (value == null) {
            ((Map) this.bindings).remove(name);
        } else {
            ((Map) this.bindings).put(name, value);
        }
    }

    public boolean isDefined(String name) {
        // Checks this scope, then each parent in turn, and returns false only when no scope up to
        // the root binds the name.
        if (((Map) this.bindings).containsKey(name)) {
            return true;
        }

        Scope parentScope = (Scope) this.parent;
        return parentScope != null ? parentScope.isDefined(name) : false;
    }
}
