package com.soldebex.crypto;

import com.soldebex.common.PDFNetException;

/**
 * Object identifier (OID) <br> &emsp; | <br> &emsp; | <br> `ObjectIdentifier`
 */
public class ObjectIdentifier {
	/**
	 * Initializes this instance with a raw pointer to the internal C++ object.
	 * @param impl - pointer to an internal C++ object.
	 */
	public ObjectIdentifier(long impl) {
		// The instance takes the handle as given; whatever handle is passed here is destroyed by
		// this instance.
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
		// Destroying only a nonzero handle and then zeroing it lets destroy run more than once,
		// from user code and again from finalize, without freeing the native object twice.
		if (mp != 0) {
			Destroy(mp);
			mp = 0;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		// The garbage collector calls this as a fallback, so a native object is still released
		// when destroy was never called; calling destroy early frees it sooner.
		destroy();
	}

	static native void Destroy(long impl);

	/**
	 * Gets object identifier's raw value.
	 * @return the object identifier as an integer array.
	 */
	public int[] getRawValue() throws PDFNetException {
		return GetRawValue(mp);
	}

	static native int[] GetRawValue(long opt);

	/**
	 * Creates an `ObjectIdentifier` of a known type.
	 */
	public ObjectIdentifier( ObjectIdentifier.Predefined oid) throws PDFNetException {
		// The native object exists from here on and is owned by this instance, so destroy or
		// finalize must release it.
		long tmp_mp = CreateFromPredefined(oid);
		mp = tmp_mp;
	}

	static native long CreateFromPredefined(Predefined oid);

	/**
	 * Creates an `ObjectIdentifier` of a known type.
	 */
	public ObjectIdentifier( DigestAlgorithm oid) throws PDFNetException {
		// The digest is passed by its int value, not by the enum, so the native side sees only
		// that number.
		long tmp_mp = CreateFromDigestAlgorithm(oid.value);
		mp = tmp_mp;
	}

	static native long CreateFromDigestAlgorithm(int oid);

	// common system OIDs
	/**
	 * Common system OIDs
	 */
	public static final int e_common_name = 0;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_surname = 1;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_country_name = 2;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_locality_name = 3;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_state_or_province_name = 4;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_organization_name = 6;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_organizational_unit_name = 7;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_SHA1 = 8;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_SHA256 = 9;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_SHA384 = 10;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_SHA512 = 11;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_RIPEMD160 = 12;
	
	/**
	 * Common system OIDs
	 */
	public static final int e_RSA_encryption_PKCS1 = 13;
	
	/**
	 * Creates an `ObjectIdentifier` from an Integer array.
	 */
	public ObjectIdentifier(int[] oid) throws PDFNetException {
		// The array holds the OID arcs in order as integers.
		long tmp_mp = CreateFromIntArr(oid);
		mp = tmp_mp;
	}

	static native long CreateFromIntArr(int[] oid);

	/**
	 * Each constant's value matches the int constant of the same suffix above, and 5 is unused in
	 * both; changing one list without the other makes them disagree.
	 */
	public  enum Predefined {
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_common_name(0),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_surname(1),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_country_name(2),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_locality_name(3),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_state_or_province_name(4),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_organization_name(6),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_organizational_unit_name(7),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_SHA1(8),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_SHA256(9),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_SHA384(10),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_SHA512(11),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_RIPEMD160(12),
		/**
		 * Predefined OIDs
		 */
		ObjectIdentifier_RSA_encryption_PKCS1(13);

		private final int value;
		private Predefined(int value){this.value=value;}
		public final int getValue() {return this.value;}
	}

}
