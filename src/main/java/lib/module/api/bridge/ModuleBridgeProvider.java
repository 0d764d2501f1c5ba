/*
 * Hands the IM screens the ModuleBridge that the app registered at its start.
 */
package lib.module.api.bridge;

public class ModuleBridgeProvider {
    public static ModuleBridge bridge;

    public static void register(ModuleBridge moduleBridge) {
        bridge = moduleBridge;
    }

    public static ModuleBridge get() {
        return bridge;
    }
}
