/*
 * Supplies the home screen's category list from hard-coded data with no network call. It builds
 * four CategoryBean entries, each with a string id, a display name and a drawable resource, and
 * returns them in the order they were added, which is the order callers receive.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.R;
import com.lannofen.interview.bean.CategoryBean;
import com.lannofen.interview.mvp.view.IMainView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<IMainView> {

    public List<CategoryBean> getCategoryBeans() {
        List<CategoryBean> categoryBeans = new ArrayList<>();
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setCategoryId("0001");
        categoryBean.setCategoryName("Android");
        categoryBean.setResId(R.drawable.icon_category_android);
        categoryBeans.add(categoryBean);

        // A new bean is created before each entry, because reusing the previous object would make
        // every list slot refer to the same, last-written category.
        categoryBean = new CategoryBean();
        categoryBean.setCategoryId("0002");
        categoryBean.setCategoryName("IOS");
        categoryBean.setResId(R.drawable.icon_category_ios);
        categoryBeans.add(categoryBean);

        categoryBean = new CategoryBean();
        categoryBean.setCategoryId("0003");
        categoryBean.setCategoryName("微信小程序");
        categoryBean.setResId(R.drawable.icon_category_mini);
        categoryBeans.add(categoryBean);

        categoryBean = new CategoryBean();
        categoryBean.setCategoryId("0004");
        categoryBean.setCategoryName("Flutter");
        categoryBean.setResId(R.drawable.icon_category_flutter);
        categoryBeans.add(categoryBean);
        return categoryBeans;
    }
}
