package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * An X.509 digital certificate.<br> &emsp; | <br> &emsp; | <br>
 * `X509Certificate`
 */
public class X509Certificate {
	/**
	 * Initializes this instance with a raw pointer to the internal C++ object.
	 * @param impl - pointer to an internal C++ object.
	 */
	public X509Certificate(long impl) {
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
		// The zero check and reset keep destroy and the finalizer from freeing the same native
		// object twice.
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
	 * Gets the raw byte array data.
	 * @return raw byte array data from the certificate.
	 */
	public byte[] getData() throws PDFNetException {
		return GetData(mp);
	}

	static native byte[] GetData(long c);

	/**
	 * Gets all extensions written in this certificate.
	 * @return the certificate extensions.
	 */
	public X509Extension[] getExtensions() throws PDFNetException {
		// Each extension handle is wrapped in its own X509Extension, which then owns and frees it.
		long [] _in_arr = GetExtensions(mp);
		X509Extension[] _out_arr = new X509Extension[_in_arr.length];
		for(int i = 0; i < _in_arr.length; ++i)
			_out_arr[i] = new X509Extension(_in_arr[i]);
		return _out_arr;
	}

	static native long[] GetExtensions(long c);

	/**
	 * Gets the certificate fingerprint computed with the given digest algorithm.
	 */
	public String getFingerprint( DigestAlgorithm alg) throws PDFNetException {
		// The algorithm reaches native code as its int value.
		return GetFingerprint(mp, alg.value);
	}

	static native String GetFingerprint(long c, int alg);

	/**
	 * Gets the certificate fingerprint computed with SHA256.
	 * @return certificate fingerprint.
	 */
	public String getFingerprint() throws PDFNetException {
		// With no algorithm given, SHA-256 is used.
		return getFingerprint(DigestAlgorithm.e_sha256);
	}

	/**
	 * Gets the issuer's Subject DN.
	 * @return the issuer's Subject DN.
	 */
	public X501DistinguishedName getIssuerField() throws PDFNetException {
		// Each call wraps a new handle in a new object that must be destroyed on its own.
		return new X501DistinguishedName(GetIssuerField(mp));
	}

	static native long GetIssuerField(long c);

	/**
	 * @return end date in seconds since January 1, 1970, UTC.
	 */
	public long getNotAfterEpochTime() throws PDFNetException {
		// The value is in seconds, not the milliseconds used by java.util.Date, so multiply by
		// 1000 before converting, e.g. 1000 s becomes 1000000 ms.
		return GetNotAfterEpochTime(mp);
	}

	static native long GetNotAfterEpochTime(long c);

	/**
	 * @return start date in seconds since January 1, 1970, UTC.
	 */
	public long getNotBeforeEpochTime() throws PDFNetException {
		return GetNotBeforeEpochTime(mp);
	}

	static native long GetNotBeforeEpochTime(long c);

	/**
	 * Gets the raw value of the X509 version.
	 */
	public int getRawX509VersionNumber() throws PDFNetException {
		return GetRawX509VersionNumber(mp);
	}

	static native int GetRawX509VersionNumber(long c);

	/**
	 * Gets the serial number of this certificate.
	 * @return the byte array serial number of this certificate.
	 */
	public byte[] getSerialNumber() throws PDFNetException {
		return GetSerialNumber(mp);
	}

	static native byte[] GetSerialNumber(long c);

	/**
	 * Gets the Subject DN -- who (or what, for example a server or program) this
	 * certificate applies to.
	 */
	public X501DistinguishedName getSubjectField() throws PDFNetException {
		return new X501DistinguishedName(GetSubjectField(mp));
	}

	static native long GetSubjectField(long c);

	/**
	 * Gets a string representation of this certificate.
	 * @return the certificate as a string.
	 */
	@Override
	public String toString() {
		// Called after destroy, this passes a zero handle to native code.
		return ToString(mp);
	}

	static native String ToString(long c);

	/**
	 * Constructs a new X509Certificate from a file.
	 */
	public X509Certificate(String filename) throws PDFNetException {
		// The handle takes ownership of whatever the native call returns for this file.
		long tmp_mp = CreateFromFile(filename);
		mp = tmp_mp;
	}

	static native long CreateFromFile(String filename);

	/**
	 * Constructs a new X509Certificate from a buffer of bytes.
	 */
	public X509Certificate(byte[] buf) throws PDFNetException {
		long tmp_mp = CreateFromBuffer(buf);
		mp = tmp_mp;
	}

	static native long CreateFromBuffer(byte[] buf);

}
