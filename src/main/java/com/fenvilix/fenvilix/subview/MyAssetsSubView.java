/*
 * Shows the user's asset totals and a six-entry shortcut grid, and loads the account data from the
 * network on resume (unless the static guide flag is set) and on pull-down. Both paths send the
 * same request tagged GET_ASSETS. onFinished reads the reply's data.customerAccount object to fill
 * the earnings and total fields, and it builds the UseModel that the grid handlers and the guide
 * redirect read. Four of the six grid entries check that model's hasRealName and push the
 * identity-confirmation view when it is false. Failures end the pull-down refresh state, and only
 * onException also shows a toast.
 */
package com.fenvilix.fenvilix.subview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.R;
import com.fenvilix.fenvilix.UseModel;
import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.util.Attribute;
import com.fenvilix.fenvilix.util.MyUtil;
import com.fenvilix.fenvilix.util.StringUtil;
import com.fenvilix.fenvilix.webmanager.NetWorkManager;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;
import com.fenvilix.fenvilix.widge.BottomTab;
import com.fenvilix.fenvilix.widge.MyGridView;
import com.fenvilix.fenvilix.widge.PullToRefreshBase;
import com.fenvilix.fenvilix.widge.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 我的资产
 *
 */
public class MyAssetsSubView extends BaseSubView implements View.OnClickListener, WebRequestTask.WebRequestCallbackInfc {

    /**
     * Its refresh listener re-sends the assets request. onFinished (for GET_ASSETS) and both
     * exception callbacks call onRefreshComplete so the pull-down indicator stops.
     */
    private PullToRefreshScrollView mPullToRefreshScrollView;
    private TextView tv_tell;// 拨号
    private Button start_getmoneys;//马上投资
    private LinearLayout linear_tell;// 拨号布局
    private MyGridView gridview;// 列表
    private TextView data_earn;//收益
    private TextView totalAssets;//总资产
    private TextView tital_earn;//累计收益
    /**
     * Null until the first assets reply arrives, then replaced by a new instance on every reply;
     * the guide path in onResume and the grid click handlers read whichever instance was built
     * last.
     */
    private UseModel mUseModel;// 传递信息对象

    /**
     * Tag for the assets request, sent by onResume and by the pull-down. onFinished ignores any
     * reply with another tag.
     */
    private final int GET_ASSETS = 1;

    /**
     * 新手指南
     **/
    public static boolean isGuide = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tell:
                // 自动拨打电话 android.permission.CALL_PHONE 权限
                Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                mCMMMainActivity.startActivity(i);
                break;
            case R.id.start_getmoney:
                // Switches the main bottom tab rather than pushing a sub view onto the controller.
                mCMMMainActivity.setSelectTabIndex(BottomTab.TabEnum.TAB2);
                break;
            default:
                break;
        }
    }

    public MyAssetsSubView(CMMMainActivity parent) {
        super(parent);
    }

    public void onResume() {

        // 新手指南
        if (isGuide) {
            // The flag is cleared before the null check, so the guide redirect is tried once each
            // time the flag is set. With no user model yet, this resume runs as an ordinary one:
            // the flag is now false, so the call below shows the title bar and loads the data.
            isGuide = false;
            if (mUseModel == null) {
                onResume();
                return;
            }
            // Hands the model to the account center through a controller attribute, the same way
            // grid entry 0 does, before the push.
            getController().setAttribute(Attribute.USER_INFO, mUseModel);
            getController().push(SubViewEnum.ACOUNTCENTER);
        } else {
            // 显示标题栏
            mCMMMainActivity.showTitleBar();

            // 我的资产
            NetWorkManager.myAssetsNew(mCMMMainActivity, true, false, "正在加载数据", this, GET_ASSETS);
        }

        // Runs after the request is sent or the view is pushed. In the null-model path the nested
        // call has already run it, and the return skips this one.
        super.onResume();
    }

    @Override
    void initView() {
        // 加载布局
        mView = mLayoutInflater.inflate(R.layout.myssets, null);
        // 下拉刷新
        mPullToRefreshScrollView = mView.findViewById(R.id.pullT_refresh_view);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Sends the same tag as onResume, so onFinished treats a pulled refresh exactly
                // like a resume load.
                NetWorkManager.myAssetsNew(mView.getContext(), true, false, "正在加载数据", MyAssetsSubView.this, GET_ASSETS);
            }
        });

        // 拨打客服
        tv_tell = mView.findViewById(R.id.tv_tell);
        tv_tell.setOnClickListener(this);

        // onFinished makes this button visible when the account has not invested, and it makes
        // linear_tell visible when it has; before the first reply, their visibility comes from the
        // layout.
        start_getmoneys = mView.findViewById(R.id.start_getmoney);
        start_getmoneys.setOnClickListener(this);

        linear_tell = mView.findViewById(R.id.linear_tell);

        // 列表
        gridview = mView.findViewById(R.id.gridview);
        data_earn = mView.findViewById(R.id.data_earn);

        totalAssets = mView.findViewById(R.id.all_available_count);
        tital_earn = mView.findViewById(R.id.tital_earn);

        // 图标
        int icon[] = {R.drawable.grid_account_center, R.drawable.grid_deal_record, R.drawable.grid_invest_record,
                R.drawable.grid_my_award, R.drawable.grid_recharge, R.drawable.grid_withdraw};
        // 文字
        String text[] = {"个人中心", "交易明细", "投资记录", "我的奖励", "充值", "提现"};
        // Each map is one grid cell; its keys must match the from array given to SimpleAdapter
        // below.
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<>();
        // The loop runs over text.length, so icon needs at least as many entries; index i pairs
        // each icon with its label. List positions are the cases in onItemClick below, so
        // reordering text means reordering that switch.
        for (int i = 0; i < text.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemImage", icon[i]);
            map.put("ItemText", text[i]);
            lstImageItem.add(map);
        }
        // SimpleAdapter pairs the from keys with the to view ids by array position, so the int
        // under ItemImage goes to the ImageView as a drawable resource and ItemText goes to the
        // TextView.
        SimpleAdapter saImageItems = new SimpleAdapter(mView.getContext(),
                lstImageItem,// 数据来源
                R.layout.asset_list_item,// 子项布局
                new String[]{"ItemImage", "ItemText"}, // 动态数组中的键
                // 对两个控件分别设置图片和文字
                new int[]{R.id.ItemImage, R.id.ItemText});
        // 设置适配器
        gridview.setAdapter(saImageItems);

        // 添加点击事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
                // position is the index into the text array, so tapping the fifth cell (充值) gives
                // position 4 and lands in case 4.
                switch (position) {
                    // 个人中心
                    case 0:
                        try {
                            // Passes whatever model the last reply built; each case wraps its
                            // navigation in try/catch, so an exception only prints a stack trace
                            // and the tap does nothing.
                            getController().setAttribute(Attribute.USER_INFO, mUseModel);
                            getController().push(SubViewEnum.ACOUNTCENTER);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // 交易明细
                    case 1:
                        try {
                            // 判断是否实名认证
                            if (mUseModel.hasRealName) {
                                // 进入交易明细
                                getController().push(SubViewEnum.DEALRECORD);
                            } else {
                                // 进入实名认证
                                getController().push(SubViewEnum.IDENTITYCONFIRM);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // 投资记录
                    case 2:
                        try {
                            // 判断是否实名认证
                            if (mUseModel.hasRealName) {
                                String url = "https://trade.example/mobile//mycurrPlan?showNav=0";
                                // 加入数据
                                getController().setAttribute(Attribute.CUSTOMER_WEB_VIEW_URL, url);
                                // 进入投资记录
                                getController().push(SubViewEnum.INVEST_RECORD);
                            } else {
                                // 进入实名认证
                                getController().push(SubViewEnum.IDENTITYCONFIRM);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // 我的奖励
                    case 3:
                        try {
                            // 进入我的奖励
                            getController().push(SubViewEnum.MYAWARD);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // 充值
                    case 4:
                        try {
                            // 判断是否实名认证
                            if (mUseModel.hasRealName) {
                                // 进入充值
                                getController().push(SubViewEnum.RECHARGE);
                            } else {
                                // 进入实名认证
                                getController().push(SubViewEnum.IDENTITYCONFIRM);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // 提现
                    case 5:
                        try {
                            // 判断是否实名认证
                            if (mUseModel.hasRealName) {
                                // 进入提现
                                getController().push(SubViewEnum.WITHDRAW);
                            } else {
                                // 进入实名认证
                                getController().push(SubViewEnum.IDENTITYCONFIRM);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public View.OnClickListener getTitleRightOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The envelope icon returned by getTitleRightBt opens the message center through
                // this listener.
                getController().push(SubViewEnum.MESSAGECENTER);
            }
        };
    }


    @Override
    public int getTitleRightBt() {
        return R.drawable.top_bar_envelope_icon;
    }

    @Override
    public boolean isArrowVisible() {
        // Hides the back arrow, since this view is a top-level tab.
        return false;
    }

    @Override
    public String getTitleText() {
        return "我的资产";
    }

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    public void onFinished(WebRequestTask wtk, Object data, int tag) {
        // Replies with any other tag are ignored, and in that case the refresh indicator is not
        // stopped here.
        if (tag == GET_ASSETS) {
            //取消下拉刷新刷新状态
            mPullToRefreshScrollView.onRefreshComplete();
            WebResponse responses = (WebResponse) data;
            JSONObject jdata = responses.result.getJSONObject("data");
            JSONObject json = jdata.getJSONObject("customerAccount");
            // 判断是否投资
            if (json.getBooleanValue("isBuy")) {
                // 显示拨号
                linear_tell.setVisibility(View.VISIBLE);
                // 今日总收入
                data_earn.setText(StringUtil.formatMoney(json.getString("todayTotalEarnings"), 2));
            } else {
                // 立即投资
                start_getmoneys.setVisibility(View.VISIBLE);
            }

            // 设置用户的信息对象
            mUseModel = new UseModel(json.getString("mobile"), json.getString("realName"),
                    json.getString("idCardNumber"), json.getBooleanValue("hasPayPwd"),
                    json.getBooleanValue("realNameAuthed"));
            // 累计收益
            tital_earn.setText(StringUtil.formatMoney(json.getString("totalEarnings"), 2));
            // Rounds to two decimals using the default locale, e.g. 1234.5 becomes "1234.50"; in
            // locales that use a comma as the decimal separator, the output uses a comma.
            totalAssets.setText(String.format("%.02f", json.getFloat("totalAssets")));
        }
    }


    @Override
    public void onException(WebRequestTask wtk, WebException exception, int tag) {
        // A refused request ends the refresh state and shows a toast with exception.msg. The
        // values on screen stay as they were.
        mPullToRefreshScrollView.onRefreshComplete();
        MyUtil.showSpecToast(mCMMMainActivity, exception.msg);
    }

    @Override
    public void onCommenException(WebRequestTask wtk, WebException exception, int tag) {
        // Ends the refresh only; no toast is shown for this kind of failure.
        mPullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void onCanceled(WebRequestTask wtk, int tag) {

    }

    @Override
    public void handleResult(WebRequestTask wtk, Object result, int tag) {

    }

    @Override
    public WebRequestTask.WebRequestCallbackInfc getCallback() {
        // Returns null rather than this instance.
        return null;
    }
}
