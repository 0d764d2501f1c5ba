package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiEndpointsTest {

    @Test
    public void addressesJoinHostOrServerIpWithTheirPaths() {
        assertEquals("https://appserver.example/user/login.php", ApiEndpoints.loginUrl);
        assertEquals("https://appserver.example/nearby/club/cancel_ask", ApiEndpoints.clubCancelAskUrl);
        assertEquals("http://203.0.113.2/sys/bkdm.php", ApiEndpoints.bkdmServerUrl);
        assertEquals("http://203.0.113.2/bkdm.php", ApiEndpoints.bkdmAltServerUrl);
        assertEquals("https://api.weixin.qq.com/sns/userinfo", ApiEndpoints.wechatUserInfoUrl);
    }

    @Test
    public void offlineFlagIsSharedByAccessorsAndField() {
        ApiEndpoints.setOfflineMode(true);
        assertTrue(ApiEndpoints.offlineMode);
        ApiEndpoints.offlineMode = false;
        assertFalse(ApiEndpoints.getOfflineMode());
    }
}
