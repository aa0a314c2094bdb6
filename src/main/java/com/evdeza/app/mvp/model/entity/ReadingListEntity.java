package com.evdeza.app.mvp.model.entity;

import java.util.List;

/**
 * Page of picture books.
 */
public class ReadingListEntity extends BaseListResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A picture book. The screen pads the grid with new ListBean() rows, whose id 0 marks a filler.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
