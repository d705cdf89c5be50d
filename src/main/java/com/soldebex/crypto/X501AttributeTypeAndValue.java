package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * One element of a X.501 Distinguished Name
 */
public class X501AttributeTypeAndValue {
	/**
	 * Initializes this instance with a raw pointer to the internal C++ object.
	 * @param impl - pointer to an internal C++ object.
	 */
	public X501AttributeTypeAndValue(long impl) {
		// This instance owns the handle from here on and frees it in destroy, so the same handle
		// must not be wrapped by a second instance.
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
		// Zeroing the handle after freeing keeps a later destroy or the finalizer from freeing it
		// again.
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
	 * Gets the OID of the attribute.
	 * @return the OID of the attribute.
	 */
	public long getAttributeTypeOID() throws PDFNetException {
		// The OID comes back as a raw native handle, not as an ObjectIdentifier.
		return GetAttributeTypeOID(mp);
	}

	static native long GetAttributeTypeOID(long a);

	/**
	 * Gets the string value of the attribute.
	 * @return the string value of the attribute.
	 */
	public String getStringValue() throws PDFNetException {
		return GetStringValue(mp);
	}

	static native String GetStringValue(long a);

}
