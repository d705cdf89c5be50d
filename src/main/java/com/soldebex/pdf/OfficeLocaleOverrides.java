/*
 * Holds a set of named number, date, time and text format overrides as text entries in the options
 * dictionary mDict inherited from ConversionOptions. Each getter looks up one fixed key and falls
 * back to an empty string when the entry is missing or null. Each setter writes that same key
 * through the inherited putText and returns this, so calls can be chained. No state lives outside
 * mDict, and every setter touches a different key, so setters may be called in any order.
 */
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;

public class OfficeLocaleOverrides extends ConversionOptions
{
    /**
     * Relies on the no-argument ConversionOptions constructor to set up mDict, which every
     * accessor here reads or writes.
     */
    public OfficeLocaleOverrides() throws PDFNetException
    {
        super();
    }

    /**
     * Hands the string unchanged to the ConversionOptions constructor; whatever entries that
     * leaves in mDict are what the getters below then report.
     */
    public OfficeLocaleOverrides(String gotenberg_conversion_option) throws PDFNetException
    {
        super(gotenberg_conversion_option);
    }

    /**
     * Exposes the native handle of the options dictionary itself, so code that consumes these
     * options works on the same mDict the setters fill; final keeps subclasses from pointing it
     * elsewhere.
     */
    @Override
    final long handle() throws PDFNetException {
        return this.mDict.__GetHandle();
    }

    /**
     * Reads the AccountingFormat1 entry as PDF text. A missing key (findObj returns null) and a
     * null object both give an empty string, so an empty result alone does not show whether the
     * key was set.
     */
    public String getAccountingFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat1");
        // The null test must come before isNull, because calling isNull on a missing lookup result
        // would throw a NullPointerException.
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * AccountingFormat1 through AccountingFormat8 are eight separate keys with identical lookup
     * logic; reading one never consults another, so a value stored under AccountingFormat2 has no
     * effect on what getAccountingFormat3 returns.
     */
    public String getAccountingFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat4() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat4");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat5() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat5");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat6() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat6");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat7() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat7");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getAccountingFormat8() throws PDFNetException {
        Obj result = this.mDict.findObj("AccountingFormat8");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * The four currency slots follow the same missing-or-null-to-empty rule. The number suffix is
     * part of the key, so getCurrencyFormat4 only sees what was stored under CurrencyFormat4.
     */
    public String getCurrencyFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("CurrencyFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getCurrencyFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("CurrencyFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getCurrencyFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("CurrencyFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getCurrencyFormat4() throws PDFNetException {
        Obj result = this.mDict.findObj("CurrencyFormat4");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * Date slots 1 to 4 mirror the pattern above. Nothing here checks that the text is a valid
     * date pattern; whatever getAsPDFText yields is returned.
     */
    public String getDateFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("DateFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getDateFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("DateFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getDateFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("DateFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getDateFormat4() throws PDFNetException {
        Obj result = this.mDict.findObj("DateFormat4");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * Uses the key spelled DatetTimeFormat, the same literal setDatetTimeFormat writes. Both
     * methods must change together if the key is renamed, or they will stop seeing each other's
     * value.
     */
    public String getDatetTimeFormat() throws PDFNetException {
        Obj result = this.mDict.findObj("DatetTimeFormat");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * Fixed-number slots 1 to 4 each map to their own FixedNumberFormatN key. When nothing is
     * stored, each returns an empty string rather than null, so callers can test with isEmpty
     * without a null check.
     */
    public String getFixedNumberFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("FixedNumberFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getFixedNumberFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("FixedNumberFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getFixedNumberFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("FixedNumberFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getFixedNumberFormat4() throws PDFNetException {
        Obj result = this.mDict.findObj("FixedNumberFormat4");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * There are only two fraction slots, FractionNumberFormat1 and FractionNumberFormat2. No
     * accessor reads a third key, even if the dictionary holds one.
     */
    public String getFractionNumberFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("FractionNumberFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getFractionNumberFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("FractionNumberFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * The percentage and scientific groups each have two slots with the same fallback to an empty
     * string.
     */
    public String getPercentageFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("PercentageFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getPercentageFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("PercentageFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getScientificNumberFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("ScientificNumberFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getScientificNumberFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("ScientificNumberFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * TextFormat has a single slot with no numeric suffix, so its key is exactly TextFormat.
     */
    public String getTextFormat() throws PDFNetException {
        Obj result = this.mDict.findObj("TextFormat");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * Time slots run from 1 to 4, while the time span group below has only three.
     */
    public String getTimeFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeFormat4() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeFormat4");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeSpanFormat1() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeSpanFormat1");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeSpanFormat2() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeSpanFormat2");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    public String getTimeSpanFormat3() throws PDFNetException {
        Obj result = this.mDict.findObj("TimeSpanFormat3");
        return (result != null && !result.isNull()) ? result.getAsPDFText() : "";
    }

    /**
     * Stores the argument under AccountingFormat1 through the inherited putText and returns this.
     * For example, new OfficeLocaleOverrides().setAccountingFormat1(a).setCurrencyFormat1(b) fills
     * two keys in one expression.
     */
    public OfficeLocaleOverrides setAccountingFormat1(String accounting_format1) throws PDFNetException {
        this.putText("AccountingFormat1", accounting_format1);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat2(String accounting_format2) throws PDFNetException {
        this.putText("AccountingFormat2", accounting_format2);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat3(String accounting_format3) throws PDFNetException {
        this.putText("AccountingFormat3", accounting_format3);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat4(String accounting_format4) throws PDFNetException {
        this.putText("AccountingFormat4", accounting_format4);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat5(String accounting_format5) throws PDFNetException {
        this.putText("AccountingFormat5", accounting_format5);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat6(String accounting_format6) throws PDFNetException {
        this.putText("AccountingFormat6", accounting_format6);
        return this;
    }

    public OfficeLocaleOverrides setAccountingFormat7(String accounting_format7) throws PDFNetException {
        this.putText("AccountingFormat7", accounting_format7);
        return this;
    }

    /**
     * Each setter writes only its own key. The argument reaches putText without any null or format
     * check here, so putText decides what a null argument does.
     */
    public OfficeLocaleOverrides setAccountingFormat8(String accounting_format8) throws PDFNetException {
        this.putText("AccountingFormat8", accounting_format8);
        return this;
    }

    /**
     * Currency setters store under CurrencyFormat1 through CurrencyFormat4, the exact literals the
     * currency getters read, so a later getCurrencyFormat1 reads the entry this writes.
     */
    public OfficeLocaleOverrides setCurrencyFormat1(String currency_format1) throws PDFNetException {
        this.putText("CurrencyFormat1", currency_format1);
        return this;
    }

    public OfficeLocaleOverrides setCurrencyFormat2(String currency_format2) throws PDFNetException {
        this.putText("CurrencyFormat2", currency_format2);
        return this;
    }

    public OfficeLocaleOverrides setCurrencyFormat3(String currency_format3) throws PDFNetException {
        this.putText("CurrencyFormat3", currency_format3);
        return this;
    }

    public OfficeLocaleOverrides setCurrencyFormat4(String currency_format4) throws PDFNetException {
        this.putText("CurrencyFormat4", currency_format4);
        return this;
    }

    public OfficeLocaleOverrides setDateFormat1(String date_format1) throws PDFNetException {
        this.putText("DateFormat1", date_format1);
        return this;
    }

    public OfficeLocaleOverrides setDateFormat2(String date_format2) throws PDFNetException {
        this.putText("DateFormat2", date_format2);
        return this;
    }

    public OfficeLocaleOverrides setDateFormat3(String date_format3) throws PDFNetException {
        this.putText("DateFormat3", date_format3);
        return this;
    }

    public OfficeLocaleOverrides setDateFormat4(String date_format4) throws PDFNetException {
        this.putText("DateFormat4", date_format4);
        return this;
    }

    /**
     * Writes the DatetTimeFormat key that getDatetTimeFormat reads; the literal must stay
     * identical in both methods.
     */
    public OfficeLocaleOverrides setDatetTimeFormat(String datet_time_format) throws PDFNetException {
        this.putText("DatetTimeFormat", datet_time_format);
        return this;
    }

    public OfficeLocaleOverrides setFixedNumberFormat1(String fixed_number_format1) throws PDFNetException {
        this.putText("FixedNumberFormat1", fixed_number_format1);
        return this;
    }

    public OfficeLocaleOverrides setFixedNumberFormat2(String fixed_number_format2) throws PDFNetException {
        this.putText("FixedNumberFormat2", fixed_number_format2);
        return this;
    }

    public OfficeLocaleOverrides setFixedNumberFormat3(String fixed_number_format3) throws PDFNetException {
        this.putText("FixedNumberFormat3", fixed_number_format3);
        return this;
    }

    public OfficeLocaleOverrides setFixedNumberFormat4(String fixed_number_format4) throws PDFNetException {
        this.putText("FixedNumberFormat4", fixed_number_format4);
        return this;
    }

    public OfficeLocaleOverrides setFractionNumberFormat1(String fraction_number_format1) throws PDFNetException {
        this.putText("FractionNumberFormat1", fraction_number_format1);
        return this;
    }

    public OfficeLocaleOverrides setFractionNumberFormat2(String fraction_number_format2) throws PDFNetException {
        this.putText("FractionNumberFormat2", fraction_number_format2);
        return this;
    }

    public OfficeLocaleOverrides setPercentageFormat1(String percentage_format1) throws PDFNetException {
        this.putText("PercentageFormat1", percentage_format1);
        return this;
    }

    public OfficeLocaleOverrides setPercentageFormat2(String percentage_format2) throws PDFNetException {
        this.putText("PercentageFormat2", percentage_format2);
        return this;
    }

    public OfficeLocaleOverrides setScientificNumberFormat1(String scientific_number_format1) throws PDFNetException {
        this.putText("ScientificNumberFormat1", scientific_number_format1);
        return this;
    }

    public OfficeLocaleOverrides setScientificNumberFormat2(String scientific_number_format2) throws PDFNetException {
        this.putText("ScientificNumberFormat2", scientific_number_format2);
        return this;
    }

    public OfficeLocaleOverrides setTextFormat(String text_format) throws PDFNetException {
        this.putText("TextFormat", text_format);
        return this;
    }

    public OfficeLocaleOverrides setTimeFormat1(String time_format1) throws PDFNetException {
        this.putText("TimeFormat1", time_format1);
        return this;
    }

    public OfficeLocaleOverrides setTimeFormat2(String time_format2) throws PDFNetException {
        this.putText("TimeFormat2", time_format2);
        return this;
    }

    public OfficeLocaleOverrides setTimeFormat3(String time_format3) throws PDFNetException {
        this.putText("TimeFormat3", time_format3);
        return this;
    }

    public OfficeLocaleOverrides setTimeFormat4(String time_format4) throws PDFNetException {
        this.putText("TimeFormat4", time_format4);
        return this;
    }

    /**
     * Time span setters cover three keys, TimeSpanFormat1 to TimeSpanFormat3, matching the three
     * time span getters.
     */
    public OfficeLocaleOverrides setTimeSpanFormat1(String time_span_format1) throws PDFNetException {
        this.putText("TimeSpanFormat1", time_span_format1);
        return this;
    }

    public OfficeLocaleOverrides setTimeSpanFormat2(String time_span_format2) throws PDFNetException {
        this.putText("TimeSpanFormat2", time_span_format2);
        return this;
    }

    public OfficeLocaleOverrides setTimeSpanFormat3(String time_span_format3) throws PDFNetException {
        this.putText("TimeSpanFormat3", time_span_format3);
        return this;
    }
}
