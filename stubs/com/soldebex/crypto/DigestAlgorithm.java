// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.crypto;

/** Digest algorithms the engine knows, with their engine numbers. */
public enum DigestAlgorithm {
    e_sha1(0), e_sha256(1), e_sha384(2), e_sha512(3), e_ripemd160(4), e_unknown_digest_algorithm(5);

    public final int value;

    DigestAlgorithm(int value) {
        this.value = value;
    }
}
