// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;

/** Options for converting documents to PDF. */
public class ConversionOptions extends OptionsBase {
    public ConversionOptions() throws PDFNetException {
    }

    public ConversionOptions(String options) throws PDFNetException {
        super(options);
    }
}
