package app.bean;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import text.value.ValueSource;

import wb.Kind;

/**
 * A container definition declared by the view-model module.
 */
public class BeanDeclaration extends wb.a_2 {
    public BeanDeclaration(ValueSource scopeQualifier, KClass<?> primaryType, ValueSource qualifier, Function2 definition, BeanKind kind, List secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, Kind.valueOf(kind.name()), secondaryTypes);
    }
}
