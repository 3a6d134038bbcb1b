package yt.kpool.util;

/**
 * Kept only as the type of an unused field in HomeSecondDetailAc; the detail chart is drawn by
 * DynamicLineChartDetailManager.
 */
public class DynamicLineChartDManager {
}
