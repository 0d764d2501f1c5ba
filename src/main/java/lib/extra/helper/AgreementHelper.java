/*
 * Remembers for this run whether the user has accepted the agreement; the login and registration
 * screens set it once the user has agreed.
 */
package lib.extra.helper;

public class AgreementHelper {
    public static boolean agreementEnabled;

    public static void setAgreementEnabled(boolean enabled) {
        agreementEnabled = enabled;
    }
}
