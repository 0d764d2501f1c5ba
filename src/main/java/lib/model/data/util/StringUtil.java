/*
 * String helpers: safeString turns null into "".
 */
package lib.model.data.util;

public class StringUtil {

    public static String safeString(String value) {
        return value == null ? "" : value;
    }
}
