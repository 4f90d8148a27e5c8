/*
 * Profile screen: a list of link entries under a header that shows either the signed-in user or a
 * sign-in prompt. init builds the adapter from the presenter's items, inflates the header, keeps
 * its views and maps three entries to web pages. Each onResume redraws the header from the User
 * singleton and, for a signed-in user, asks the presenter for user info. resetLogin also
 * implements IMineView, so it can be called again from that side.
 */
package com.lannofen.interview.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.interview.R;
import com.lannofen.interview.activity.WebActivity;
import com.lannofen.interview.adapter.MineAdapter;
import com.lannofen.interview.base.BaseMvpFragment;
import com.lannofen.interview.bean.MineBean;
import com.lannofen.interview.dialog.CommonDialog;
import com.lannofen.interview.http.HttpConfig;
import com.lannofen.interview.mvp.presenter.MinePresenter;
import com.lannofen.interview.mvp.view.IMineView;
import com.lannofen.interview.user.User;

import java.util.List;

/**
 * describe：我的
 */

public class MineFragment extends BaseMvpFragment<MinePresenter> implements IMineView, View.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    List<MineBean> mineBeans;
    private MineAdapter adapter;
    private TextView tvUnLoginTip;
    private Button btnUnLogin;
    private ImageView iv_user_icon;
    private TextView tv_username;
    private Button btn_sign;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        mineBeans = presenter.getMineBeans();
        adapter = new MineAdapter(mineBeans);
        View headView = getLayoutInflater().inflate(R.layout.item_mine_header, null);
        // These header views are kept in fields because resetLogin toggles them on every call, and
        // it needs init to have assigned them first.
        tvUnLoginTip = headView.findViewById(R.id.tv_unLogin_tip);
        btnUnLogin = headView.findViewById(R.id.btn_unLogin);
        btnUnLogin.setOnClickListener(this);
        iv_user_icon = headView.findViewById(R.id.iv_user_icon);
        tv_username = headView.findViewById(R.id.tv_username);
        btn_sign = headView.findViewById(R.id.btn_sign);
        adapter.addHeaderView(headView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String text = mineBeans.get(position).getText();
            // Entries are matched by their display text, so any other text does nothing, and
            // changing an item's text breaks its link.
            switch (text) {
                case "用户协议":
                    Intent intentProtocol = new Intent(getContext(), WebActivity.class);
                    // Each link sends WebActivity a page path appended to HttpConfig.BASE_URL as
                    // the url extra.
                    intentProtocol.putExtra("url", HttpConfig.BASE_URL + "/fire/web/protocol.html");
                    startActivity(intentProtocol);
                    break;
                case "隐私政策":
                    Intent intentPolicy = new Intent(getContext(), WebActivity.class);
                    intentPolicy.putExtra("url", HttpConfig.BASE_URL + "/fire/web/policy.html");
                    startActivity(intentPolicy);
                    break;
                case "常见问题":
                    Intent intentQa = new Intent(getContext(), WebActivity.class);
                    intentQa.putExtra("url", HttpConfig.BASE_URL + "/fire/web/qa.html");
                    startActivity(intentQa);
                    break;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_unLogin) {
            // The button only shows a notice; with a null listener, the dialog simply closes on
            // confirm.
            new CommonDialog(getContext(), "登录功能尚未实现，敬请期待！", null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resetLogin();
        // resetLogin runs first so the header shows the cached User state at once, and the request
        // follows only when signed in.
        if (User.getInstance().isLogin()) {
            presenter.requestUserInfo();
        }
    }

    @Override
    public void resetLogin() {
        if (User.getInstance().isLogin()) {
            String mobile = User.getInstance().getMobile();
            if (TextUtils.isEmpty(User.getInstance().getNickname())) {
                // With no nickname, the phone number is masked, keeping the first three and last
                // four of eleven digits, so 12345678901 shows as 123****8901; text that does not
                // match the pattern is shown unchanged.
                tv_username.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                tv_username.setText(User.getInstance().getNickname());
            }
            // The default avatar serves as both the placeholder and the error image, so a missing
            // or failed head icon still shows an image, cropped to fill the view.
            Glide.with(getContext()).load(User.getInstance().getHeadIcon()).apply(new RequestOptions().placeholder(R.drawable.icon_user_default).error(R.drawable.icon_user_default)
                    .dontAnimate().centerCrop()).into(iv_user_icon);
            iv_user_icon.setVisibility(View.VISIBLE);
            tv_username.setVisibility(View.VISIBLE);
            btn_sign.setVisibility(View.VISIBLE);
            tvUnLoginTip.setVisibility(View.GONE);
            btnUnLogin.setVisibility(View.GONE);
        } else {
            // Signed out is the exact inverse of the branch above: the avatar, name and sign
            // button are hidden, and the prompt and sign-in button are shown.
            iv_user_icon.setVisibility(View.GONE);
            tv_username.setVisibility(View.GONE);
            btn_sign.setVisibility(View.GONE);
            tvUnLoginTip.setVisibility(View.VISIBLE);
            btnUnLogin.setVisibility(View.VISIBLE);
        }
    }
}
