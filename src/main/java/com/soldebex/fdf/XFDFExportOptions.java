package com.soldebex.fdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.OptionsBase;
import com.soldebex.sdf.Obj;

/**
 * Options for controlling the export of XFDF.
 */
public class XFDFExportOptions extends OptionsBase {
	/**
	 * Default constructor.<br>
	 * Class with default options.
	 */
	public XFDFExportOptions() throws PDFNetException { }

	/**
	 * Internal use only.
	 */
	final long handle() throws PDFNetException {
		// The dictionary handle stays owned by mDict, so the caller must not free it.
		return mDict.__GetHandle();
	}

	/**
	 * @return whether to write annotation appearances.
	 */
	public boolean getWriteAnnotationAppearance() throws PDFNetException {
		Obj dict = mDict.findObj("WriteAnnotationAppearance");
		// When the key is missing or null the default is false, so appearances are written only
		// after an explicit true.
		if (dict == null || dict.isNull()) {
			return false;
		} else {
			return dict.getBool();
		}
	}

	/**
	 * @return whether to write image data.
	 */
	public boolean getWriteImagedata() throws PDFNetException {
		Obj dict = mDict.findObj("WriteImagedata");
		if (dict == null || dict.isNull()) {
			// Unlike the appearance flag, this defaults to true, so image data is written unless
			// it is set to false.
			return true;
		} else {
			return dict.getBool();
		}
	}

	/**
	 * Sets whether to write annotation appearances.
	 * @param b when <code>true</code> will write annotation appearance entries.
	 */
	public XFDFExportOptions setWriteAnnotationAppearance(boolean b) throws PDFNetException {
		// Returns this so setters can be chained.
		putBool("WriteAnnotationAppearance", b); return this;
	}

	/**
	 * Sets whether to write image data.
	 * @param b when <code>true</code> will write image data information.
	 */
	public XFDFExportOptions setWriteImagedata(boolean b) throws PDFNetException {
		putBool("WriteImagedata", b); return this;
	}

	/**
	 * Constructor.<br>
	 * Construct object from a string.
	 * @param optionsStr (string) string containing a list of supported options.
	 */
	public XFDFExportOptions(String optionsStr) throws PDFNetException {
		// The options string is handed to OptionsBase unchanged, and the getters read from the
		// dictionary built from it.
		super(optionsStr);
	}
}
