package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;

/**
 * Options for merging XFDF into to PDF.
 */
public class MergeXFDFOptions  extends OptionsBase {

	/**
	 * Default constructor.<br>
	 * Class with default options.
	 */
	public MergeXFDFOptions() throws PDFNetException { }

	/**
	 * Internal use only.
	 */
	@Override
	final long handle() throws PDFNetException {
		return mDict.__GetHandle();
	}

	/**
	 * @return the value of the Force option.
	 */
	public boolean getForce() throws PDFNetException {
		Obj dict = mDict.findObj("Force");
		// Force is off unless the key holds true.
		if (dict == null || dict.isNull()) {
			return false;
		} else {
			return dict.getBool();
		}
	}

	/**
	 * Sets the Force option.
	 */
	public MergeXFDFOptions setForce(boolean b) throws PDFNetException {
		// Returns this so setters can be chained.
		putBool("Force", b); return this;
	}

	/**
	 * Constructor.<br>
	 * Construct object from a string.
	 * @param optionsStr (string) string containing a list of supported options.
	 */
	public MergeXFDFOptions(String optionsStr) throws PDFNetException {
		super(optionsStr);
	}
}
