/*
 * Supplies the "mine" screen's menu as seven text-only MineBean entries built from hard-coded
 * strings, with no network call.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.bean.MineBean;
import com.lannofen.interview.mvp.view.IMineView;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<IMineView> {


    public void requestUserInfo() {

    }

    public List<MineBean> getMineBeans() {
        List<MineBean> mineBeans = new ArrayList<>();
        MineBean mineBean = new MineBean();
        mineBean.setText("面试攻略");
        // Every entry is a new MineBean; the variables are only reassigned after each add, so each
        // list slot holds its own object.
        MineBean mineBeanTemp = new MineBean();
        mineBeanTemp.setText("我的收藏");
        mineBeans.add(mineBean);
        mineBeans.add(mineBeanTemp);

        mineBean = new MineBean();
        mineBean.setText("用户协议");
        mineBeanTemp = new MineBean();
        mineBeanTemp.setText("隐私政策");
        mineBeans.add(mineBean);
        mineBeans.add(mineBeanTemp);

        mineBean = new MineBean();
        mineBean.setText("常见问题");
        mineBeanTemp = new MineBean();
        mineBeanTemp.setText("相关设置");
        MineBean mineBeanTemp1 = new MineBean();
        mineBeanTemp1.setText("关于我们");
        // The seven entries come back in the order they are added here.
        mineBeans.add(mineBean);
        mineBeans.add(mineBeanTemp);
        mineBeans.add(mineBeanTemp1);
        return mineBeans;
    }
}
