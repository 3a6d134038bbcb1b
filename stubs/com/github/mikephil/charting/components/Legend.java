// Stand-in for MPAndroidChart's Legend: a row of the data sets' colours (squares) and labels under the chart.
// Written for the chart managers in yt.kpool.util.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
