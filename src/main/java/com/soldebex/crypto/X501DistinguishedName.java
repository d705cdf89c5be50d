package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * X.501 Distinguished Name - the primary
 * component of a PKI digital
 * certificate.
 * 
 * It labels a X.509 digital certificate for a single entity using standard
 * cryptographic elements.<br> &emsp; | <br> &emsp; | <br>
 * `X501DistinguishedName`
 */
public class X501DistinguishedName {
	/**
	 * Initializes this instance with a raw pointer to the internal C++ object.
	 * @param impl - pointer to an internal C++ object.
	 */
	public X501DistinguishedName(long impl) {
		// The handle belongs to this instance, which releases it in destroy or finalize.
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
		// Resetting to zero makes repeated destroy calls, including the one from finalize, do
		// nothing after the first.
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
	 * Gets all the attributes and values.
	 * @return the attributes and values.
	 */
	public X501AttributeTypeAndValue[] getAllAttributesAndValues() throws PDFNetException {
		// Each returned handle is wrapped in its own object, which then owns and frees it; an
		// empty array from native code gives an empty result.
		long [] _in_arr = GetAllAttributesAndValues(mp);
		X501AttributeTypeAndValue[] _out_arr = new X501AttributeTypeAndValue[_in_arr.length];
		for(int i = 0; i < _in_arr.length; ++i)
			_out_arr[i] = new X501AttributeTypeAndValue(_in_arr[i]);
		return _out_arr;
	}

	static native long[] GetAllAttributesAndValues(long a);

	/**
	 * Gets the strings of a given attribute.
	 * @return the string components of the attribute.
	 */
	public String[] getStringValuesForAttribute(ObjectIdentifier attribute_oid) throws PDFNetException {
		// The OID is passed by handle, so a destroyed OID passes 0 and a null OID throws
		// NullPointerException before the native call.
		return GetStringValuesForAttribute(mp, attribute_oid.__GetHandle());
	}

	static native String[] GetStringValuesForAttribute(long a, long b);

	/**
	 * @param attribute_oid - OID of the attribute.
	 * @return true if the name contains the attribute.
	 */
	public boolean hasAttribute(ObjectIdentifier attribute_oid) throws PDFNetException {
		// A null attribute_oid throws NullPointerException here, before any native call.
		return HasAttribute(mp, attribute_oid.__GetHandle());
	}

	static native boolean HasAttribute(long a, long b);

}
