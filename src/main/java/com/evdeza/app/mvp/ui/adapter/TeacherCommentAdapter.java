/*
 * Shows a list of plain reply strings, one per teacher-reply row, setting each string as given as
 * the text of the tvreply view.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;

import java.util.List;

/**
 * Description: TeacherCommentAdapter
 */
public class TeacherCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TeacherCommentAdapter(@Nullable List<String> data) {
        super(R.layout.jm_item_teacher_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvreply = helper.getView(R.id.tvreply);
        tvreply.setText(item);
    }
}
