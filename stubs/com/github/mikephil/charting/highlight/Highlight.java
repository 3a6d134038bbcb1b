// Stand-in for MPAndroidChart's Highlight: the tapped value, handed by the stand-in LineChart to the
// marker's refreshContent. The app's markers only pass it on, so it carries nothing here.
// Written from this app's callers (MyMarkerView, MyMarkerDView) and the stand-in LineChart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
