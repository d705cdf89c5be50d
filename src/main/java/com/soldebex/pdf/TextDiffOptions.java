/*
 * Keeps text-comparison settings in the OptionsBase dictionary mDict: per-page ignore zones, two
 * colors and two opacities. Setters return this so calls can be chained. Colors are stored as
 * numbers through OptionsBase.a and turned back into ColorPt by the same helper when read. Getters
 * fall back to fixed defaults when a key is missing or null.
 */
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;

public class TextDiffOptions extends OptionsBase
{
    public TextDiffOptions() throws PDFNetException
    {
        super();
    }

    public TextDiffOptions(String gotenberg_conversion_option) throws PDFNetException
    {
        super(gotenberg_conversion_option);
    }

    @Override
    final long handle() throws PDFNetException {
        return this.mDict.__GetHandle();
    }

    public TextDiffOptions addIgnoreZonesForPage(RectCollection ignore_zones, int page_index) throws PDFNetException {
        // Subtracts 1 so a one-based page number becomes the index passed to insertRectCollection;
        // page_index 1 gives 0, and page_index 3 gives 2.
        this.insertRectCollection("IgnoreZones", ignore_zones, page_index - 1);
        return this;
    }

    public ColorPt getColorA() throws PDFNetException {
        Obj result = this.mDict.findObj("ColorA");
        // With no ColorA entry, the fixed default number goes through OptionsBase.a, the same
        // conversion a stored value takes.
        return (result != null && !result.isNull()) ? OptionsBase.a(result.getNumber()) : OptionsBase.a(-1682873.0);
    }

    public ColorPt getColorB() throws PDFNetException {
        Obj result = this.mDict.findObj("ColorB");
        return (result != null && !result.isNull()) ? OptionsBase.a(result.getNumber()) : OptionsBase.a(-1.0688974E7);
    }

    public double getOpacityA() throws PDFNetException {
        Obj result = this.mDict.findObj("OpacityA");
        // Both opacities default to 0.5 when unset.
        return (result != null && !result.isNull()) ? result.getNumber() : 0.5;
    }

    public double getOpacityB() throws PDFNetException {
        Obj result = this.mDict.findObj("OpacityB");
        return (result != null && !result.isNull()) ? result.getNumber() : 0.5;
    }

    public TextDiffOptions setColorA(ColorPt clr) throws PDFNetException {
        // Stores the number that OptionsBase.a(clr) produces; getColorA later passes it back
        // through OptionsBase.a.
        this.mDict.putNumber("ColorA", OptionsBase.a(clr));
        return this;
    }

    public TextDiffOptions setColorB(ColorPt clr) throws PDFNetException {
        this.mDict.putNumber("ColorB", OptionsBase.a(clr));
        return this;
    }

    public TextDiffOptions setOpacityA(double opacity) throws PDFNetException {
        // Stores the value as given, with no range check here.
        this.mDict.putNumber("OpacityA", opacity);
        return this;
    }

    public TextDiffOptions setOpacityB(double opacity) throws PDFNetException {
        this.mDict.putNumber("OpacityB", opacity);
        return this;
    }
}
