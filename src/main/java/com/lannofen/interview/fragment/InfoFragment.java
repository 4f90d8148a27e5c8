/*
 * Paged article feed. init asks the presenter for data, sets up a vertical list with dividers and
 * turns on load-more, so reaching the end of the list asks for more. Results arrive through
 * setInfoBeans, and the loadMore callbacks pass the paging state to the adapter. A tapped item
 * opens InterviewDetailActivity with its title and content.
 */
package com.lannofen.interview.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannofen.interview.R;
import com.lannofen.interview.activity.InterviewDetailActivity;
import com.lannofen.interview.adapter.InfoAdapter;
import com.lannofen.interview.base.BaseMvpFragment;
import com.lannofen.interview.bean.InfoBean;
import com.lannofen.interview.mvp.presenter.InfoPresenter;
import com.lannofen.interview.mvp.view.IInfoView;
import com.lannofen.interview.widget.DividerItemDecoration;
import com.lannofen.interview.widget.loading.LoadingMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：看点
 */

public class InfoFragment extends BaseMvpFragment<InfoPresenter> implements IInfoView {
    @BindView(R.id.rv)
    RecyclerView rv;
    private InfoAdapter adapter;
    private List<InfoBean> infoBeans = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_info;
    }

    @Override
    protected void init() {

        // setInfoBeans uses adapter, so the result must be delivered after the adapter below has
        // been created.
        presenter.getInfos();

        // 分割线
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.common_divider_width)
                .setColorResource(R.color.colorDivider)
                .build();
        rv.addItemDecoration(divider);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new InfoAdapter(infoBeans);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The field is read at click time, so the lookup follows whichever list setInfoBeans
            // last installed.
            InfoBean bean = infoBeans.get(position);
            Intent intent = new Intent(getContext(), InterviewDetailActivity.class);
            intent.putExtra("interviewQuestion", bean.getInfoTitle());
            intent.putExtra("interviewAnswer", bean.getInfoContent());
            startActivity(intent);
        });
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadingMoreView());
        // Each time the list is scrolled to its end while load-more is enabled, the presenter is
        // asked again, and the result comes back through setInfoBeans.
        adapter.setOnLoadMoreListener(() -> {
            presenter.getInfos();
        }, rv);
        rv.setAdapter(adapter);
    }

    @Override
    public void setInfoBeans(List<InfoBean> beans) {
        // The first non-empty result replaces the list with the caller's own list object, and
        // later results are appended to it. Two pages of 10 give 20 items. An empty first result
        // leaves the list empty, so the next result replaces it again.
        if (infoBeans.isEmpty()) {
            infoBeans = beans;
        } else {
            infoBeans.addAll(beans);
        }
        adapter.setNewData(infoBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        presenter.getInfos();
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadMoreFail();
    }
}
