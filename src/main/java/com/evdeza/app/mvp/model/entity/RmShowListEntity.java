/*
 * Holds one page of media items, each with a title, cover, URL and type. Items are Parcelable so a
 * player screen can receive one. The Parcel constructor mirrors writeToParcel field for field, and
 * CREATOR rebuilds items from the parcel.
 */
package com.evdeza.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page of media (music or video).
 */
public class RmShowListEntity extends BaseListResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A media item; type 2 is audio, anything else video. Parcelable because the players receive
     * it as an intent extra.
     */
    public static class ListBean implements Parcelable {

        private String title;
        private String cover;
        private String url;
        private int type;

        /**
         * The read order must match writeToParcel: three strings, then the int type. Swapping
         * title and cover on one side only would silently exchange their values.
         */
        protected ListBean(Parcel in) {
            // writeString and readString both handle null, so a missing title, cover or url comes
            // back as null rather than failing.
            title = in.readString();
            cover = in.readString();
            url = in.readString();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(cover);
            dest.writeString(url);
            dest.writeInt(type);
        }

        /**
         * 0 tells Android that no file descriptors are inside.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The required static CREATOR field, used to rebuild a ListBean from a parcel or to
         * allocate an array of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
