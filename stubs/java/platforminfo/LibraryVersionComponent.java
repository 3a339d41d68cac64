// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersionComponent (not served by
// Maven Central); only the members the tree names.
package platforminfo;

public final class LibraryVersionComponent {

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
