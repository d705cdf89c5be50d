/*
 * Wraps a native timestamping result handle and exposes its status, text, raw bytes and optional
 * response verification result through static natives. destroy releases the handle once and zeroes
 * it, and finalize calls destroy as a fallback, so queries belong before destroy.
 */
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;

public class TimestampingResult
{
    private long handle;

    /**
     * Adopts an existing handle, which destroy later releases.
     */
    public TimestampingResult(long handle)
    {
        this.handle = handle;
    }

    /**
     * Get the cpp handle
     */
    public long __GetHandle()
    {
        return this.handle;
    }

    /**
     * Deallocates any resources associated with the timestamping response
     */
    public void destroy() throws PDFNetException
    {
        // The zero check means repeated destroy calls, including the one from finalize, release
        // the native result only once.
        if (this.handle != 0) {
            Destroy(this.handle);
            this.handle = 0;
        }
    }

    /**
     * perform a final cleanup whenever the java virtual machine determines that
     * the timestamping response object is no longer needed
     */
    @Override
    protected void finalize() throws Throwable
    {
        destroy();
    }

    public byte[] getData() throws PDFNetException
    {
        return GetData(this.handle);
    }

    public EmbeddedTimestampVerificationResult getResponseVerificationResult() throws PDFNetException
    {
        // Each call wraps the native handle in a new EmbeddedTimestampVerificationResult;
        // hasResponseVerificationResult reports whether such a result exists.
        return new EmbeddedTimestampVerificationResult(GetResponseVerificationResult(this.handle));
    }

    public boolean getStatus() throws PDFNetException
    {
        return GetStatus(this.handle);
    }

    public String getString() throws PDFNetException
    {
        return GetString(this.handle);
    }

    public boolean hasResponseVerificationResult() throws PDFNetException
    {
        return HasResponseVerificationResult(this.handle);
    }

    static native void Destroy(long handle);
    static native byte[] GetData(long handle);
    /**
     * Returns a raw handle that only the Java wrapper above turns into an object.
     */
    static native long GetResponseVerificationResult(long handle);
    static native boolean GetStatus(long handle);
    static native String GetString(long handle);
    static native boolean HasResponseVerificationResult(long handle);
}
