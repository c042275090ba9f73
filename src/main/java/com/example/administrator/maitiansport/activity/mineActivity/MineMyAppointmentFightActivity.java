/*
 * Shows the user's appointment-fight list. onCreate binds the views, wires the back button and row
 * clicks, and attaches an adapter over a local list. It then posts the key and uid to the server
 * with Volley behind a loading dialog. On success the response is parsed into a bean, and if the
 * code check passes its rows are appended to the shared list and the adapter is refreshed. A row
 * click opens the detail screen with that row's aid.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.administrator.maitiansport.PublicTool.GsonLike;
import com.example.administrator.maitiansport.PublicTool.LoodingDialogTool;
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.adapter.MineAdapter.MineMyShouldFightAdapter;
import com.example.administrator.maitiansport.bean.mine.MineMyAppointmentFightBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMyAppointmentFightActivity extends AppCompatActivity {

    @Bind(R.id.mine_my_appointment_fight_back)
    ImageView mineMyAppointmentFightBack;
    @Bind(R.id.mine_my_appointment_fight_listview)
    ListView mineMyAppointmentFightListview;
    @Bind(R.id.activity_mine_my_appointment_fight)
    LinearLayout activityMineMyAppointmentFight;
    @Bind(R.id.mine_my_appointment_fight_empty)
    TextView mineMyAppointmentFightEmpty;

    private MineMyAppointmentFightBean mineMyAppointmentFightBean;
    private Dialog dialog;
    private StringRequest mineMyAppointmentFightRequest;
    private RequestQueue requestQueue;
    /**
     * The adapter is built over this same list instance, so rows are added here in place and
     * announced with notifyDataSetChanged instead of setting a new adapter.
     */
    private List<MineMyAppointmentFightBean.ListBean> list = new ArrayList<>();
    private MineMyShouldFightAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_appointment_fight);
        // Binding must follow setContentView and precede the init calls, since all three use the
        // bound fields.
        ButterKnife.bind(this);
        initListener();
        initAdapter();
        // The request is sent last because its success handler calls notifyDataSetChanged on the
        // adapter that initAdapter creates.
        initRequest();
    }

    private void initRequest() {
        // The loading dialog stays up until a listener dismisses it.
        dialog = LoodingDialogTool.loodingDialog(this,"加载中...");
        dialog.show();
        // Each creation of the activity builds its own request queue for this one request.
        requestQueue = Volley.newRequestQueue(this);
        mineMyAppointmentFightRequest = new StringRequest(Request.Method.POST, "https://sports-app.example/home/self/selfyuezhan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                // The empty text is shown before parsing, so a null bean or a rejected code still
                // leaves it visible. If rows are added, notifyDataSetChanged lets the ListView
                // hide it again through its empty-view handling.
                mineMyAppointmentFightEmpty.setVisibility(View.VISIBLE);
                Log.i("TAG", "onResponse: 我的约战-列表" + response);
                mineMyAppointmentFightBean = GsonLike.fromJson(MineMyAppointmentFightActivity.this,response,MineMyAppointmentFightBean.class);
                // Rows are shown only when the parse gave a bean and ToastTool.userCodeToToast
                // returns true for its code. Otherwise the screen stays empty.
                if (mineMyAppointmentFightBean!=null &&ToastTool.userCodeToToast(mineMyAppointmentFightBean.getCode(),MineMyAppointmentFightActivity.this))
                {
                    initViewDataAfterRequest();
            }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The dialog is dismissed on failure too, so it does not stay up. No retry is
                // made; the user only gets a toast.
                dialog.dismiss();
                Toast.makeText(MineMyAppointmentFightActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> mineMyAppointmentFightMap = new HashMap<String, String>();
                mineMyAppointmentFightMap.put("key", WeUrl.key);
                mineMyAppointmentFightMap.put("uid",WeUrl.uid);
                return mineMyAppointmentFightMap;
            }
        };
        requestQueue.add(mineMyAppointmentFightRequest);
    }

    private void initViewDataAfterRequest() {
        // Rows are appended, not replaced. The list starts empty and only one request is made per
        // onCreate, so it ends up holding exactly the server's rows.
        list.addAll(mineMyAppointmentFightBean.getList());
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // With an empty view set, the ListView shows the TextView whenever the adapter has no rows
        // and hides it once rows exist.
        mineMyAppointmentFightListview.setEmptyView(mineMyAppointmentFightEmpty);
        adapter = new MineMyShouldFightAdapter(list,MineMyAppointmentFightActivity.this);
        mineMyAppointmentFightListview.setAdapter(adapter);
    }

    private void initListener() {
        mineMyAppointmentFightBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mineMyAppointmentFightListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MineMyAppointmentFightActivity.this,MineAppointmentFightDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the bean's own list. That lines up with the adapter rows
                // because they were filled from this list in one addAll. The aid goes to the
                // detail screen as a string extra under "aid".
                bundle.putString("aid",""+mineMyAppointmentFightBean.getList().get(position).getAid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
