/*
 * Owns a native text range through a long handle and forwards page number, quad coordinates and
 * surrounding-text queries to static natives. destroy releases the handle once and zeroes it, and
 * finalize calls destroy as a fallback.
 */
package com.soldebex.pdf;

public class TextRange
{
    private long handle;

    public TextRange()
    {
        // Creates a fresh native range, unlike the package-private constructor, which wraps an
        // existing handle.
        this.handle = TextRangeCreate();
    }

    public void destroy()
    {
        // The zero check plus the reset below make a second call, such as the one from finalize,
        // skip the native Delete.
        if (this.handle != 0) {
            Delete(this.handle);
            this.handle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable
    {
        destroy();
    }

    public int getPageNumber()
    {
        return GetPageNumber(this.handle);
    }

    public double[] getQuads()
    {
        return GetQuads(this.handle);
    }

    public String getText()
    {
        return GetText(this.handle);
    }

    /**
     * character_count goes straight to the native call; this class does no bounds check.
     */
    public String getTextAfter(int character_count)
    {
        return GetTextAfter(this.handle, character_count);
    }

    public String getTextBefore(int character_count)
    {
        return GetTextBefore(this.handle, character_count);
    }

    TextRange(long handle, java.lang.Object reference)
    {
        // The reference argument is ignored and only the handle is kept; destroy will Delete that
        // handle.
        this.handle = handle;
    }

    static native void Delete(long handle);
    static native int GetPageNumber(long handle);
    static native double[] GetQuads(long handle);
    static native String GetText(long handle);
    static native String GetTextAfter(long handle, int character_count);
    static native String GetTextBefore(long handle, int character_count);
    native static long TextRangeCreate();
}
