package app.bean;

/**
 * The view-model module's name for wb.Kind; the constants are the same.
 */
public enum BeanKind {
    Singleton, Factory
}
