/*
 * The user's notify settings (SettingApi.get): callaccept is 1 when calls are accepted, 2 when not.
 */
package app.data.model;

public class SettingInfo {
    public int callaccept;

    public int getCallStatus() {
        return callaccept;
    }

    public void setCallStatus(int status) {
        callaccept = status;
    }
}
