/*
 * Holds one page of growth-circle posts and inherits the next page number and end flag from
 * BaseListResp. Each post is a ListBean that can pass through a Parcel: writeToParcel writes its
 * eight fields in a fixed order, the protected constructor reads them back in that same order, and
 * CREATOR calls that constructor.
 */
package com.evdeza.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page of growth-circle posts.
 */
public class GfCircleEntity extends BaseListResp {

    /**
     * Stays null when the answer carries no list, because nothing here fills in a default.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post. Parcelable because the comment page receives it as an intent extra.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String teacherAvatar;
        private String teacherName;
        private String title;
        private String time;
        private int commentCount;
        private String video;
        private List<String> contents;

        /**
         * Reads must follow writeToParcel exactly. Swapping two readString calls would silently
         * put, for example, the title into teacherAvatar, and moving an int past a String would
         * misread every field after it.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            teacherAvatar = in.readString();
            teacherName = in.readString();
            title = in.readString();
            time = in.readString();
            commentCount = in.readInt();
            video = in.readString();
            // createStringArrayList returns null when a null list was written, so a null contents
            // survives the round trip unchanged.
            contents = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(teacherAvatar);
            dest.writeString(teacherName);
            dest.writeString(title);
            dest.writeString(time);
            dest.writeInt(commentCount);
            dest.writeString(video);
            dest.writeStringList(contents);
        }

        @Override
        public int describeContents() {
            // Nothing here writes file descriptors, so there are no content flags to report.
            return 0;
        }

        /**
         * Parcelable needs a static field with exactly this name; the framework uses it to rebuild
         * a post from an intent extra.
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

        public int getId() {
            return id;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getVideo() {
            return video;
        }

        /**
         * Picture URLs; the adapters read its size, so the server sends [] when there are none.
         */
        public List<String> getContents() {
            return contents;
        }
    }
}
