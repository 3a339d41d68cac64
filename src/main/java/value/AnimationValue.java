package value;

// One frame of a page indicator animation.
public interface AnimationValue {
}
