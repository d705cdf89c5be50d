// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.pdf;

import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** Engine options kept in a dictionary; an options string is a JSON object of entries. */
public class OptionsBase {
    protected Obj mDict = new Obj();

    public OptionsBase() throws PDFNetException {
    }

    public OptionsBase(String options) throws PDFNetException {
        try {
            JSONObject json = new JSONObject(options);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                mDict.put(key, new Obj(json.isNull(key) ? null : json.get(key)));
            }
        } catch (JSONException e) {
            throw new PDFNetException("bad options: " + e.getMessage());
        }
    }

    long handle() throws PDFNetException {
        return mDict.__GetHandle();
    }

    protected void putBool(String key, boolean value) throws PDFNetException {
        mDict.put(key, new Obj(value));
    }

    protected void putNumber(String key, double value) throws PDFNetException {
        mDict.putNumber(key, value);
    }

    protected void putText(String key, String value) throws PDFNetException {
        mDict.put(key, new Obj(value));
    }

    /** Puts the rectangles under key as entry index of that key's list. */
    protected void insertRectCollection(String key, RectCollection rects, int index) throws PDFNetException {
        Obj list = mDict.findObj(key);
        if (list == null) {
            list = mDict.put(key, new Obj());
        }
        list.put(String.valueOf(index), new Obj(rects));
    }

    /** A colour as the number the engine stores: 0xAARRGGBB with alpha 255. */
    static double a(ColorPt color) {
        int r = (int) Math.round(color.get(0) * 255);
        int g = (int) Math.round(color.get(1) * 255);
        int b = (int) Math.round(color.get(2) * 255);
        return (double) (0xFF000000 | (r << 16) | (g << 8) | b);
    }

    /** The colour of a stored 0xAARRGGBB number. */
    static ColorPt a(double number) {
        int v = (int) (long) number;
        return new ColorPt(((v >> 16) & 0xFF) / 255.0, ((v >> 8) & 0xFF) / 255.0, (v & 0xFF) / 255.0);
    }
}
