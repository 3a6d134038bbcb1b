// Stand-in for MPAndroidChart's Legend: a row of the data sets' colours and labels under the chart.
// Written for the chart managers in yt.kpool.util.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    /** Kept only: every form is drawn as a square here, NONE and EMPTY draw no form. */
    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
