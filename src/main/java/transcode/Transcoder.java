package transcode;

import common.Resource;

import options.TranscodeOptions;

// Converts a resource of one type into another (library internals).
public interface Transcoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, TranscodeOptions options);
}
