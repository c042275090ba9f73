/*
 * Shows the user's orders that are waiting for payment. setMainLayout inflates and binds the
 * layout, then attaches an adapter to a list that starts empty, with a text view registered as the
 * list's empty view. initRequest opens a loading dialog and sends the uid and key through Volley.
 * When the response carries an accepted code, the parsed forms are appended to the list and the
 * adapter is refreshed. Tapping a row opens the order details screen with that order's did, and
 * onDestroyView cancels the request, closes the dialog and unbinds.
 */
package com.example.administrator.maitiansport.fragment.mineFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicInterfaceOrAbstract.BaseFragment;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.VolleyTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.activity.mineActivity.MineOrderDetailsActivity;
import com.example.administrator.maitiansport.adapter.MineAdapter.WaitExpendFragmentListViewAdapter;
import com.example.administrator.maitiansport.bean.mine.MineOrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineWaitExpendFragment extends BaseFragment {

    private View view;

    /**
     * 有关请求的
     */
    private RequestQueue requestQueue;
    /**
     * Kept so that onDestroyView can cancel it. It is assigned only in initRequest.
     */
    private StringRequest mineOrderRequest;
    /**
     * Loading dialog that is shown in initRequest and dismissed either on response or in
     * onDestroyView.
     */
    private Dialog dialog;

    /**
     * 解析的数据源
     */
    private MineOrderBean mineOrderBean;

    /**
     * 待支付界面 listview
     */
    @Bind(R.id.wait_expend_fragment_listview)
    ListView waitExpendFragmentListview;

    /**
     * 待支付fragment ListView  适配器
     */
    private WaitExpendFragmentListViewAdapter waitExpendFragmentListViewAdapter;

    /**
     * 数据源
     */
    private List<MineOrderBean.FormsBean> list = new ArrayList<>();

    /**
     *　没有数据时的提示
     */
    @Bind(R.id.wait_expend_fragment_empty)
    TextView  waitExpendFragmentEmpty;

    @Override
    public View setMainLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.wait_expend_fragment_layout, null);
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initAdapter() {
        // setEmptyView makes the ListView show the text view in place of the list whenever the
        // adapter has no items, so the text is what appears until forms arrive.
        waitExpendFragmentListview.setEmptyView(waitExpendFragmentEmpty);
        waitExpendFragmentListViewAdapter = new WaitExpendFragmentListViewAdapter(list, getContext());
        waitExpendFragmentListview.setAdapter(waitExpendFragmentListViewAdapter);
    }

    @Override
    protected void initRequest() {
        // The dialog is created and shown before the queue and request exist, so it covers the
        // whole wait.
        dialog = LoodingDialogTool.loodingDialog(getContext(), "正在加载中");
        dialog.show();
        // A new request queue is created on every call to initRequest.
        requestQueue = Volley.newRequestQueue(getContext());
        VolleyTool volleyTool = new VolleyTool(getContext(), dialog);
        Map<String, String> map = new HashMap<>();
        // The two parameters are the uid and key read from static fields of WeUrl.
        map.put("uid", WeUrl.uid);
        map.put("key", WeUrl.key);
        mineOrderRequest = volleyTool.packgeVolley("https://api.example/home/self/myforms", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The empty text is made visible on every response, before the body is parsed or
                // its code is checked.
                waitExpendFragmentEmpty.setVisibility(View.VISIBLE);
                dialog.dismiss();
                Log.i("TAG", "onResponse: 我的订单" + response);
                mineOrderBean = GsonLike.fromJson(getContext(), response, MineOrderBean.class);
                // A null bean skips the rest of the handler, which leaves the list unchanged.
                if (mineOrderBean != null) {
                    // userCodeToToast decides the branch. When it returns false, the server's msg
                    // is shown as a short toast; when it returns true, the forms are loaded into
                    // the list.
                    if (!ToastTool.userCodeToToast(mineOrderBean.getCode(), getContext())) {
                        Toast.makeText(getContext(), mineOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        initViewDataAffterRequest();
                    }
                }
            }
        }, map);
        requestQueue.add(mineOrderRequest);
    }

    private void initViewDataAffterRequest() {
        // Appends instead of replacing, so a second successful response adds its forms after the
        // ones already present. notifyDataSetChanged then makes the adapter redraw from the list.
        list.addAll(mineOrderBean.getForms());
        waitExpendFragmentListViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        /**
         * 点击listview
         */
        waitExpendFragmentListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), MineOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position is used directly as an index into list, the adapter's data source, and
                // the tapped order's did is passed under the key "did".
                bundle.putString("did", list.get(position).getDid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        /**
         * 滚动事件
         */
        waitExpendFragmentListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The answer would touch the unbound views, so a request still on its way is cancelled
        // and its loading dialog closed.
        mineOrderRequest.cancel();
        dialog.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 取基类 onCreateView 的返回值并在其上绑定
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        return v;
    }
}
