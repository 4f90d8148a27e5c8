/*
 * Binds each CategoryBean to an item_home row. BaseQuickAdapter inflates that layout and calls
 * convert for each position, which sets the title text and the icon.
 */
package com.lannofen.interview.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.interview.R;
import com.lannofen.interview.bean.CategoryBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public HomeAdapter(List<CategoryBean> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryBean item) {
        holder.setText(R.id.tv_title, item.getCategoryName());
        // getResId must return a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.setImageResource(R.id.iv_icon, item.getResId());
    }
}
