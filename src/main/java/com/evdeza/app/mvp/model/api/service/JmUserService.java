package com.evdeza.app.mvp.model.api.service;

import com.evdeza.app.mvp.model.api.UrlConfig;
import com.evdeza.app.mvp.model.entity.BaseResponse;
import com.evdeza.app.mvp.model.entity.LoginEntity;
import com.evdeza.app.mvp.model.entity.UserInfoEntity;
import com.evdeza.app.mvp.model.req.BaseReq;
import com.evdeza.app.mvp.model.req.ChangePwdReq;
import com.evdeza.app.mvp.model.req.LoginReq;
import com.evdeza.app.mvp.model.req.SmsSendReq;
import com.evdeza.app.mvp.model.req.UserEditReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录相关接口
 */

public interface JmUserService {

    //发送短信
    @POST(UrlConfig.SMS_SEND)
    Observable<BaseResponse> smsSend(@Body SmsSendReq req);

    /**
     * 登陆
     *
     * @param req 登陆信息
     * @return 登陆结果
     */
    @POST(UrlConfig.LOGIN)
    Observable<BaseResponse<LoginEntity>> login(@Body LoginReq req);

    /**
     * logout sends a plain BaseReq as the request body rather than query parameters. Retrofit
     * throws on a null body, so a request object must be passed even when only the shared fields
     * are set. The raw BaseResponse result carries no typed payload.
     */
    @POST(UrlConfig.LOGOUT)
    Observable<BaseResponse> logout(@Body BaseReq req);

    /**
     * 获取用户信息
     *
     * @param platform  platform
     * @param timestamp timestamp
     * @param version   version
     * @param sign      sign
     * @return 用户信息
     */
    @GET(UrlConfig.GET_USER_INFO)
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(
            @Query("platform") int platform,
            @Query("timestamp") long timestamp,
            @Query("version") String version,
            @Query("sign") String sign);

    /**
     * 修改密码
     *
     * @param req 密码修改请求
     * @return 结果
     */
    @POST(UrlConfig.CHANGE_PWD)
    Observable<BaseResponse> changePwd(@Body ChangePwdReq req);

    /**
     * 修改用户信息
     *
     * @param req 需要修改的信息
     * @return 结果
     */
    @POST(UrlConfig.USER_EDIT_DO)
    Observable<BaseResponse> editUser(@Body UserEditReq req);
}
