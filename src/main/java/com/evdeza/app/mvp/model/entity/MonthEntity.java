package com.evdeza.app.mvp.model.entity;

/**
 * A month of the month picker: its number, display name and two-digit code ("01".."12").
 */
public class MonthEntity {

    private int month;
    private String name;
    private String num;

    public MonthEntity(int month, String name, String num) {
        this.month = month;
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
