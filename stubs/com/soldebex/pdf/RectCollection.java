// Stand-in for the native PDF engine (a renderer that cannot be had here): a plain Java
// class with only the members the com.soldebex wrappers in src/main/java call.
package com.soldebex.pdf;

import java.util.ArrayList;
import java.util.List;

/** A list of rectangles, each as x1, y1, x2, y2. */
public class RectCollection {
    private final List<double[]> rects = new ArrayList<>();

    public void addRect(double x1, double y1, double x2, double y2) {
        rects.add(new double[] {x1, y1, x2, y2});
    }

    public int getNumRects() {
        return rects.size();
    }

    public double[] getRectAt(int index) {
        return rects.get(index);
    }
}
