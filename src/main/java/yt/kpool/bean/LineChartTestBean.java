/*
 * Holds one chart point, a Dt string and two float values, filled by one of three constructors or
 * by the setters.
 */
package yt.kpool.bean;

public class LineChartTestBean {
    private String Dt;
    private float FilingNumber;
    private float TNumber;
    public LineChartTestBean() {

    }

    public LineChartTestBean(String dt, float filingNumber) {
        Dt = dt;
        FilingNumber = filingNumber;
    }
    public LineChartTestBean(String dt, float filingNumber,float tNumber) {
        Dt = dt;
        FilingNumber = filingNumber;
        TNumber=tNumber;
    }
    public String getDt() {
        return Dt;
    }
public float getTNumber() {
        return TNumber;
    }

    public void setTNumber(float TNumber) {
        this.TNumber = TNumber;
    }
    public void setDt(String dt) {
        Dt = dt;
    }

    /**
     * Returns a boxed Float built from the primitive field, so it is never null and reads 0 when
     * unset.
     */
    public Float getFilingNumber() {
        return FilingNumber;
    }

    public void setFilingNumber(float filingNumber) {
        FilingNumber = filingNumber;
    }
}
