// Stand-in for Google datatransport's com.google.android.datatransport.Encoding (not served by Maven
// Central); only the members the tree names.
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
