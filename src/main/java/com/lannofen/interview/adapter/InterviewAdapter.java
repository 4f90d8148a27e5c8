/*
 * Lists InterviewBean items in item_interview rows. When BaseQuickAdapter binds a position, the
 * question goes into the title view and the answer into the content view.
 */
package com.lannofen.interview.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.interview.R;
import com.lannofen.interview.bean.InterviewBean;

import java.util.List;

public class InterviewAdapter extends BaseQuickAdapter<InterviewBean, BaseViewHolder> {

    public InterviewAdapter(List<InterviewBean> data) {
        super(R.layout.item_interview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InterviewBean item) {
        // Both setText calls run for every bind, so a reused row shows only the current item's
        // question and answer.
        holder.setText(R.id.tv_title, item.getInterviewQuestion());
        holder.setText(R.id.tv_content, item.getInterviewAnswer());
    }
}
