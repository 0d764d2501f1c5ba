/*
 * Checks the fixed addresses ApiEndpoints builds, and the address on SystemApi's getHostList, each
 * against an exact expected string. Any change in a host, a server address or a path makes the
 * test fail.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.nearby.api.SystemApi;

import org.junit.Test;

import retrofit2.http.GET;

public class ApiEndpointsTest {

    @Test
    public void addressesJoinHostOrServerIpWithTheirPaths() throws Exception {
        assertEquals("https://appserver.example/user/login.php", ApiEndpoints.loginUrl);
        assertEquals("https://appserver.example/nearby/club/cancel_ask", ApiEndpoints.clubCancelAskUrl);
        assertEquals("https://203.0.113.2/sys/bkdm.php", ApiEndpoints.bkdmServerUrl);
        assertEquals("https://203.0.113.2/bkdm.php", ApiEndpoints.bkdmAltServerUrl);
        assertEquals("https://api.weixin.qq.com/sns/userinfo", ApiEndpoints.wechatUserInfoUrl);
        // getHostList's address is not a field of ApiEndpoints, so it is read from the method's
        // Retrofit GET annotation by reflection.
        assertEquals("https://203.0.113.10/bkdm.php", SystemApi.class.getMethod("getHostList").getAnnotation(GET.class).value());
    }
}
