// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.common;

/** Error raised by the PDF engine. */
public class PDFNetException extends Exception {
    public PDFNetException(String message) {
        super(message);
    }
}
