// Stand-in for Firebase's com.google.firebase.encoders.DataEncoder (not served by Maven Central);
// only the members the tree names.
package encoders;

public interface DataEncoder {
    String encode(Object value);
}
