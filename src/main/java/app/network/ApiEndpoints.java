/*
 * Holds the address of every server operation the client calls, plus one process-wide offline
 * flag. Each address is a static string built once, when the class is first initialized. Most join
 * an https scheme, the value of host and a fixed path. The bkdm pair instead use https and
 * the fixed serverIp, and the three WeChat OAuth addresses are complete literals. Callers read the
 * constants directly and switch the flag through the accessor pair or the public field. Because
 * the addresses are captured during class initialization, they reflect the host value present at
 * that moment.
 */
package app.network;

public class ApiEndpoints {

    /**
     * Returns the shared flag as last written by setOfflineMode or by a direct write to the field.
     * A static boolean with no initializer starts false, so this returns false until something
     * sets it. Reading a field declared further down is legal here because the read sits inside a
     * method body.
     */
    public static boolean getOfflineMode(){
        return offlineMode;
    }
    /**
     * Writes the single static slot that every caller shares. The field is neither volatile nor
     * guarded by a lock, so Java gives no ordering promise between a write on one thread and a
     * read on another.
     */
    public static void setOfflineMode(boolean ofl){
        offlineMode = ofl;
    }

    /**
     * Public as well as wrapped by the accessors, so code may read or write it directly. Both
     * paths touch the same value.
     */
    public static boolean offlineMode;

    /*
     * 主机
     */
    public static String host = "appserver.example";
    /**
     * host, just above, has no final modifier, so it is an ordinary static field rather than a
     * compile-time constant. Every address below built on host is therefore computed during class
     * initialization, in textual order, after host has already received its value. Assigning a new
     * value to host later rewrites none of those strings. serverIp, being final with a literal
     * initializer, is a true compile-time constant.
     */
    public static final String serverIp = "203.0.113.2";
    /**
     * Carries the same text as the initial value of host. Because it is final with a literal
     * initializer, the compiler inlines its value into any class that reads it.
     */
    public static final String backupHost = "appserver.example";
    /**
     * Both bkdm addresses are constant expressions made only of literals and serverIp. They are
     * fixed at compile time and never depend on host.
     */
    public static final String bkdmServerUrl = "https://" + serverIp + "/sys/bkdm.php";
    /**
     * Differs from the address above only in leaving out the /sys segment of the path.
     */
    public static final String bkdmAltServerUrl = "https://" + serverIp + "/bkdm.php";


    public static final String startSupeiUrl = "https://" + host + "/user/supei/start_supei.php";
    public static final String supeiUrl = "https://" + host + "/user/supei/supei.php";
    public static final String setPrivacyUrl = "https://" + host + "/setting/setprivacy.php";
    public static final String dealSupeiUrl = "https://" + host + "/user/supei/deal_supei";
    public static final String quitSupeiUrl = "https://" + host + "/user/supei/quit_supei.php";
    public static final String supeiIndexTextUrl = "https://" + host + "/user/supei/supei_index_text";
    public static final String supeiGetNewIndexUrl = "https://" + host + "/user/supei/get_new_index";

    public static final String initUrl = "https://" + host + "/sys/init.php";
    public static final String initAbcUrl = "https://" + host + "/sys/init/abc.php";
    public static final String extGetNewUrl = "https://" + host + "/sys/ext/get_new.php";
    public static final String androidMenuUrl = "https://" + host + "/sys/ext/getAndroidMenu";
    public static final String uploadUrl = "https://" + host + "/user/upload.php";
    /**
     * The four face_detection addresses share one path prefix but are separate final fields.
     * Moving that prefix means editing each of them.
     */
    public static final String faceAnalyzeUrl = "https://" + host + "/user/face_detection/analyze";
    public static final String faceSignUrl = "https://" + host + "/user/face_detection/sign";
    public static final String faceUpdateImageUrl = "https://" + host + "/user/face_detection/update_img";
    public static final String faceCompareUrl = "https://" + host + "/user/face_detection/compare_face";
    public static final String loginFaceVerifyUrl = "https://" + host + "/user/face_detection/login_face_verify";
    /**
     * These we_chat scripts are reached through host, unlike the api.weixin.qq.com addresses
     * further down.
     */
    public static final String wechatApplyUrl = "https://" + host + "/user/we_chat/apply.php";
    public static final String wechatLookUpUrl = "https://" + host + "/user/we_chat/look_up.php";
    public static final String wechatCheckIdCardUrl = "https://" + host + "/user/we_chat/check_id_card.php";
    public static final String imageVideoUploadUrl = "https://" + host + "/user/upload/image_video.php";
    public static final String videoReviewUrl = "https://" + host + "/nearby/video_review";
    public static final String errorLogUploadUrl = "https://" + host + "/user/upload/err_log.php";
    public static final String putPacketsUrl = "https://" + host + "/user/putpackets.php";
    public static final String getCallUrl = "https://" + host + "/user/user_call_log/get_call";
    public static final String callLogNoticeTaskUrl = "https://" + host + "/user/user_call_log/notice_task";
    public static final String qingmiUrl = "https://" + host + "/user/qingmi";
    public static final String qingmiDeleteUrl = "https://" + host + "/user/qingmi/delete";
    public static final String meiliDescUrl = "https://" + host + "/user/meili_desc.php";
    public static final String caifuDescUrl = "https://" + host + "/user/caifu_desc.php";
    public static final String resetPasswordUrl = "https://" + host + "/user/login/reset_passwd.php";
    public static final String codeLoginUrl = "https://" + host + "/user/login/codelogin.php";
    public static final String menuExtensionUrl = "https://" + host + "/user/viewinfo/menu_extension";
    public static final String registerUrl = "https://" + host + "/user/register.php";
    public static final String randomNicknameUrl = "https://" + host + "/user/register/rand_nickname";
    public static final String verifyCodeUrl = "https://" + host + "/user/verifycode.php";
    public static final String loginUrl = "https://" + host + "/user/login.php";
    public static final String quickLoginUrl = "https://" + host + "/user/quicklogin.php";
    public static final String openIdLoginUrl = "https://" + host + "/user/openid_login.php";
    /**
     * The WeChat OAuth addresses are complete literals with no host part, so a change to host
     * never affects them. None carries a query string.
     */
    public static final String wechatAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String wechatUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo";
    public static final String wechatRefreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token";

    public static final String viewInfoUrl = "https://" + host + "/user/viewinfo.php";
    public static final String followListJsonUrl = "https://" + host + "/user/followlist/json.php";
    public static final String topUsersUrl = "https://" + host + "/user/topusers.php";
    /**
     * Holds exactly the same text as topUsersUrl, so a request made through either field goes to
     * the same path.
     */
    public static final String topUsersAltUrl = "https://" + host + "/user/topusers.php";
    public static final String funsListUrl = "https://" + host + "/user/funslist.php";
    public static final String followViewListUrl = "https://" + host + "/user/followlist/viewlist";

    public static final String logoutUrl = "https://" + host + "/user/logout.php";
    public static final String callLogsUrl = "https://" + host + "/user/call_logs.php";
    public static final String taskCenterUrl = "https://" + host + "/user/task_center.php";
    public static final String followListUrl = "https://" + host + "/user/followlist.php";
    public static final String blacklistUrl = "https://" + host + "/user/blacklist.php";
    public static final String fishingTokenUrl = "https://" + host + "/user/viewinfo/fishing_token";
    public static final String myGuardianUrl = "https://" + host + "/user/myguardian.php";
    public static final String getProfessionUrl = "https://" + host + "/user/viewinfo/get_profession";
    public static final String getLabelUrl = "https://" + host + "/user/viewinfo/get_label";
    public static final String addLabelUrl = "https://" + host + "/user/viewinfo/add_lebel";
    public static final String redPacketUrl = "https://" + host + "/user/getredpacket.php";
    public static final String redPacketDetailsUrl = "https://" + host + "/user/getredpacket/getpacketdetails.php";
    public static final String openRedPacketUrl = "https://" + host + "/user/getredpacket/openpacket.php";
    public static final String openBoxApiUrl = "https://" + host + "/user/box/openBoxApi";
    public static final String boxIsOpenUrl = "https://" + host + "/user/box/boxIsOpen";
    public static final String addFollowUrl = "https://" + host + "/user/addfollow.php";
    public static final String deleteFollowUrl = "https://" + host + "/user/delfollow.php";
    public static final String reportUrl = "https://" + host + "/nearby/report.php";
    public static final String blockedUrl = "https://" + host + "/nearby/blocked.php";
    public static final String unblockUrl = "https://" + host + "/nearby/unblock.php";
    public static final String accostUrl = "https://" + host + "/user/accost.php";
    public static final String accostReadSaveUrl = "https://" + host + "/user/accost/read_save.php";
    public static final String updateUrl = "https://" + host + "/user/update.php";
    public static final String sessionSendNoticeUrl = "https://" + host + "/video/session/send_notice.php";
    public static final String sessionCdrVerifyUrl = "https://" + host + "/video/session/cdr_verify.php";
    public static final String callNoIncomeUrl = "https://" + host + "/video/session/call_no_income.php";
    public static final String accostSayHelloListUrl = "https://" + host + "/user/accost/sayhello_list.php";
    public static final String accostSayHelloDeleteUrl = "https://" + host + "/user/accost/sayhello_delete.php";
    public static final String accostSayHelloAddUrl = "https://" + host + "/user/accost/sayhello_add.php";
    public static final String accostUpdateVideoUrl = "https://" + host + "/user/accost/update_video.php";
    public static final String guardHelpUrl = "https://" + host + "/user/guardhelp.php";
    public static final String guardDetailUrl = "https://" + host + "/user/guarddetail.php?userid=";
    public static final String guardQueryUrl = "https://" + host + "/user/guardquery.php";
    public static final String guardListUrl = "https://" + host + "/user/guardlist.php";
    public static final String medalsUrl = "https://" + host + "/user/medals.php";
    public static final String bannerUrl = "https://" + host + "/user/banner.php";
    /**
     * policyUrl points to a static .html page while privacyUrl goes to a .php script, although
     * both sit under /help.
     */
    public static final String policyUrl = "https://" + host + "/help/policy.html";
    public static final String privacyUrl = "https://" + host + "/help/privacy.php";
    /**
     * The dating_ addresses under /user form their own set for password reset, upload, album
     * photos and sending codes. They sit apart from the plain login and upload addresses above.
     */
    public static final String datingResetPasswordUrl = "https://" + host + "/user/dating_login/reset_passwd.php";
    public static final String datingUploadUrl = "https://" + host + "/user/dating_upload.php";
    public static final String datingAlbumPhotoSetUrl = "https://" + host + "/user/dating_album_photo/set.php";
    public static final String datingSendCodeUrl = "https://" + host + "/user/dating_sendcode.php";
    public static final String leaveAppRecommendUrl = "https://" + host + "/user/viewinfo/leave_app_recommend";


    /*
     * 俱乐部相关接口
     */
    public static final String getClubInfoUrl = "https://" + host + "/nearby/club/get_club_info.php";
    /**
     * The club addresses, starting with getClubInfoUrl above, all sit under /nearby/club. The one
     * exception is clubUrl, which is /nearby/club.php one level higher.
     */
    public static final String getClubSessionDataUrl = "https://" + host + "/nearby/club/club_session_data.php";
    public static final String getClubListUrl = "https://" + host + "/nearby/club/club_list.php";
    public static final String getClubRankUrl = "https://" + host + "/nearby/club/club_rank.php";
    public static final String getClubActiveUsersUrl = "https://" + host + "/nearby/club/active_users.php";
    public static final String chooseClubUrl = "https://" + host + "/nearby/club/choose_club.php";
    public static final String updateClubUrl = "https://" + host + "/nearby/club/update_club.php";
    public static final String disbandClubUrl = "https://" + host + "/nearby/club/disband_club.php";
    public static final String createClubUrl = "https://" + host + "/nearby/club/create_club.php";
    public static final String quitClubUrl = "https://" + host + "/nearby/club/quit_club.php";
    public static final String kickClubUrl = "https://" + host + "/nearby/club/kick_club.php";
    public static final String clubUrl = "https://" + host + "/nearby/club.php";
    public static final String getMemberListUrl = "https://" + host + "/nearby/club/get_member_list.php";
    public static final String clubAvOnOffUrl = "https://" + host + "/nearby/club/av_on_off.php";
    public static final String clubMemberBanUrl = "https://" + host + "/nearby/club/club_member_ban.php";
    public static final String clubUpdateNoticeUrl = "https://" + host + "/nearby/club/update_notice.php";
    public static final String clubViewNoticeUrl = "https://" + host + "/nearby/club/view_notice.php";
    public static final String clubMemberUnbindUrl = "https://" + host + "/nearby/club/club_member_unbind.php";
    public static final String clubSendUrl = "https://" + host + "/nearby/club/club_send.php";
    /**
     * quit_club2.php is a separate script from the quit_club.php that quitClubUrl uses, and both
     * fields remain available.
     */
    public static final String clubQuitV2Url = "https://" + host + "/nearby/club/quit_club2.php";
    public static final String clubInviteListUrl = "https://" + host + "/nearby/club/invite_list.php";
    public static final String inviteClubUrl = "https://" + host + "/nearby/club/invite_club.php";
    public static final String clubViewInviteUrl = "https://" + host + "/nearby/club/view_invite.php";
    public static final String clubConnectUrl = "https://" + host + "/nearby/club/club_connect.php";
    public static final String clubDisconnectUrl = "https://" + host + "/nearby/club/club_disconnect.php";
    public static final String clubGetPartyUrl = "https://" + host + "/nearby/club/get_party.php";
    public static final String clubLocationLockUrl = "https://" + host + "/nearby/club/location_lock.php";
    public static final String clubConnectAskUrl = "https://" + host + "/nearby/club/connect_ask.php";
    public static final String clubConnectApplysUrl = "https://" + host + "/nearby/club/connect_applys.php";
    public static final String clubDealAskUrl = "https://" + host + "/nearby/club/deal_ask.php";
    /**
     * cancel_ask has no .php suffix, unlike deal_ask and connect_ask just above, so its request
     * path differs in form from its siblings.
     */
    public static final String clubCancelAskUrl = "https://" + host + "/nearby/club/cancel_ask";


    /*
     * 动态相关
     */
    public static final String blogsUrl = "https://" + host + "/nearby/blogs.php";
    /**
     * The blog addresses, beginning with blogsUrl above, all hang off /nearby/blogs except
     * blogsUrl itself, which is the blogs.php script one level higher. Routes such as new_blogs,
     * blogs_banner, send_flowers and the two custom_tab paths omit the .php suffix.
     */
    public static final String newBlogsUrl = "https://" + host + "/nearby/blogs/new_blogs";
    public static final String blogsBannerUrl = "https://" + host + "/nearby/blogs/blogs_banner";
    public static final String blogDetailUrl = "https://" + host + "/nearby/blogs/detail.php";
    public static final String blogUploadUrl = "https://" + host + "/nearby/blogs/upload.php";
    public static final String blogAddUrl = "https://" + host + "/nearby/blogs/add.php";
    public static final String blogPraiseUrl = "https://" + host + "/nearby/blogs/praise.php";
    public static final String blogUnlockUrl = "https://" + host + "/nearby/blogs/unlock.php";
    public static final String blogDeleteUrl = "https://" + host + "/nearby/blogs/delete.php";
    public static final String blogCommentsUrl = "https://" + host + "/nearby/blogs/comments.php";
    public static final String blogNewCommentsUrl = "https://" + host + "/nearby/blogs/new_comments.php";
    public static final String blogAddCommentsUrl = "https://" + host + "/nearby/blogs/add_comments.php";
    public static final String blogSendFlowersUrl = "https://" + host + "/nearby/blogs/send_flowers";
    public static final String blogCustomTabUrl = "https://" + host + "/nearby/blogs/custom_tab";
    public static final String moreBlogCustomTabUrl = "https://" + host + "/nearby/blogs/more_custom_tab";


    /*
     * 安全员相关
     */
    public static final String securityMenuUrl = "https://" + host + "/nearby/securitymenu.php";
    /**
     * The security staff addresses, starting with securityMenuUrl above, pair each restriction
     * with its reversal under /nearby/securitystaff. freeze_user pairs with unfreeze_user, and
     * freeze_action with unfreeze_action.
     */
    public static final String securityStaffUrl = "https://" + host + "/nearby/securitystaff.php";
    public static final String securityAddUrl = "https://" + host + "/nearby/securitystaff/add.php";
    public static final String securityDeleteUrl = "https://" + host + "/nearby/securitystaff/del.php";
    public static final String securityWarningUrl = "https://" + host + "/nearby/securitystaff/warning.php";
    public static final String securityShutDownUrl = "https://" + host + "/nearby/securitystaff/shut_down.php";
    public static final String securityDisabledUrl = "https://" + host + "/nearby/securitystaff/disabled.php";
    public static final String securityKickoutUrl = "https://" + host + "/nearby/securitystaff/kickout.php";
    public static final String securityKickoutVoiceUrl = "https://" + host + "/nearby/securitystaff/kickout_voice.php";
    public static final String securityUnfreezeUserUrl = "https://" + host + "/nearby/securitystaff/unfreeze_user.php";
    public static final String securityUnfreezeActionUrl = "https://" + host + "/nearby/securitystaff/unfreeze_action.php";
    public static final String securityFreezeUserUrl = "https://" + host + "/nearby/securitystaff/freeze_user.php";
    public static final String securityFreezeActionUrl = "https://" + host + "/nearby/securitystaff/freeze_action.php";


    /*
     * 视频/语音聊天
     */
    public static final String videoVerifyUrl = "https://" + host + "/video/videoverify.php";
    /**
     * This group, beginning with videoVerifyUrl above, mixes several prefixes. Call and stream
     * scripts sit under /video, fee and general settings under /setting, full-screen scripts under
     * /nearby and gift scripts under /gift.
     */
    public static final String videoJoinUrl = "https://" + host + "/video/join.php";
    public static final String videoJoinAudioUrl = "https://" + host + "/video/joinaudio.php";
    public static final String videoSessionUrl = "https://" + host + "/video/session.php";
    /**
     * Each fee has a read address here and a write address (setvideofee, setaudiofee, setchatfee)
     * a few lines below, covering video, audio and text chat in the same order.
     */
    public static final String videoFeeRateUrl = "https://" + host + "/setting/videofeerate.php";
    public static final String audioFeeRateUrl = "https://" + host + "/setting/audiofeerate.php";
    public static final String chatFeeRateUrl = "https://" + host + "/setting/chatfeerate.php";
    public static final String fullscreenUrl = "https://" + host + "/nearby/fullscreen.php";
    public static final String fullscreenAvatarNotUrl = "https://" + host + "/nearby/fullscreen/avatar_not.php";
    public static final String fullscreenSayHelloUrl = "https://" + host + "/nearby/fullscreen/say_hello.php";
    public static final String streamUrl = "https://" + host + "/video/stream.php";
    public static final String setVideoFeeUrl = "https://" + host + "/setting/setvideofee.php";
    public static final String setAudioFeeUrl = "https://" + host + "/setting/setaudiofee.php";
    public static final String setChatFeeUrl = "https://" + host + "/setting/setchatfee.php";
    public static final String giftShopUrl = "https://" + host + "/gift/giftshop.php";
    public static final String userGiftUrl = "https://" + host + "/gift/usergift.php";
    public static final String getGiftsUrl = "https://" + host + "/gift/giftshop/getGifts.php";
    public static final String settingGetUrl = "https://" + host + "/setting/get.php";
    public static final String settingSetUrl = "https://" + host + "/setting/set.php";
    public static final String settingSetSayHelloUrl = "https://" + host + "/setting/setprivacy/set_say_hello";
    public static final String feedbackUrl = "https://" + host + "/setting/feedback.php";


    /*
     * 支付相关
     */
    public static final String orderUrl = "https://" + host + "/pay/order.php";
    /**
     * The payment addresses beginning with orderUrl above all live under /pay. Prepay requests go
     * one level deeper, under /pay/web_order.
     */
    public static final String prepayRequestUrl = "https://" + host + "/pay/web_order/prepay_request.php";
    public static final String payNotifyUrl = "https://" + host + "/pay/notify.php";
    public static final String quickListUrl = "https://" + host + "/pay/quicklist.php";


    /*
     * 支付相关
     */
    public static final String myAccountUrl = "https://" + host + "/pay/myaccount.php";
    /**
     * A second run of /pay addresses begins with myAccountUrl above. Shop and share scripts nest
     * one level deeper, under /pay/shop and /pay/share.
     */
    public static final String incomeUrl = "https://" + host + "/pay/income.php";
    public static final String webOrderUrl = "https://" + host + "/pay/web_order.php";
    public static final String payHistoryUrl = "https://" + host + "/pay/history.php";
    public static final String shopUrl = "https://" + host + "/pay/shop.php";
    public static final String openGoodsV2Url = "https://" + host + "/pay/shop/open_goods_v2";
    public static final String shopAdUrl = "https://" + host + "/pay/shop/shop_ad.php";
    /**
     * Holds exactly the same text as shopAdUrl, so both fields reach the same script.
     */
    public static final String shopAdAltUrl = "https://" + host + "/pay/shop/shop_ad.php";
    public static final String shareUrl = "https://" + host + "/pay/share.php";
    public static final String shareDescriptionUrl = "https://" + host + "/pay/share/description.php";
    public static final String withdrawUrl = "https://" + host + "/pay/withdraw.php";
    public static final String vipShopUrl = "https://" + host + "/pay/vipshop.php";
    /**
     * index_v2, like open_goods_v2 above, has no extension and sits one level down, under
     * /pay/nobility.
     */
    public static final String nobilityIndexUrl = "https://" + host + "/pay/nobility/index_v2";


    /*
     * 直播相关
     */
    public static final String liveUpJoinRoomUrl = "https://" + host + "/nearby/live/upjoinroom.php";
    /**
     * The live addresses, from liveUpJoinRoomUrl above, sit under /nearby/live. The exceptions are
     * livelist.php and liveroomrecommend.php, which sit directly under /nearby.
     */
    public static final String liveJoinRoomUrl = "https://" + host + "/nearby/live/joinroom.php";
    public static final String liveSessionDataUrl = "https://" + host + "/nearby/live/sessiondata.php";
    public static final String liveRoomRankUrl = "https://" + host + "/nearby/live/roomrank.php";
    public static final String liveConnectUrl = "https://" + host + "/nearby/live/connect.php";
    public static final String liveBanSpeakUrl = "https://" + host + "/nearby/live/ban_speak.php";
    public static final String liveLocationLockUrl = "https://" + host + "/nearby/live/location_lock.php";
    public static final String liveStartUrl = "https://" + host + "/nearby/live/start.php";
    public static final String liveEndBroadcastUrl = "https://" + host + "/nearby/live/endbroadcast.php";
    public static final String liveInitCheckUrl = "https://" + host + "/nearby/live/initcheck.php";
    public static final String liveListUrl = "https://" + host + "/nearby/livelist.php";
    public static final String liveToggleUrl = "https://" + host + "/nearby/live/toggle.php";
    public static final String liveOnlineUsersUrl = "https://" + host + "/nearby/live/onlineusers.php";

    public static final String liveRealNameAuthUrl = "https://" + host + "/nearby/live/realnameauth.php";
    public static final String liveRoomRecommendUrl = "https://" + host + "/nearby/liveroomrecommend.php";
    public static final String liveVideoRoomUrl = "https://" + host + "/nearby/live/video_room.php";
    public static final String liveVoiceRoomUrl = "https://" + host + "/nearby/live/live_voice_room.php";
    public static final String liveCancelVideoUrl = "https://" + host + "/nearby/live/cancel_video.php";
    public static final String liveSaveVoiceUrl = "https://" + host + "/nearby/live/save_voice.php";
    public static final String liveAddVoiceUrl = "https://" + host + "/nearby/live/add_voice.php";
    /**
     * The chatroom scripts have their own /nearby/chatroom prefix, separate from the /nearby/live
     * addresses. Only chatroomLiveSendUrl carries live in its name.
     */
    public static final String chatroomRoomsUrl = "https://" + host + "/nearby/chatroom/rooms.php";
    public static final String chatroomInitUrl = "https://" + host + "/nearby/chatroom/init.php";
    public static final String chatroomSendUrl = "https://" + host + "/nearby/chatroom/send.php";
    public static final String chatroomLiveSendUrl = "https://" + host + "/nearby/chatroom/live_send.php";


    /**
     * The chat request addresses sit under /nearby/chatrequest, apart from chatrequest.php itself
     * one level higher. send, get_notice and del_notice end in .php, while auto_send_msg,
     * one_click_reply and update_remark do not.
     */
    public static final String chatRequestUrl = "https://" + host + "/nearby/chatrequest.php";
    public static final String chatRequestSendUrl = "https://" + host + "/nearby/chatrequest/send.php";
    public static final String chatRequestGetNoticeUrl = "https://" + host + "/nearby/chatrequest/get_notice.php";
    public static final String chatRequestDelNoticeUrl = "https://" + host + "/nearby/chatrequest/del_notice.php";
    public static final String chatRequestAutoSendMsgUrl = "https://" + host + "/nearby/chatrequest/auto_send_msg";
    public static final String chatRequestOneClickReplyUrl = "https://" + host + "/nearby/chatrequest/one_click_reply";
    public static final String chatRequestUpdateRemarkUrl = "https://" + host + "/nearby/chatrequest/update_remark";
    /**
     * cdr.php sits at /video, while the other cdr addresses below it go one level deeper, under
     * /video/cdr. Only talk_clone among them keeps the .php suffix.
     */
    public static final String cdrUrl = "https://" + host + "/video/cdr.php";
    public static final String cdrGetTokenUrl = "https://" + host + "/video/cdr/get_token";
    public static final String cdrTalkCloneUrl = "https://" + host + "/video/cdr/talk_clone.php";
    public static final String cdrGetInvestUrl = "https://" + host + "/video/cdr/get_touzi";
    public static final String cdrCallNoFaceTipUrl = "https://" + host + "/video/cdr/call_no_face_tip";

    public static final String searchUrl = "https://" + host + "/nearby/search.php";
    public static final String searchIndexTopUrl = "https://" + host + "/nearby/search/index_top.php";
    /**
     * The follow, fans and unfollow scripts also exist under /user above with the same or similar
     * file names. For example, delfollow.php appears under both /user and /nearby, so only the
     * nearby prefix in the field name tells the two paths apart.
     */
    public static final String nearbyFollowListUrl = "https://" + host + "/nearby/followlist.php";
    public static final String nearbyFunsUrl = "https://" + host + "/nearby/funs.php";
    public static final String nearbyAddFollowUrl = "https://" + host + "/nearby/addfollow.php";
    public static final String nearbyDeleteFollowUrl = "https://" + host + "/nearby/delfollow.php";
    public static final String nearbyDeleteFunsUrl = "https://" + host + "/nearby/delfuns.php";

}
