// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package cct;

import java.net.URL;

// Upload backend of the event transport (library internals): the fields its upload step reads.
public final class CctBackend {
    public int readTimeout;
    public Object encoder;

    public static final class Request {
        public URL url;
        public String apiKey;
        public Object body;
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
