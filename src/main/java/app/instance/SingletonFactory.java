package app.instance;

/**
 * The view-model module's name for the single-instance factory.
 */
public class SingletonFactory<T> extends yb.SingleInstanceFactory<T> {
    public SingletonFactory(wb.a_2 definition) {
        super(definition);
    }
}
