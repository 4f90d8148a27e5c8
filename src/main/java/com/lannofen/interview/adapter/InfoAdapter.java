/*
 * Shows InfoBean items in item_info rows, filling the title and content text views from the bean
 * each time a row is bound.
 */
package com.lannofen.interview.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.interview.R;
import com.lannofen.interview.bean.InfoBean;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> {

    public InfoAdapter(List<InfoBean> data) {
        super(R.layout.item_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InfoBean item) {
        // Both texts are set on every convert call, so a recycled row never keeps the previous
        // item's text.
        holder.setText(R.id.tv_title, item.getInfoTitle());
        holder.setText(R.id.tv_content, item.getInfoContent());
    }
}
