/*
 * String tags that EventBus posts and subscribers match on; AppIntentService posts true under
 * GET_NOTICE when a push arrives.
 */
package com.evdeza.app.app.utils;

public interface EventTag {

    String UPDATE_USER_INFO = "update_user_info";
    String UPDATE_TEST_LIST = "update_test_list";
    String ACT_APPLIED = "act_applied";

    String WRITE_ANS_END = "write_ans_end";
    String IPS_ANS_END = "ips_ans_end";

    String START_AUDIO_RECORD_MR = "start_audio_record_mr";
    String COMPLETE_AUDIO_RECORD_MR = "complete_audio_record_mr";


    String GET_NOTICE = "get_notice";


}
