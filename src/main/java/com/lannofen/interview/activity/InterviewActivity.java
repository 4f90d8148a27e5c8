/*
 * Shows one category's questions as a paged list and opens a question's detail on a tap. init
 * reads categoryId and categoryName from the intent, asks the presenter for data and builds the
 * list. The presenter answers through the IInterviewView methods: setInterviewBeans adds rows, and
 * the loadMore methods set the footer row. First load, load-more and refresh all make the same
 * getInterviews(categoryId) call with no page number, so which page comes back is decided outside
 * this class.
 */
package com.lannofen.interview.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannofen.interview.R;
import com.lannofen.interview.adapter.InterviewAdapter;
import com.lannofen.interview.base.BaseMvpActivity;
import com.lannofen.interview.bean.InterviewBean;
import com.lannofen.interview.mvp.presenter.InterviewPresenter;
import com.lannofen.interview.mvp.view.IInterviewView;
import com.lannofen.interview.widget.DividerItemDecoration;
import com.lannofen.interview.widget.loading.LoadingMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：一个分类的面试题
 */
public class InterviewActivity extends BaseMvpActivity<InterviewPresenter> implements IInterviewView {

    private String categoryId;
    private InterviewAdapter adapter;
    private List<InterviewBean> interviewBeans = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_interview;
    }

    @Override
    protected void init() {
        categoryId = getIntent().getStringExtra("categoryId");
        setTitle(getIntent().getStringExtra("categoryName"));
        // setInterviewBeans uses adapter, which is assigned further down, so this answer must not
        // arrive before init returns.
        presenter.getInterviews(categoryId);

        RecyclerView rv = findViewById(R.id.rv);
        rv.addItemDecoration(new DividerItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.common_divider_width)
                .setColorResource(R.color.colorDivider)
                .build());
        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new InterviewAdapter(interviewBeans);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the field when the tap happens, so it indexes the list the adapter holds after
            // setInterviewBeans has swapped it.
            InterviewBean bean = interviewBeans.get(position);
            Intent intent = new Intent(this, InterviewDetailActivity.class);
            intent.putExtra("interviewQuestion", bean.getInterviewQuestion());
            intent.putExtra("interviewAnswer", bean.getInterviewAnswer());
            startActivity(intent);
        });
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadingMoreView());
        // Load-more asks for the same category again; the footer calls this when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(() -> presenter.getInterviews(categoryId), rv);
        rv.setAdapter(adapter);
    }

    @Override
    public void setInterviewBeans(List<InterviewBean> beans) {
        // The first answer replaces the field with the presenter's list, and later answers append
        // to it. For example, 10 beans and then 2 give 12 rows. An empty first answer leaves the
        // list empty, so the next answer replaces it too.
        if (interviewBeans.isEmpty()) {
            interviewBeans = beans;
        } else {
            interviewBeans.addAll(beans);
        }
        adapter.setNewData(interviewBeans);
    }

    @Override
    public void refresh() {
        presenter.getInterviews(categoryId);
    }

    @Override
    public void loadMoreComplete() {
        // The page has arrived and more may follow.
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // No more pages: the footer shows the end row and load-more stops.
        adapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        // The footer shows the failure row, and a tap on it asks again.
        adapter.loadMoreFail();
    }
}
