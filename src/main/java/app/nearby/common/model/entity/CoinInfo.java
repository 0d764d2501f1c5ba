/*
 * The mine tab's coin texts (UserApi.getMenuExtension): a man's coin text, a woman's charm text
 * and speed label, and the noble text, each as HTML.
 */
package app.nearby.common.model.entity;

public class CoinInfo {
    public String coinText;
    public Charm charm;
    public String nobleText;

    public static class Charm {
        public String text;
        public String speedLabel;
    }
}
