/*
 * Builds image URLs, restarts activities after clearing the session, and sends follow or unfollow
 * POST requests through Volley. Both follow and unfollow delegate to sendFollowRequest. The
 * requestInProgress flag makes further calls return early until the response or error listener
 * clears it. When the server reports no error, the view's label is switched and updateFollowButton
 * restyles it by comparing that label against the follow string.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowButtonHelper {

    public boolean requestInProgress = false;

    /**
     * Values starting with "http" are returned unchanged. Anything else is treated as a path stem,
     * so "img/42" becomes baseUrl + "img/42_android.jpg". A null input gives null.
     */
    public static String buildImageUrl(String imageUrl) {
        if (imageUrl == null)return null;
        if(imageUrl.startsWith("http")) {
            return imageUrl;
        }
        return ApiConfig.baseUrl + imageUrl + "_android.jpg";
    }

    /**
     * Works like buildImageUrl but with a caller-chosen size suffix, so "img/42" with "small"
     * gives baseUrl + "img/42_small.jpg".
     */
    public static String buildImageUrlWithSize(String imageUrl, String size) {
        if (imageUrl == null)return null;
        if(imageUrl.startsWith("http")) {
            return imageUrl;
        }
        return ApiConfig.baseUrl + imageUrl + "_" + size + ".jpg";
    }

    /**
     * Clears the stored session, then finishes the activity and relaunches it with its own intent,
     * so it starts again without that session.
     */
    public static void restartActivity(Activity activity) {
        SessionManager.clearSession(activity);
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    public static void reloadActivity(Activity activity){
        restartActivity(activity);
    }

    /**
     * A label equal to the follow string gets the btn_following background and black text. Any
     * other label gets the btn_send_pressed colour and white text.
     */
    public void updateFollowButton(TextView viewById, Activity activity) {
        if (viewById.getText().equals(activity.getString(R.string.button_follow))) {
            viewById.setBackgroundResource(R.drawable.btn_following);
            viewById.setTextColor(Color.parseColor("#000000"));
        } else {
            viewById.setBackgroundResource(R.color.btn_send_pressed);
            viewById.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public void follow(final int userId1, final int userId2 , final View view, final Activity activity) {
        sendFollowRequest(userId1, userId2, "follow", view, activity);
    }

    /**
     * The action string is sent as given. Only "follow" and "unfollow" change the label, but any
     * reply without an error still leads to restyling.
     */
    public final void sendFollowRequest(final int userId1, final int userId2 , final String action, final View view, final Activity activity) {
        // Ignores the call while an earlier request is still waiting for its response or error.
        if (requestInProgress) {
            return;
        }
        // Method 1 is Volley's POST. The reply is parsed as JSON, and its boolean error field
        // decides whether the view is updated.
        StringRequest request = new StringRequest(1, ApiConfig.getFollow, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    boolean error = jObj.getBoolean("error");
                    if(!error){
                        Log.d("UserProfileActivity", "=============================UU3=" + userId1);
                        Log.d("UserProfileActivity", "=============================" + action);
                        if("follow".equals(action)){
                            if(view instanceof TextView) {
                                ((TextView) view).setText(R.string.button_following);
                            }else if(view instanceof Button){
                                ((Button) view).setText(R.string.button_following);
                            }
                        }
                        else if ("unfollow".equals(action)){
                            if(view instanceof TextView) {
                                ((TextView) view).setText(R.string.button_follow);
                            }
                            if(view instanceof Button){
                                ((Button) view).setText(R.string.button_follow);
                            }
                        }
                        // Runs for every view type on success. The cast assumes the view is a
                        // TextView, which also covers Button since Button extends TextView.
                        updateFollowButton((TextView) view, activity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d("UserProfileActivity", "=============================" + response);
                // Reached after both success and JSON parse failures, so later calls are accepted
                // again.
                requestInProgress = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors also clear the flag and leave the label unchanged.
                requestInProgress = false;
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // The ids go out as decimal strings alongside the action, as form fields user_id1,
                // user_id2 and action.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("user_id1", userId1 + "");
                params.put("user_id2", userId2 + "");
                Log.d("UserProfileActivity", "=============================UU1=" + userId1);
                Log.d("UserProfileActivity", "=============================UU2=" + userId2);
                params.put("action", action);
                Log.d("UserProfileActivity", "=============================2=" + action);
                return params;
            }
        };
        RequestQueueHolder.newRequestQueue(activity).add(request);
        // Marks the request as pending, so further calls return early until one of the listeners
        // resets the flag.
        requestInProgress = true;
    }

    public void unfollow(final int userId1, final int userId2 , final View view, final Activity activity) {
        sendFollowRequest(userId1, userId2, "unfollow", view, activity);
    }
}
