/*
 * Request adding a date string to BaseReq; its format is not checked here.
 */
package com.evdeza.app.mvp.model.req;

public class MonthReportInfoReq extends BaseReq {

    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
