// Stand-in for internals of a library that no registry serves (Firebase, its event transport, Glide or
// the DI library), called only by the in-tree copies of that library.
package transcode;

import common.Resource;

import options.TranscodeOptions;

// Converts a resource of one type into another (library internals).
public interface Transcoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, TranscodeOptions options);
}
