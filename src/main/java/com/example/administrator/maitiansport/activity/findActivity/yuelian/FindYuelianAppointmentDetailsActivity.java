/*
 * Loads one lesson order from the server, shows it, and lets the user submit it. onCreate binds
 * the views, wires the back and submit buttons, then builds two Volley POST requests. The show
 * request is sent at once, using the "id" intent extra. The submit request is queued only when
 * submit is tapped. A successful show response stores the parsed bean and fills the text views.
 * The submit request takes its lesson id from that bean and its time from the begin-time view, so
 * submitting depends on a completed show request.
 */
package com.example.administrator.maitiansport.activity.findActivity.yuelian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.administrator.maitiansport.PublicTool.ToastTool;
import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.R;
import com.example.administrator.maitiansport.bean.CodeAndMssgeBean;
import com.example.administrator.maitiansport.bean.find.FindYueLianAppointmentOrderShowBean;

import java.util.HashMap;
import java.util.Map;

public class FindYuelianAppointmentDetailsActivity extends AppCompatActivity {

    @Bind(R.id.find_yuelian_appointment_details_back)
    ImageView findYuelianAppointmentDetailsBack;
    @Bind(R.id.find_yuelian_appointment_details_submit)
    TextView findYuelianAppointmentDetailsSubmit;
    @Bind(R.id.activity_find_yuelian_appointment_details)
    LinearLayout activityFindYuelianAppointmentDetails;
    @Bind(R.id.find_yuelian_appointment_details_coach)
    TextView findYuelianAppointmentDetailsCoach;
    @Bind(R.id.find_yuelian_appointment_details_name)
    TextView findYuelianAppointmentDetailsName;
    @Bind(R.id.find_yuelian_appointment_details_longTime)
    TextView findYuelianAppointmentDetailsLongTime;
    @Bind(R.id.find_yuelian_appointment_details_price)
    TextView findYuelianAppointmentDetailsPrice;
    @Bind(R.id.find_yuelian_appointment_details_beginTime)
    TextView findYuelianAppointmentDetailsBeginTime;
    @Bind(R.id.find_yuelian_appointment_details_adrr)
    TextView findYuelianAppointmentDetailsAdrr;
    private RequestQueue requestQueue;
    private StringRequest findYueLianOrderShowRequest;
    /**
     * Set by every show response that GsonLike parses, even one whose code is not "1". It stays
     * null until such a response arrives.
     */
    private FindYueLianAppointmentOrderShowBean findYueLianAppointmentOrderShowBean;
    /**
     * Intent extras, read in onCreate; the show request takes its "id" parameter from here.
     */
    private Bundle bundle;
    private  StringRequest findYueLianOrderSubmitRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_yuelian_appointment_details);
        // Binding has to come before initListener, which sets click listeners on the bound back
        // and submit views.
        ButterKnife.bind(this);
        // Read before initRequest, so the bundle is set by the time the show request's getParams
        // builds the body.
        bundle = getIntent().getExtras();
        initListener();
        initRequest();


    }

    private void initListener() {
        findYuelianAppointmentDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findYuelianAppointmentDetailsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the submit parameters need the order loaded by the show request
                if (findYueLianAppointmentOrderShowBean == null) {
                    return;
                }
                // Volley builds the parameters when it sends the request, so they use the
                // begin-time text shown at that moment.
                requestQueue.add(findYueLianOrderSubmitRequest);

            }
        });
    }

    private void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        findYueLianOrderShowRequest = new StringRequest(Request.Method.POST, "https://api.sport.example/home/yuelian/dingdan", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 订单展示页" + response);
                // When GsonLike yields null, there is no toast and no view update, and the submit
                // button keeps returning early.
                findYueLianAppointmentOrderShowBean = GsonLike.fromJson(FindYuelianAppointmentDetailsActivity.this, response, FindYueLianAppointmentOrderShowBean.class);
                if (findYueLianAppointmentOrderShowBean != null) {
                    // Only the string "1" counts as success. Any other code shows a failure toast
                    // and leaves the views unfilled.
                    if (!findYueLianAppointmentOrderShowBean.getCode().equals("1")) {
                        Toast.makeText(FindYuelianAppointmentDetailsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    } else {
                        initViewDataAfterRequest();

                    }


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(FindYuelianAppointmentDetailsActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> findYueLianOrderShowMap = new HashMap<>();
                findYueLianOrderShowMap.put("id", bundle.getString("id"));
                findYueLianOrderShowMap.put("key", WeUrl.key);
                return findYueLianOrderShowMap;
            }
        };
        // Queued right away, so the order starts loading as soon as the activity is created.
        requestQueue.add(findYueLianOrderShowRequest);

        findYueLianOrderSubmitRequest =new StringRequest(Request.Method.POST, "https://api.sport.example/home/yuelian/tijiao", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "onResponse: 约练-提交"+response);
                CodeAndMssgeBean codeAndMssgeBean=GsonLike.fromJson(FindYuelianAppointmentDetailsActivity.this,response,CodeAndMssgeBean.class);
                if (codeAndMssgeBean == null) {
                    return;
                }
                // codeAndMsgToToast returns a boolean. On false the activity finishes at once; on
                // true a success toast is shown first. Either way the screen closes after a parsed
                // submit response.
                if (!ToastTool.codeAndMsgToToast(codeAndMssgeBean.getCode(),FindYuelianAppointmentDetailsActivity.this,codeAndMssgeBean.getMsg())){
                    finish();
                }
                else {
                    Toast.makeText(FindYuelianAppointmentDetailsActivity.this, "预约成功", Toast.LENGTH_SHORT).show();
                    finish();

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a network error the activity stays open, so submit can be tapped again.
                Toast.makeText(FindYuelianAppointmentDetailsActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String>findYueLianOrderSubmitMap=new HashMap<String, String>();
                // Needs the bean from a show response; the click guard checks that it is non-null
                // before this request is queued.
                findYueLianOrderSubmitMap.put("id",findYueLianAppointmentOrderShowBean.getLesson().getId());
                findYueLianOrderSubmitMap.put("uid", WeUrl.uid);
                // The time sent is the begin-time view's text, trimmed; for example, " 18:00 " is
                // sent as "18:00".
                findYueLianOrderSubmitMap.put("shijian",findYuelianAppointmentDetailsBeginTime.getText().toString().trim());
                findYueLianOrderSubmitMap.put("key",WeUrl.key);
                return findYueLianOrderSubmitMap;
            }
        };
    }

    /**
     * Called from the show listener only after a code of "1". Coach and length get a fixed label
     * prefix, while name, venue, price and time are shown as returned.
     */
    private void initViewDataAfterRequest() {
        findYuelianAppointmentDetailsCoach.setText("教练:    "+findYueLianAppointmentOrderShowBean.getLesson().getTeacher());
        findYuelianAppointmentDetailsName.setText(findYueLianAppointmentOrderShowBean.getLesson().getName());
        findYuelianAppointmentDetailsLongTime.setText("时长:  "+findYueLianAppointmentOrderShowBean.getLesson().getLength());
        findYuelianAppointmentDetailsAdrr.setText(findYueLianAppointmentOrderShowBean.getLesson().getVenues());
        findYuelianAppointmentDetailsPrice.setText(findYueLianAppointmentOrderShowBean.getLesson().getPrice());
        // This text later becomes the "shijian" parameter of the submit request.
        findYuelianAppointmentDetailsBeginTime.setText(findYueLianAppointmentOrderShowBean.getLesson().getTime());

    }
}
