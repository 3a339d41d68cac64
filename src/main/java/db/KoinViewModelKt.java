package db;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * Gets a view model from the container for an Android component; see ViewModelResolver.
 */
public final class KoinViewModelKt {
    private KoinViewModelKt() {
    }

    public static <T> T getViewModel(ComponentCallbacks component, ValueSource qualifier, KClass clazz, Function0 owner, Function0 parameters) {
        return ViewModelResolver.resolve(component, qualifier, clazz, owner, parameters);
    }
}
