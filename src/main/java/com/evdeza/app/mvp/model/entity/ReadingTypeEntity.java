/*
 * Lists reading categories, each carrying only a display name, in a single list read through
 * getList.
 */
package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Reading categories.
 */
public class ReadingTypeEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
