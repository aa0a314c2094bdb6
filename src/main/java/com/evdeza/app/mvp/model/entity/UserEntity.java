/*
 * Holds the logged-in user's profile and progress figures, including names, mobile, avatar, test
 * level, finished and total periods, and stars. It has only getters, so a changed user means a new
 * object.
 */
package com.evdeza.app.mvp.model.entity;

/**
 * The logged-in user. Also cached as JSON in SharedPreferences by UserHelper.
 */
public class UserEntity {

    private int id;
    private String name;
    private String ename;
    private String mobile;
    private String avatar;
    /**
     * These counters are plain ints, returned unchanged. No range is checked, and nothing ties
     * finishPeriod to totalPeriod.
     */
    private int ipsLevel;
    private int finishPeriod;
    private int totalPeriod;
    private int star;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEname() {
        return ename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIpsLevel() {
        return ipsLevel;
    }

    public int getFinishPeriod() {
        return finishPeriod;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public int getStar() {
        return star;
    }
}
