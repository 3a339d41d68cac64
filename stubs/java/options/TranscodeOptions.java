// Stand-in for internals of a library that no registry serves (Firebase, its event transport, Glide or
// the DI library), called only by the in-tree copies of that library.
package options;

// Options of a transcode (library internals).
public final class TranscodeOptions {
}
