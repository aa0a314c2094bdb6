/*
 * Holds the relative endpoint paths that JmService and JmUserService place in their Retrofit @GET
 * and @POST annotations. Fields of an interface are implicitly public static final String
 * constants, which lets them appear inside annotation values; a non-constant value would not
 * compile there.
 */
package com.evdeza.app.mvp.model.api;

public interface UrlConfig {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL carries.
     */
    String SMS_SEND = "/api/sms.send";
    String LOGIN = "/api/login.do";
    String LOGOUT = "/api/logout.do";
    String APP_INIT = "/api/app.init";
    String GET_USER_INFO = "/api/get.user.info";
    String CHANGE_PWD = "/api/user.change.password";
    String USER_EDIT_DO = "/api/user.edit.do";
    String GET_IPS_LIST_TYPE = "/api/get.ips.type";
    String GET_IPS_LIST = "/api/get.ips.list";
    String GET_IPS_INFO = "/api/get.ips.info";
    String IPS_ANSWER_DO = "/api/ips.answer.do";
    String GET_ACTIVITY_INFO = "/api/get.activity.info";
    String GET_ACTIVITY_LIST = "/api/get.activity.list";
    String DO_ACTIVITY_APPLY = "/api/activity.apply";
    String GET_MESSAGE_LIST = "/api/get.message.list";
    String GET_MESSAGE_INFO = "/api/get.message.info";
    String DO_USER_BIND_CID = "/api/user.bind.cid";
    String GET_READING_INFO = "/api/get.reading.info";
    String GET_READING_LIST = "/api/get.reading.list";
    String GET_READING_TYPE = "/api/get.reading.type";
    String GET_READING_SHARE_INFO = "/api/get.reading.share.info";
    String GET_MONTH_REPORT_STUDY = "/api/get.month.report.study";
    String GET_MONTH_REPORT_ACTIVITY = "/api/get.month.report.activity";
    String GET_MONTH_REPORT_COMMENT_LIST = "/api/get.month.report.comment.list";
    String MONTH_REPORT_FEEDBACK_DO = "/api/month.report.feedback.do";
    String GET_MUSIC_TYPE = "/api/get.music.type";
    String GET_MUSIC_LIST = "/api/get.music.list";
    String GET_VIDEO_LIST = "/api/get.video.list";
    String GET_MY_VOICE = "/api/get.my.voice";
    String READING_VOICE_DO = "/api/reading.voice.do";
    /**
     * Used by getNotice, whose response is parsed as NoticeNumEntity.
     */
    String GET_NOTICE_NUM = "/api/get.unread.count";
    String GET_GAME_LIST = "/api/game.get.list";
    String GET_GROWTH_LIST = "/api/get.growth.list";
    /**
     * Used by getGrowthCommentList for growth-circle comments; month-report comments use
     * GET_MONTH_REPORT_COMMENT_LIST instead.
     */
    String GET_COMMENT_LIST = "/api/get.growth.comment";
    String MONTH_GROWTH_FEEDBACK_DO = "/api/growth.comment";
    String GET_GROWTH_SHARE_RESULT = "/api/get.growth.share.info";
    String GET_WRITING_LIST = "/api/get.writing.list";
    String GET_WRITING_INFO = "/api/get.writing.info";
    String DO_WRITING_ANSWER = "/api/writing.answer.do";
}
