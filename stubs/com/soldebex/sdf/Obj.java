// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.sdf;

import java.util.LinkedHashMap;
import java.util.Map;

/** An engine object: a dictionary, number, bool, text or null, held in memory. */
public class Obj {
    private static long nextHandle = 1;

    private final long handle;
    private final Object value;
    private final Map<String, Obj> entries = new LinkedHashMap<>();

    public Obj() {
        this(null);
    }

    public Obj(Object value) {
        synchronized (Obj.class) {
            handle = nextHandle++;
        }
        this.value = value;
    }

    public long __GetHandle() {
        return handle;
    }

    public Obj findObj(String key) {
        return entries.get(key);
    }

    public Obj put(String key, Obj obj) {
        entries.put(key, obj);
        return obj;
    }

    public Obj putNumber(String key, double number) {
        return put(key, new Obj(number));
    }

    public boolean isNull() {
        return value == null && entries.isEmpty();
    }

    public boolean getBool() {
        return Boolean.TRUE.equals(value);
    }

    public double getNumber() {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public String getAsPDFText() {
        return value == null ? "" : value.toString();
    }

    public Object getValue() {
        return value;
    }
}
