package ringtone.utils;

/**
 * Non-final statics, so any class can reassign these values at runtime.
 */
public class Const {

    public static int rateCnt = 3;

    public static int AdClickCnt = 5;

    /** The ad service's base address; adAdapter loads the app icons from under it. */
    public static String adServer = "http://203.0.113.10";
}
