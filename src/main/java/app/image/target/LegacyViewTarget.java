/*
 * Deprecated abstract Target base whose only behaviour is an empty onDestroy.
 */
package app.image.target;

@Deprecated
public abstract class LegacyViewTarget<Z> implements Target<Z> {

    @Override
    public void onDestroy() {
    }
}
