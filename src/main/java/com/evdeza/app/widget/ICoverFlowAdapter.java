/*
 * Adapter-style contract for a cover-flow widget: item count, the item and id for each position, a
 * view per position, and a getData call taking a view and a position.
 */
package com.evdeza.app.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ICoverFlowAdapter {


    /**
     * 获取数据量
     */
    int getCount();

    /**
     * 获取每项的数据
     */
    Object getItem(int position);

    /**
     * 获取项Id
     */
    long getItemId(int position);

    /**
     * 获取一项View;
     */
    View getView(int position, View convertView, ViewGroup parent);

    void getData(View convertView, int position);
}
