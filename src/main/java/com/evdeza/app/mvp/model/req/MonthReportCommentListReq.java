package com.evdeza.app.mvp.model.req;

/**
 * Page of month-report comments of the month date.
 */
public class MonthReportCommentListReq extends BaseListReq {

    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
