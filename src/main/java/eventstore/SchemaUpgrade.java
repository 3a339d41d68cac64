package eventstore;

// A database schema upgrade step (library internals).
public interface SchemaUpgrade {
}
