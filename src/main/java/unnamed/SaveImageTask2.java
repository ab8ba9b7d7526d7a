/*
 * Runs the upload on a background thread and reports on the UI thread. doInBackground writes each
 * text field and then the file as one multipart body, checks the status, reads the whole reply and
 * turns it into a photo id or null. onPostExecute closes the progress dialog if it is showing,
 * then hands a non-null id to the listener. The values given to the constructor are the request's
 * input.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads the signed-in user's image to the photo service: a multipart POST to
 * ApiEndpoints.imageUploadURL with user_id, mode (1 gallery, else private), height and the file as
 * "image". The reply {"error":false,"photo_id":N} reports N to the listener; on any failure the
 * listener is not called, so the caller may try again.
 */
public class SaveImageTask2 extends AsyncTask<String, Void, Integer> {
    public OnSaveProgressListener listener;
    public String path;
    public int mode;
    public int imageHeight;
    public ProgressDialog progressDialog;
    public Activity activity;

    public SaveImageTask2(OnSaveProgressListener listener, String path, int mode, int imageHeight, ProgressDialog progressDialog, Activity activity) {
        this.listener = listener;
        this.path = path;
        this.mode = mode;
        this.imageHeight = imageHeight;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public Integer doInBackground(String... strings) {
        // The boundary is "----splash" followed by the current millisecond count, so it differs
        // from one upload to the next.
        String boundary = "----splash" + System.currentTimeMillis();
        UserProfile profile = SessionManager.getUserProfile(activity);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiEndpoints.imageUploadURL).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // With no stored user, user_id is sent as -1. Each pair becomes one part: a boundary
            // line, a Content-Disposition header with the name, a blank line, then the value and
            // CRLF.
            String[][] fields = {{"user_id", "" + (profile != null ? profile.id : -1)}, {"mode", "" + mode}, {"height", "" + imageHeight}};
            for (String[] field : fields) {
                out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n");
            }
            // The file part always declares image/jpeg, whatever the file's extension is, and only
            // the last segment of the path goes into filename.
            out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + new File(path).getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
            InputStream in = new FileInputStream(path);
            byte[] buffer = new byte[8192];
            // Copies the file in chunks of up to 8192 bytes until read returns -1 at end of file.
            // The same buffer is reused later to read the reply.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The boundary followed by two dashes ends the multipart body. Closing the stream
            // finishes the request before the response code is read.
            out.writeBytes("\r\n--" + boundary + "--\r\n");
            out.close();
            // Any status other than 200 yields null, so the listener is not called.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream response = connection.getInputStream();
            for (int n; (n = response.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            response.close();
            // A reply that is not JSON, has no "error" field, or has no "photo_id" when error is
            // false throws and lands in the catch, which also gives null.
            JSONObject reply = new JSONObject(body.toString("UTF-8"));
            return reply.getBoolean("error") ? null : reply.getInt("photo_id");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Integer photoId) {
        // The dialog is optional, and it is dismissed on success and on failure alike.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (photoId != null) {
            listener.onComplete(mode, photoId);
        }
    }
}
