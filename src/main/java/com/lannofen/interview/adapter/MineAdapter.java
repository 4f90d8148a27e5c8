/*
 * Renders MineBean labels into item_mine rows. The label text alone decides whether the two views
 * v and v_top_line are shown for that row.
 */
package com.lannofen.interview.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.interview.R;
import com.lannofen.interview.bean.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineBean item) {
        holder.setText(R.id.tv_title, item.getText());
        // Matching is by exact label text, so a changed label no longer gets its view. Each branch
        // sets visibility both ways because rows are recycled.
        if ("面试攻略".equals(item.getText())
                || "用户协议".equals(item.getText())
                || "常见问题".equals(item.getText())) {
            holder.setVisible(R.id.v, true);
        } else {
            holder.setVisible(R.id.v, false);
        }

        // This set of labels is checked on its own, and a label in neither set hides both views.
        if ("我的收藏".equals(item.getText())
                || "隐私政策".equals(item.getText())
                || "相关设置".equals(item.getText())
                || "关于我们".equals(item.getText())) {
            holder.setVisible(R.id.v_top_line, true);
        } else {
            holder.setVisible(R.id.v_top_line, false);
        }
    }
}
