/*
 * Holds one page of questions, each with an id, a number, an answered flag and a star score.
 * Parcelable lets the rows travel between screens. The Parcel constructor and writeToParcel must
 * stay in step, and CREATOR is how Android rebuilds each row on the receiving side.
 */
package com.evdeza.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page of questions (tests and writing topics).
 */
public class QuestionNumListEntity extends BaseListResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A question. Parcelable because the answer page receives the whole list as an intent extra.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private int number;
        private boolean hasAnswer;
        private float star;

        /**
         * Fields are read in exactly the order writeToParcel writes them: int, int, byte, float.
         * Reordering or adding a field on one side only shifts every later value.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            number = in.readInt();
            // Parcel has no boolean read here, so hasAnswer travels as a byte. For example, true
            // is written as 1 and read back as 1 != 0, which is true.
            hasAnswer = in.readByte() != 0;
            star = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(number);
            dest.writeByte((byte) (hasAnswer ? 1 : 0));
            dest.writeFloat(star);
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this static CREATOR field. Without it, reading a ListBean or an
         * array of them from an intent extra fails.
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

        public int getNumber() {
            return number;
        }

        public boolean isHasAnswer() {
            return hasAnswer;
        }

        public float getStar() {
            return star;
        }
    }
}
