/*
 * Home screen that lists question categories in a two-column grid. init takes the category list
 * straight from the presenter's return value and hands it to the adapter, and it adds divider
 * lines between the cells. A tapped category opens InterviewActivity with that category's id and
 * name as extras.
 */
package com.lannofen.interview.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannofen.interview.R;
import com.lannofen.interview.activity.InterviewActivity;
import com.lannofen.interview.adapter.HomeAdapter;
import com.lannofen.interview.base.BaseMvpFragment;
import com.lannofen.interview.bean.CategoryBean;
import com.lannofen.interview.mvp.presenter.HomePresenter;
import com.lannofen.interview.mvp.view.IMainView;
import com.lannofen.interview.widget.GridItemDecoration;

import java.util.List;

/**
 * describe：首页
 */

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements IMainView {
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<CategoryBean> categoryBeans;
    private HomeAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        categoryBeans = presenter.getCategoryBeans();
        adapter = new HomeAdapter(categoryBeans);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes categoryBeans directly, which matches because this adapter is
            // given no header view.
            CategoryBean bean = categoryBeans.get(position);
            Intent intent = new Intent(getContext(), InterviewActivity.class);
            intent.putExtra("categoryId", bean.getCategoryId());
            intent.putExtra("categoryName", bean.getCategoryName());
            startActivity(intent);
        });

        // 分割线
        GridItemDecoration divider = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.common_divider_width)
                .setVerticalSpan(R.dimen.common_divider_width)
                .setColorResource(R.color.colorDivider)
                .setShowLastLine(true)
                .build();
        rv.addItemDecoration(divider);

        // GridLayoutManager extends LinearLayoutManager, so it fits this variable; a span count of
        // 2 means five categories fill three rows, and the last row has one empty cell.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

    }

}
