package crash;

// Native crash reporting component (library internals).
public interface NativeComponent {
}
