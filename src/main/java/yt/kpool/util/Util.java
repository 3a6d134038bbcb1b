/*
 * Static helpers: a top-sliding snackbar, BigDecimal arithmetic on numeric strings with half-up
 * rounding, conversion by the shared BaseApplication.Exchange rate, hashrate scaling with unit
 * suffixes, and text and number formatting. Each arithmetic method parses its strings with new
 * BigDecimal, so non-numeric text throws NumberFormatException before any math runs. Results
 * passed through doubleValue() + "" lose trailing zeros and can switch to E notation, while
 * results that keep the BigDecimal keep their scale. No state is kept between calls.
 */
package yt.kpool.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.trycatch.mysnackbar.TSnackbar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import yt.kpool.R;
import yt.kpool.base.BaseApplication;

public class Util {


    /**
     * Attaches a TSnackbar to the root of the window's content view that stays until dismissed and
     * slides in from the top.
     */
    public static void showSnackBar(Activity activity, String content) {

        TSnackbar snackbar = TSnackbar.make(activity.findViewById(android.R.id.content).getRootView(),
                content,
                TSnackbar.LENGTH_INDEFINITE,
                TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
        // The cancel action's listener has an empty body, so any effect of tapping it comes from
        // TSnackbar itself.
        snackbar.setAction("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(10);  // show multiple line
        textView.setTextSize(13);
        textView.setPadding(12, 0, 5, 14);  // set padding of messageView
        textView.setCompoundDrawablePadding(20);
        snackbar.setBackgroundColor(activity.getResources().getColor(R.color.line_grayy)); // change background
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.white));
        snackbar.setMessageTextColor(activity.getResources().getColor(R.color.white));
        snackbar.show();
    }


    /**
     * 两数相加，保留两位小数
     *
     * @param data1 数据1
     * @param data2 数据2
     * @return 数据相加值
     */


    public static String Addition(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);

        // Rounds to two places, then goes through double, so "0.1" plus "0.2" gives 0.30 and then
        // "0.3", and a sum of 12345678 prints as "1.2345678E7".
        return value1.add(value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }

    /**
     * 两数相减，保留两位小数
     *
     * @param data1 数据1
     * @param data2 数据2
     * @return 数据相减值
     */

    public static String Subtraction(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        return value1.subtract(value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }

    /*
     *两数相乘，保留两位小数
     */
    public static String Multiplication(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        return value1.multiply(value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }

    /*
     *两数相乘，不做舍入
     */
    public static String NMultiplication(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        // There is no rounding, so the result's scale is the sum of the operand scales: "1.5"
        // times "2.25" gives "3.375".
        return value1.multiply(value2) + "";
    }
    /*
     *两数相乘，保留三位小数
     */

    public static String TMultiplication(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        // "1.2345" times "1" rounds half-up to 1.235 and prints as "1.235".
        return value1.multiply(value2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }


    /*
     *两数相除，保留两位小数
     */
    public static String Division(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        // Divides straight to two places, so a zero divisor throws ArithmeticException; "1"
        // divided by "3" gives "0.33".
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }


    /*
     *两数相除，保留两位小数，不转为double
     */
    public static String NDivision(String data1, String data2) {
        BigDecimal value1 = new BigDecimal(data1);//前面是传入的数值
        BigDecimal value2 = new BigDecimal(data2);
        // Trailing zeros stay here: "1" divided by "2" gives "0.50", where Division gives "0.5".
        return value1.divide(value2, 2, BigDecimal.ROUND_HALF_UP) + "";
    }



    /*
     *按汇率换算（除以汇率）
     * @param amount 要转化的数目
     * @return 转化后的数目
     */
    public static String Transformation(String amount) {
        BigDecimal value = new BigDecimal(amount);//前面是传入的数值
        // The rate is read again on every call and parsed from its string form, so a new rate
        // applies at once, and a zero rate makes the divide throw.
        BigDecimal rate = new BigDecimal(BaseApplication.Exchange + "");
        return (value.divide(rate, 2, BigDecimal.ROUND_HALF_UP)).doubleValue() + "";
    }

    /*
     *按汇率换算（乘以汇率）
     * @param amount 要转化的数目
     * @return 转化后的数目
     */
    public static String CTransformation(String amount) {
        BigDecimal value = new BigDecimal(amount);//前面是传入的数值
        BigDecimal rate = new BigDecimal(BaseApplication.Exchange + "");
        return (value.multiply(rate)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }



    /*
     *算力显示格式
     * @param Hashrate 算力的个数
     * @return 按规定显示的格式
     */
    public static String FormatHashrate(double Hashrate) {
        String Hashrates = "";
        BigDecimal data2Str = new BigDecimal(Hashrate + "");
        // Branches run from the largest unit down and each divisor equals its threshold, so the
        // scaled value is at least 1. For example, 1500000 reaches the M branch, becomes 1.5, and
        // GetTNumber turns it into "1.50 M".
        if (Hashrate >= 999999984306749440L) {
            //约10的18次方为EH算力
            Hashrate = Hashrate / 999999984306749440L;
            Hashrates = GetTNumber(Hashrate + "") + " E";
        } else if (Hashrate >= 999999986991104L) {
            //约10的15次方为PH算力
            Hashrate = Hashrate / 999999986991104L;
            Hashrates = GetTNumber(Hashrate + "") + " P";
        } else if (Hashrate >= 999999995904L) {
            //约10的12次方为TH算力
            Hashrate = Hashrate / 999999995904L;
            Hashrates = GetTNumber(Hashrate + "") + " T";
        } else if (Hashrate >= 1000000000) {
            //高于GH 10的9次方 为GH 算力
            Hashrate = Hashrate / 1000000000;
            Hashrates = GetTNumber(Hashrate + "") + " G";
        } else if (Hashrate >= 1000000) {
            //高于MH 10的6次方 为MH 算力
            Hashrate = Hashrate / 1000000;
            Hashrates = GetTNumber((Hashrate + "")) + " M";
        } else if (Hashrate >= 1000) {
            //高于KH 10的3次方 为KH算力
            Hashrate = Hashrate / 1000;
            Hashrates = GetTNumber(Hashrate + "") + " K";
        } else {
            //KH以下显示--> 32B算力
            Hashrates = Hashrate + "" + "B";
        }
        return Hashrates;
    }


    /**
     * 全角字符转换为半角
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space U+3000 becomes an ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms U+FF01 to U+FF5E shift down by 65248 onto ASCII 33 to 126, so the
            // full-width '！' (65281) becomes '!' (33).
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 整理字符串格式
     *
     * @param text 要整理的字符串
     * @return 整理好的字符串
     * @throws PatternSyntaxException 正则表达式错误
     */
    public static String StringFilter(String text) throws PatternSyntaxException {
        // Full-width brackets and exclamation marks become ASCII, then 『 and 』 are deleted and the
        // ends are trimmed, so "a【b】！』" yields "a[b]!".
        String asciiBrackets = (text.replaceAll("【", "[")).replaceAll("】", "]");
        String asciiMarks = asciiBrackets.replaceAll("！", "!");
        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(asciiMarks);
        return m.replaceAll("").trim();
    }

    /**
     * 获取数字值 格式
     *
     * @param number 要整理的字符串
     * @return 字符串
     */
    public static String GetNumber(String number) {
        // BigDecimal's toString keeps the scale of the input, so "1.50" stays "1.50".
        BigDecimal value = new BigDecimal(number);
        return value + "";
    }

    /**
     * 获取数字值 保留两位小数 格式
     *
     * @param number 要整理的字符串
     * @return 字符串
     */
    public static String GetTNumber(String number) {
        BigDecimal value = new BigDecimal(number);

        // Keeps trailing zeros: "2.345" gives "2.35" and "3" gives "3.00".
        return value.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
    }

    /**
     * 获取数字值 保留四位小数 格式
     *
     * @param number 要整理的字符串
     * @return 字符串
     */
    public static String GetFNumber(String number) {
        BigDecimal value = new BigDecimal(number);
        return value.setScale(4, BigDecimal.ROUND_HALF_UP) + "";
    }


    /**
     * Groups thousands and drops the fraction using DecimalFormat's default half-even rounding, so
     * 1234567.5 gives "1,234,568" and 2.5 gives "2". Separators follow the default locale.
     */
    public static String FormatTosepara(double data) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }

    /*
     *不用科学计数法显示数字
     */
    public static String Knumber(double value) {
        // Allowing up to 20 fraction digits avoids the E notation of Double.toString, but grouping
        // stays on, so 12345678.0 prints as "12,345,678" in an English locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(20);
        return nf.format(value);
    }


}
