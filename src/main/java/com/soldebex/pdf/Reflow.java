/*
 * Wraps a native reflow context, identified by a long handle, and forwards each option setter and
 * each HTML or annotation query to a static native method that takes the handle as its first
 * argument. destroy releases the handle and zeroes the field, and finalize calls destroy as a
 * fallback. Every setter and query reads the current handle, so they belong before destroy; after
 * it they pass 0.
 */
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;

public class Reflow
{
    /**
     * Native context handle. The value 0 means released, and destroy uses that value to skip a
     * second release.
     */
    private long handle;

    /**
     * Takes an existing handle rather than creating one, so releasing it becomes this object's job
     * through destroy.
     */
    public Reflow(long handle)
    {
        this.handle = handle;
    }

    /**
     * Get the cpp handle
     */
    public long __GetHandle()
    {
        // Returns the raw value without handing over ownership; after destroy it is 0.
        return this.handle;
    }

    /**
     * Deallocates any resources associated with the reflow context
     */
    public void destroy() throws PDFNetException
    {
        // The zero check makes destroy idempotent: an explicit call followed by finalize frees the
        // native context only once.
        if (this.handle != 0) {
            Destroy(this.handle);
            // The check above relies on this reset; without it, finalize would release the same
            // context a second time.
            this.handle = 0;
        }
    }

    /**
     * perform a final cleanup whenever the java virtual machine determines that
     * the reflow object is no longer needed
     */
    @Override
    protected void finalize() throws Throwable
    {
        // Runs only if the collector finalizes this object, so calling destroy explicitly frees
        // the context sooner.
        destroy();
    }

    public String getAnnot(String id) throws PDFNetException
    {
        return GetAnnot(this.handle, id);
    }

    public String getHtml() throws PDFNetException
    {
        return GetHtml(this.handle);
    }

    /**
     * Returns whatever String the native SetAnnot produces for the given id, in the same way
     * getAnnot does.
     */
    public String setAnnot(String id) throws PDFNetException
    {
        return SetAnnot(this.handle, id);
    }

    public void setCustomStyles(String style) throws PDFNetException
    {
        SetCustomStyles(this.handle, style);
    }

    public void setDoNotReflowTextOverImages(boolean no_reflow_text_over_images) throws PDFNetException
    {
        SetDoNotReflowTextOverImages(this.handle, no_reflow_text_over_images);
    }

    public void setFontOverrideName(String sans_serif_font_name) throws PDFNetException
    {
        SetFontOverrideName(this.handle, sans_serif_font_name);
    }

    public void setHTMLOutputTextMarkup(boolean html_output_text_markup) throws PDFNetException
    {
        SetHTMLOutputTextMarkup(this.handle, html_output_text_markup);
    }

    public void setHideBackgroundImages(boolean hide_background_images) throws PDFNetException
    {
        SetHideBackgroundImages(this.handle, hide_background_images);
    }

    public void setHideImagesUnderInvisibleText(boolean hide_images_under_invisible_text) throws PDFNetException
    {
        SetHideImagesUnderInvisibleText(this.handle, hide_images_under_invisible_text);
    }

    public void setHideImagesUnderText(boolean hide_images_under_text) throws PDFNetException
    {
        SetHideImagesUnderText(this.handle, hide_images_under_text);
    }

    public void setIncludeBBoxForRecognizedZones(boolean include_bbox_for_recognized_zones) throws PDFNetException
    {
        SetIncludeBBoxForRecognizedZones(this.handle, include_bbox_for_recognized_zones);
    }

    public void setIncludeImages(boolean include_images) throws PDFNetException
    {
        SetIncludeImages(this.handle, include_images);
    }

    public void setMessageWhenNoReflowContent(String message) throws PDFNetException
    {
        SetMessageWhenNoReflowContent(this.handle, message);
    }

    public void setMessageWhenReflowFailed(String message) throws PDFNetException
    {
        SetMessageWhenReflowFailed(this.handle, message);
    }

    /**
     * The natives are static and take the handle explicitly, so the Java object carries no state
     * beyond the handle field.
     */
    static native void Destroy(long handle);
    static native String GetAnnot(long handle, String id);
    static native String GetHtml(long handle);
    static native String SetAnnot(long handle, String id);
    static native void SetCustomStyles(long handle, String style);
    static native void SetDoNotReflowTextOverImages(long handle, boolean no_reflow_text_over_images);
    static native void SetFontOverrideName(long handle, String sans_serif_font_name);
    static native void SetHTMLOutputTextMarkup(long handle, boolean html_output_text_markup);
    static native void SetHideBackgroundImages(long handle, boolean hide_background_images);
    static native void SetHideImagesUnderInvisibleText(long handle, boolean hide_images_under_invisible_text);
    static native void SetHideImagesUnderText(long handle, boolean hide_images_under_text);
    static native void SetIncludeBBoxForRecognizedZones(long handle, boolean include_bbox_for_recognized_zones);
    static native void SetIncludeImages(long handle, boolean include_images);
    static native void SetMessageWhenNoReflowContent(long handle, String message);
    static native void SetMessageWhenReflowFailed(long handle, String message);
}
