package ringtone.utils;

/**
 * Non-final statics, so any class can reassign these values at runtime.
 */
public class Const {

    public static int rateCnt = 3;

    public static int AdClickCnt = 5;
}
