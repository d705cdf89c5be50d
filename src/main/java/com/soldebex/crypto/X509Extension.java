package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * An X.509 extension is information within selected fields of an X.509
 * certificate that is relevant to a scheme for digitally signing
 * documents.<br> &emsp; | <br> &emsp; | <br> `X509Extension`
 */
public class X509Extension {
	/**
	 * Initializes this instance with a raw pointer to the internal C++ object.
	 * @param impl - pointer to an internal C++ object.
	 */
	public X509Extension(long impl) {
		// This instance owns the handle and frees it in destroy or finalize.
		mp = impl;
	}
	/**
	 * Get the pointer to the internal C++ object.
	 */
	public long __GetHandle() {
		return mp;
	}
	private long mp;

	/**
	 * Destroys the underlying C++ object of this instance.
	 */
	public void destroy() throws PDFNetException {
		// Freeing only a nonzero handle and then zeroing it makes a second destroy, such as the
		// one from finalize, do nothing.
		if (mp != 0) {
			Destroy(mp);
			mp = 0;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		destroy();
	}

	static native void Destroy(long impl);

	/**
	 * Gets the extension's data.
	 * @return the extension as an integer array.
	 */
	public int[] getData() throws PDFNetException {
		// The data comes back as ints, not bytes.
		return GetData(mp);
	}

	static native int[] GetData(long e);

	/**
	 * Gets the extension's OID.
	 * @return the extension's OID.
	 */
	public long getObjectIdentifier() throws PDFNetException {
		// The OID is returned as a raw native handle, not wrapped in an ObjectIdentifier.
		return GetObjectIdentifier(mp);
	}

	static native long GetObjectIdentifier(long e);

	/**
	 * Gets whether the extension "must be applied"; that is, that systems which do
	 * not (or cannot) process the extension must not process the certificate.
	 */
	public boolean isCritical() throws PDFNetException {
		return IsCritical(mp);
	}

	static native boolean IsCritical(long e);

	/**
	 * Gets the extension data.
	 * @return the extension data in a string.
	 */
	@Override
	public String toString() {
		return ToString(mp);
	}

	static native String ToString(long e);

}
