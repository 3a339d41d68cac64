package wb;

/**
 * How a definition's instances live: one shared instance, or a new one on every lookup.
 */
public enum Kind {
    /**
     * DataModule registers every binding as Singleton with a SingleInstanceFactory.
     */
    Singleton, Factory
}
