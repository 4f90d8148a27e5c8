/*
 * Hosts three tab fragments in fl_content and switches among them from the rg_tab radio group. The
 * home tab is shown at start, and the presenter is asked to record a statistic.
 */
package com.lannofen.interview.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lannofen.interview.R;
import com.lannofen.interview.base.BaseMvpActivity;
import com.lannofen.interview.fragment.HomeFragment;
import com.lannofen.interview.fragment.InfoFragment;
import com.lannofen.interview.fragment.MineFragment;
import com.lannofen.interview.mvp.presenter.MainPresenter;
import com.lannofen.interview.mvp.view.IMainView;

/**
 * describe：主页，三个标签：首页、看点、我的
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements IMainView {

    /**
     * Created once with the activity; index i belongs to the i-th child of rg_tab.
     */
    private final Fragment[] fragments = {new HomeFragment(), new InfoFragment(), new MineFragment()};

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        // The checked button's position among all the group's children is the fragment index, so
        // the buttons must be direct children in fragment order; any other child placed before
        // them would shift the index.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        showTab(0);
        presenter.addStatistics();
    }

    /**
     * A tab's fragment is added the first time it is shown and kept after that.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Fragments not yet added to the manager are skipped, since there is nothing to hide.
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Example: showTab(0) adds Home. showTab(2) hides Home and adds Mine. showTab(0) then
        // hides Home and Mine and shows Home again, which ends up visible.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_content, fragments[index]);
        }
        // commit applies these changes asynchronously on the main thread.
        transaction.commit();
    }
}
