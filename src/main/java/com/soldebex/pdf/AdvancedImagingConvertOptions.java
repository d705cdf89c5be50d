package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;

/**
 * Options for advanced imaging conversion.
 */
public class AdvancedImagingConvertOptions extends OptionsBase {

	/**
	 * Default constructor.<br>
	 * Class with default options.
	 */
	public AdvancedImagingConvertOptions() throws PDFNetException { }

	/**
	 * Internal use only.
	 */
	@Override
	final long handle() throws PDFNetException {
		// The handle stays owned by mDict, so it is valid only while this object lives.
		return mDict.__GetHandle();
	}

	/**
	 * @return default resolution in dots-per-inch.
	 */
	public double getDefaultDPI() throws PDFNetException {
		Obj dict = mDict.findObj("Default-dpi");
		// When the key is missing or null, 72 dpi is used.
		if (dict == null || dict.isNull()) {
			return 72;
		} else {
			return dict.getNumber();
		}
	}

	/**
	 * Set default resolution in dots-per-inch.
	 */
	public AdvancedImagingConvertOptions setDefaultDPI(double dpi) throws PDFNetException {
		// Returns this for chaining; the value is stored under the same "Default-dpi" key that the
		// getter reads.
		putNumber("Default-dpi", dpi); return this;
	}

	/**
	 * Constructor.<br>
	 * Construct object from a string.
	 * @param optionsStr (string) string containing a list of supported options.
	 */
	public AdvancedImagingConvertOptions(String optionsStr) throws PDFNetException {
		super(optionsStr);
	}
}
