/*
 * The User-Agent that TrustAllHttpClient sends: the platform's own http.agent, or a plain Android
 * browser string where the platform sets none.
 */
package app.util;

public class UserAgentUtils {

    public static String getUserAgent() {
        return System.getProperty("http.agent", "Mozilla/5.0 (Linux; Android)");
    }
}
