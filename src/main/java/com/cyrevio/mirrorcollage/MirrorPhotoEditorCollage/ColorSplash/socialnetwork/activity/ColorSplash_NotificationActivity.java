/*
 * Shows the signed-in user's notifications in a list. onCreate builds the screen, attaches a
 * NotificationAdapter to the ListView, calls loadNotifications and then clears the app's
 * status-bar notifications. loadNotifications posts the user id with Volley. On success the
 * callback rebuilds the adapter's items from the reply's notification array and refreshes the
 * list; on failure it shows the error text in a toast. The adapter field is shared by onCreate and
 * that callback, so it must be set before loadNotifications runs.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.FollowButtonHelper;
import unnamed.NotificationAdapter;
import unnamed.NotificationAdapter.NotificationItem;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.UserProfile;
import androidx.core.content.ContextCompat;
import unnamed.RequestQueueHolder;

public class ColorSplash_NotificationActivity extends AppCompatActivity {
    public NotificationAdapter adapter;
    public ListView listView;


    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the session check fails, reloadActivity is called, but onCreate still goes on to
        // build the screen afterwards.
        if (!SessionManager.isLoggedIn(this)) {
            FollowButtonHelper.reloadActivity(this);
        }
        setContentView(R.layout.mphh_colorsplash_notification_main);

        this.listView = (ListView) findViewById(R.id.notListView);


        Toolbar toolbar = (Toolbar) findViewById(R.id.not_toolbar);



        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.arrow_back_black_24));

        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("uuuuuuuuuu", "pppppppppp");
                // simulate a press and release of the back key
                dispatchKeyEvent(new KeyEvent(0, 4));
                dispatchKeyEvent(new KeyEvent(1, 4));

            }
        });


        // The adapter has to exist before loadNotifications is called, because the response
        // callback writes into this.adapter.
        this.adapter = new NotificationAdapter(this);
        this.listView.setAdapter(this.adapter);
        loadNotifications();
        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public final void loadNotifications() {
        // Method 1 is Volley's POST, so the fields returned by getParams below go in the request
        // body.
        StringRequest request = new StringRequest(1, ApiConfig.notificationUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String str) {
                Log.d("aaa", "sssssssssssssssss=: " + str);
                // Clearing first makes every reply replace the list rather than append to it, and
                // a reply with no entries leaves the list empty.
                ColorSplash_NotificationActivity.this.adapter.clearItems();
                try {
                    // Each entry needs user_id2, user_path, fb_id, user_name, notification_text,
                    // photo_id, image_path and action. A missing or mistyped key throws and ends
                    // the loop, but the entries parsed before it stay in the list.
                    JSONArray jSONArray = new JSONObject(str).getJSONArray("notification");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        NotificationItem notificationItem = new NotificationItem();
                        notificationItem.userId = jSONObject.getInt("user_id2");
                        // The avatar URL is built from the stored path together with fb_id, using
                        // the tiny size argument.
                        notificationItem.imageUrl = ApiConfig.resolveImageUrl(jSONObject.getString("user_path"), jSONObject.getString("fb_id"), "tiny");
                        notificationItem.userName = StringUtils.formatUserName(jSONObject.getString("user_name"));
                        notificationItem.text = jSONObject.getString("notification_text");
                        jSONObject.getInt("photo_id");
                        notificationItem.imagePath = FollowButtonHelper.buildImageUrl(jSONObject.getString("image_path"));
                        notificationItem.action = jSONObject.getString("action");
                        ColorSplash_NotificationActivity.this.adapter.addItem(notificationItem);
                    }
                } catch (Exception e) {
                }
                // This sits after the try, so the list is redrawn even when parsing stopped part
                // way.
                ColorSplash_NotificationActivity.this.adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onErrorResponse(VolleyError volleyError) {
                // The message text may be null when the error carries none.
                Toast.makeText(ColorSplash_NotificationActivity.this, volleyError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Hashtable hashtable = new Hashtable();
                UserProfile profile = SessionManager.getUserProfile(ColorSplash_NotificationActivity.this);
                // With no stored profile the request still goes out, carrying user_id -1.
                int userId = -1;
                if (profile != null) {
                    userId = profile.id;
                }
                Log.d("PublishActivity", "uuuuuuuuuuuuuuuuuuuuu=" + userId);
                hashtable.put("user_id", "" + userId);
                hashtable.put("action", "ALL");
                return hashtable;
            }
        };
        // Adding the request to the queue starts it, and one of the listeners above runs when the
        // reply or error arrives.
        RequestQueueHolder.newRequestQueue(this).add(request);
    }
}
