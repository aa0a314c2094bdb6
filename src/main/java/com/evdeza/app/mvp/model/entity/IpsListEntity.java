package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Page of test chapters.
 */
public class IpsListEntity extends BaseListResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A chapter: name, star rating earned, and whether it is still locked.
     */
    public static class ListBean {

        private int id;
        private String name;
        private float star;
        private boolean lock;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public float getStar() {
            return star;
        }

        public boolean isLock() {
            return lock;
        }
    }
}
