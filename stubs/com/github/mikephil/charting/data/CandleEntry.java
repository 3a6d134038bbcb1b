// Stand-in for MPAndroidChart's CandleEntry: only a kind of Entry here (the app's markers test for it).
// Written from this app's callers (MyMarkerView, MyMarkerDView).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
