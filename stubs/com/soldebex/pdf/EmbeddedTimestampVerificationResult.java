// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.pdf;

/** The engine's result of verifying an embedded timestamp, by its handle. */
public class EmbeddedTimestampVerificationResult {
    private final long handle;

    public EmbeddedTimestampVerificationResult(long handle) {
        this.handle = handle;
    }

    public long __GetHandle() {
        return handle;
    }
}
