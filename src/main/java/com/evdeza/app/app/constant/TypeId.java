/*
 * Integer type codes for share, answer, feedback and subject content; the groups reuse 1 to 3, so
 * compare codes only within one group.
 */
package com.evdeza.app.app.constant;

public interface TypeId {

    int ID_ENABLE_SHARE = 1;

    int ID_ANS_TYPE_TEXT = 1;
    int ID_ANS_TYPE_PIC = 2;
    int ID_ANS_TYPE_AUDIO = 3;

    int ID_FB_TYPE_TEXT = 1;
    int ID_FB_TYPE_PIC = 2;
    int ID_FB_TYPE_AUDIO = 3;
    int ID_FB_TYPE_VIDEO = 4;

    int ID_SUBJECT_TYPE_TEXT = 1;
    int ID_SUBJECT_TYPE_PIC = 2;
    int ID_SUBJECT_TYPE_AUDIO = 3;
}
