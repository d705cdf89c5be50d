// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.pdf;

/** A colour with up to four components, each from 0 to 1. */
public class ColorPt {
    private final double[] c;

    public ColorPt(double x, double y, double z, double w) {
        c = new double[] {x, y, z, w};
    }

    public ColorPt(double x, double y, double z) {
        this(x, y, z, 0);
    }

    public double get(int index) {
        return c[index];
    }
}
