/*
 * Supplies a string through getValue; StringValue implements it, and ServiceProvider's constructor
 * accepts one as its qualifier.
 */
package text.value;

public interface ValueSource {
    String getValue();
}
