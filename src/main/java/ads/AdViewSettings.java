/*
 * Static holders for the ad settings values: Splash fills them from the stored row, and
 * ActivityAds reads column2 each time it loads. The fields start null and, being static, keep
 * their values for the whole process until a later Splash loads the table again.
 */
package ads;

/**
 * Ad settings of this app as Splash loads them from the adview table: column0..column48 hold the
 * table's first 49 columns, in order. column2 is the interstitial ad unit that ActivityAds asks
 * for.
 */
public class AdViewSettings {
    public static String column0;
    public static String column1;
    /**
     * Read at each ActivityAds.load call, so a value set by a later Splash only affects loads
     * requested after it is set.
     */
    public static String column2;
    public static String column3;
    public static String column4;
    public static String column5;
    public static String column6;
    public static String column7;
    public static String column8;
    public static String column9;
    public static String column10;
    public static String column11;
    public static String column12;
    public static String column13;
    public static String column14;
    public static String column15;
    public static String column16;
    public static String column17;
    public static String column18;
    public static String column19;
    public static String column20;
    public static String column21;
    public static String column22;
    public static String column23;
    public static String column24;
    public static String column25;
    public static String column26;
    public static String column27;
    public static String column28;
    public static String column29;
    public static String column30;
    public static String column31;
    public static String column32;
    public static String column33;
    public static String column34;
    public static String column35;
    public static String column36;
    public static String column37;
    public static String column38;
    public static String column39;
    public static String column40;
    public static String column41;
    public static String column42;
    public static String column43;
    public static String column44;
    public static String column45;
    public static String column46;
    public static String column47;
    /**
     * The last holder: the table's fiftieth column, column49, has no field here.
     */
    public static String column48;
}
