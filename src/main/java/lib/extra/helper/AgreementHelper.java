/*
 * Remembers for this run whether the user has accepted the agreement, which the features that
 * need consent read before they start.
 */
package lib.extra.helper;

public class AgreementHelper {
    public static boolean agreementEnabled;

    public static void setAgreementEnabled(boolean enabled) {
        agreementEnabled = enabled;
    }
}
