package components;

// One located part of a pattern (library internals).
public interface Component {
}
