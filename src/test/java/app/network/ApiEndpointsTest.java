package app.network;

import static org.junit.Assert.assertEquals;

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
}
