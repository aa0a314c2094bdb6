/*
 * Holds the id and title of one music category, read only through getters.
 */
package com.evdeza.app.mvp.model.entity;

/**
 * A music category.
 */
public class MusicTypeEntity {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
