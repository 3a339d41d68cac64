package db;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelProvider;

import component.KoinComponents;

import di.viewmodel.ViewModelParameters;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelOwner;

/**
 * Gets view models from the container. Each view model lives in the store of the owner that the
 * owner supplier gives, so the same owner gets the same instance back.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T resolve(ComponentCallbacks component, ValueSource qualifier, KClass clazz, Function0 owner, Function0 parameters) {
        // The owner is fetched on each call, and the store it gives decides whether an existing
        // instance is reused.
        ViewModelOwner viewModelOwner = (ViewModelOwner) owner.invoke();
        ViewModelFactory factory = new ViewModelFactory(KoinComponents.koinOf(component), new ViewModelParameters(clazz, qualifier, parameters));
        ViewModelProvider provider = new ViewModelProvider(viewModelOwner.getStore(), factory);
        Class javaClass = JvmClassMappingKt.getJavaClass(clazz);
        // With a qualifier, its value is the store key, so two qualifiers of one class keep
        // separate instances. Without one, the provider's default key for the class is used.
        return (T) (qualifier != null ? provider.get(qualifier.getValue(), javaClass) : provider.get(javaClass));
    }
}
