package com.evdeza.app.mvp.model.api.service;

import com.evdeza.app.mvp.model.api.UrlConfig;
import com.evdeza.app.mvp.model.entity.ActInfoEntity;
import com.evdeza.app.mvp.model.entity.ActListEntity;
import com.evdeza.app.mvp.model.entity.AppInitEntity;
import com.evdeza.app.mvp.model.entity.BaseResponse;
import com.evdeza.app.mvp.model.entity.GameEntity;
import com.evdeza.app.mvp.model.entity.GfCircleEntity;
import com.evdeza.app.mvp.model.entity.GrowthCommentEntity;
import com.evdeza.app.mvp.model.entity.GrowthShareResutlEntity;
import com.evdeza.app.mvp.model.entity.HomeActCommentEntity;
import com.evdeza.app.mvp.model.entity.IpsInfoEntity;
import com.evdeza.app.mvp.model.entity.IpsListEntity;
import com.evdeza.app.mvp.model.entity.MrActivityEntity;
import com.evdeza.app.mvp.model.entity.MrStudyEntity;
import com.evdeza.app.mvp.model.entity.MsgEntity;
import com.evdeza.app.mvp.model.entity.MsgListEntity;
import com.evdeza.app.mvp.model.entity.MusicTypeEntity;
import com.evdeza.app.mvp.model.entity.MyVoiceEntity;
import com.evdeza.app.mvp.model.entity.NoticeNumEntity;
import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.evdeza.app.mvp.model.entity.ReadingInfoEntity;
import com.evdeza.app.mvp.model.entity.ReadingListEntity;
import com.evdeza.app.mvp.model.entity.ReadingTypeEntity;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.evdeza.app.mvp.model.entity.ShareInfoEntity;
import com.evdeza.app.mvp.model.entity.WriteInfoEntity;
import com.evdeza.app.mvp.model.req.ActivityInfoApplyReq;
import com.evdeza.app.mvp.model.req.IpsAnswerReq;
import com.evdeza.app.mvp.model.req.MrFeedbackReq;
import com.evdeza.app.mvp.model.req.ReadingVoiceReq;
import com.evdeza.app.mvp.model.req.UserBindCidReq;
import com.evdeza.app.mvp.model.req.WriteAnsReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * app相关接口
 */
public interface JmService {

    @GET(UrlConfig.APP_INIT)
    Observable<BaseResponse<AppInitEntity>> appInit(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign);

    /**
     * The method is named getNotice, but GET_NOTICE_NUM points at the unread-count path. Only the
     * four shared parameters are sent, so nothing here selects a page or an id.
     */
    @GET(UrlConfig.GET_NOTICE_NUM)
    Observable<BaseResponse<NoticeNumEntity>> getNotice(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign);

    /**
     * 智力测试题
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @param type      测试题型
     * @return 测试题列表
     */
    @GET(UrlConfig.GET_IPS_LIST)
    Observable<BaseResponse<QuestionNumListEntity>> getIps(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("type") int type);

    /**
     * 获取测试列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 测试信息列表
     */
    @GET(UrlConfig.GET_IPS_LIST_TYPE)
    Observable<BaseResponse<IpsListEntity>> getIpsTypeList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page);

    /**
     * 获取精准测试题和回答结果
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        测试id
     * @return 测试结果
     */
    @GET(UrlConfig.GET_IPS_INFO)
    Observable<BaseResponse<IpsInfoEntity>> getIpsInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id);

    /**
     * 回复测试
     *
     * @param req 回答内容
     * @return 普通返回体
     */
    @POST(UrlConfig.IPS_ANSWER_DO)
    Observable<BaseResponse> doIpsAnswer(@Body IpsAnswerReq req);

    /**
     * 获取活动信息
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        活动id
     * @return 活动信息
     */
    @GET(UrlConfig.GET_ACTIVITY_INFO)
    Observable<BaseResponse<ActInfoEntity>> getActivityInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id);

    /**
     * page is a primitive int, so it is always sent, including 0 or a negative value. No default
     * or lower bound is applied here, and the server receives exactly the value passed.
     */
    @GET(UrlConfig.GET_ACTIVITY_LIST)
    Observable<BaseResponse<ActListEntity>> getActivityList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 回复活动
     *
     * @param req 参加活动请求
     * @return 普通返回体
     */
    @POST(UrlConfig.DO_ACTIVITY_APPLY)
    Observable<BaseResponse> doActivityApply(@Body ActivityInfoApplyReq req);

    /**
     * 消息列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 消息列表
     */
    @GET(UrlConfig.GET_MESSAGE_LIST)
    Observable<BaseResponse<MsgListEntity>> getMsgList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page);

    /**
     * 消息详情
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        消息id
     * @return 结果
     */
    @GET(UrlConfig.GET_MESSAGE_INFO)
    Observable<BaseResponse<MsgEntity>> getMessageInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id
    );

    /**
     * 绑定设备id
     *
     * @param req 设备id
     * @return 结果
     */
    @POST(UrlConfig.DO_USER_BIND_CID)
    Observable<BaseResponse> doUserBindCid(@Body UserBindCidReq req);

    /**
     * 获取阅读详情
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        阅读id
     * @return 结果
     */
    @GET(UrlConfig.GET_READING_INFO)
    Observable<BaseResponse<ReadingInfoEntity>> getReadingInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id
    );

    /**
     * 获取阅读分类
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 结果
     */
    @GET(UrlConfig.GET_READING_TYPE)
    Observable<BaseResponse<ReadingTypeEntity>> getReadingType(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 获取阅读列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @param typeId    阅读分类id
     * @return 结果
     */
    @GET(UrlConfig.GET_READING_LIST)
    Observable<BaseResponse<ReadingListEntity>> getReadingList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("typeId") int typeId
    );

    /**
     * 获取阅读分享数据
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        阅读id
     * @return 结果内容
     */
    @GET(UrlConfig.GET_READING_SHARE_INFO)
    Observable<BaseResponse<ShareInfoEntity>> getReadingShareInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id
    );

    /**
     * 获取月报学习状态
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param date      日期 Y-m
     * @return 结果
     */
    @GET(UrlConfig.GET_MONTH_REPORT_STUDY)
    Observable<BaseResponse<MrStudyEntity>> getMonthReportStudy(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("date") String date
    );

    /**
     * 获取月报学校动态
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param date      日期 Y-m
     * @return 学校动态
     */
    @GET(UrlConfig.GET_MONTH_REPORT_ACTIVITY)
    Observable<BaseResponse<MrActivityEntity>> getMonthReportActivity(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("date") String date
    );

    /**
     * 获取月报评论列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param date      月份 格式Y-m
     * @param page      page
     * @return 评论列表
     */
    @GET(UrlConfig.GET_MONTH_REPORT_COMMENT_LIST)
    Observable<BaseResponse<HomeActCommentEntity>> getMonthReportCommentList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("date") String date,
            @Query("page") int page
    );

    /**
     * 提交月报评论
     *
     * @param req 评论内容
     * @return 提交结果
     */
    @POST(UrlConfig.MONTH_REPORT_FEEDBACK_DO)
    Observable<BaseResponse> doFeedback(@Body MrFeedbackReq req);

    /**
     * 获取音乐文件类型
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 结果
     */
    @GET(UrlConfig.GET_MUSIC_TYPE)
    Observable<BaseResponse<List<MusicTypeEntity>>> getMusicType(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 获取音乐列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @param typeId    分类id
     * @return 音乐列表
     */
    @GET(UrlConfig.GET_MUSIC_LIST)
    Observable<BaseResponse<RmShowListEntity>> getMusicList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page,
            @Query("typeId") int typeId
    );

    /**
     * 获取视频列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 视频列表
     */
    @GET(UrlConfig.GET_VIDEO_LIST)
    Observable<BaseResponse<RmShowListEntity>> getRmShowList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 获取我的音频
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 结果
     */
    @GET(UrlConfig.GET_MY_VOICE)
    Observable<BaseResponse<MyVoiceEntity>> getMyVoice(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 录音
     *
     * @param req 请求参数
     * @return 结果
     */
    @POST(UrlConfig.READING_VOICE_DO)
    Observable<BaseResponse> doReadingVoice(@Body ReadingVoiceReq req);

    /**
     * 获取游戏列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @return 游戏列表
     */
    @GET(UrlConfig.GET_GAME_LIST)
    Observable<BaseResponse<List<GameEntity.GameListEntity>>> getGameList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign
    );

    /**
     * 获取成长圈列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 成长圈列表
     */
    @GET(UrlConfig.GET_GROWTH_LIST)
    Observable<BaseResponse<GfCircleEntity>> getGrowthList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 获取成长圈评论列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        成长id
     * @param page      page
     * @return 评论列表
     */
    @GET(UrlConfig.GET_COMMENT_LIST)
    Observable<BaseResponse<GrowthCommentEntity.DataBean>> getGrowthCommentList(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id,
            @Query("page") int page
    );

    /**
     * 提交成长圈评论
     *
     * @param req 提交请求
     * @return 提交结果
     */
    @POST(UrlConfig.MONTH_GROWTH_FEEDBACK_DO)
    Observable<BaseResponse> doGrowthFeedback(@Body MrFeedbackReq req);

    /**
     * 获取成长圈分享结果
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        成长id
     * @param commentId 评论id
     * @return 分享结果
     */
    @GET(UrlConfig.GET_GROWTH_SHARE_RESULT)
    Observable<BaseResponse<GrowthShareResutlEntity.DataBean>>
    getGrowthShareResult(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id,
            @Query("commentId") int commentId
    );

    /**
     * 获取写作列表
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param page      page
     * @return 写作列表
     */
    @GET(UrlConfig.GET_WRITING_LIST)
    Observable<BaseResponse<QuestionNumListEntity>> getWrite(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("page") int page
    );

    /**
     * 获取写作主题详情
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @param id        写作id
     * @return 写作详情
     */
    @GET(UrlConfig.GET_WRITING_INFO)
    Observable<BaseResponse<WriteInfoEntity>> getWriteInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign,
            @Query("id") int id
    );

    /**
     * 写作回答
     *
     * @param req 回答请求
     * @return 提交结果
     */
    @POST(UrlConfig.DO_WRITING_ANSWER)
    Observable<BaseResponse> doWriteAnswer(@Body WriteAnsReq req);
}
