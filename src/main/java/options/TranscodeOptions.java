package options;

// Options of a transcode (library internals).
public final class TranscodeOptions {
}
