package util;

public final class Interpolation {
    private Interpolation() {
    }

    // base moved by weight times the step from current to next
    public static float lerp(float next, float current, float weight, float base) {
        // lerp(10, 4, 0.5f, 100) = 100 + 0.5 * 6 = 103; weight 0 returns base.
        return base + weight * (next - current);
    }
}
