/*
 * Downloads three images for each demo image URL into a private app directory and reports progress
 * and the outcome to an AdListener. The constructor derives the mask and top URLs and all local
 * file names. The background pass fetches the top, mask and demo images for each index in that
 * order, and the listener is told the outcome once all indexes are done. Cancelling the attached
 * dialog cancels the task.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadImagesTask extends AsyncTask<String, String, String> implements DialogInterface.OnCancelListener {
    public Context context;
    public String directoryName;
    public ArrayList<String> demoUrls;
    /**
     * These lists are index-aligned with demoUrls, so entry i of each belongs to demo image i.
     */
    public ArrayList<String> maskUrls = new ArrayList<String>();
    public ArrayList<String> topUrls = new ArrayList<String>();
    public boolean success;
    public AdListener callback;
    public ArrayList<String> fileNames = new ArrayList<String>();
    public ArrayList<String> maskFileNames = new ArrayList<String>();
    public ArrayList<String> topFileNames = new ArrayList<String>();
    public DownloadImagesTask(Context context, String directoryName, ArrayList<String> demoUrls, AdListener callback) {
        this.context = context;
        this.directoryName = directoryName;
        this.callback = callback;
        this.demoUrls = demoUrls;
        // Example: for BASE_URL + "a.demo.png", the file names are "a.demo.png", "a.mask.png" and
        // "a.top.png". String.replace changes every literal occurrence, not only the suffix.
        for (int i = 0; i < demoUrls.size(); i++) {
            String maskUrl = demoUrls.get(i).replace(".demo.png", ".mask.png");
            maskUrls.add(maskUrl);
            String topUrl = demoUrls.get(i).replace(".demo.png", ".top.png");
            topUrls.add(topUrl);
            fileNames.add(demoUrls.get(i).replace(Constants.BASE_URL, ""));
            // Derived from the fileNames entry added just above, so fileNames must be filled first
            // in the same iteration.
            maskFileNames.add(fileNames.get(i).replace(".demo.png", ".mask.png"));
            topFileNames.add(fileNames.get(i).replace(".demo.png", ".top.png"));
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... params) {
        // Starts true and can only turn false, so one failed file does not stop the remaining
        // downloads. An empty demoUrls list leaves it true and leads to onLoaded.
        success = true;
        // Each index counts as three steps. For two URLs, the six reports are 16, 33, 50, 66, 83
        // and 100, because the float percentage is truncated to an int. A failed file skips its
        // own report.
        for (int i = 0; i < demoUrls.size(); i++) {
            // Cancellation is checked before each file. Returning null after a cancel means
            // AsyncTask calls onCancelled instead of onPostExecute, so the listener gets no
            // outcome.
            if (isCancelled()) return null;
            try {
                URL url = new URL(topUrls.get(i));
                URLConnection conection = url.openConnection();
                conection.connect();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // getDir creates the directory if needed, and FileOutputStream replaces any
                // existing file with the same name.
                OutputStream output = new FileOutputStream(new File(context.getDir(directoryName, Context.MODE_PRIVATE), topFileNames.get(i)));

                byte data[] = new byte[1024];
                int count;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                // report the download progress
                publishProgress("" + (int) ((float)(i * 3 + 1) / (demoUrls.size() * 3) * 100));
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any failed step marks the whole run as failed.
                success = false;
            }
            // The mask pass repeats the top pass, but writes to maskFileNames and reports step
            // i*3+2.
            if (isCancelled()) return null;
            try {
                URL url = new URL(maskUrls.get(i));
                URLConnection conection = url.openConnection();
                conection.connect();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(new File(context.getDir(directoryName, Context.MODE_PRIVATE), maskFileNames.get(i)));

                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                // report the download progress
                publishProgress("" + (int) ((float)(i * 3 + 2) / (demoUrls.size() * 3) * 100));
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Same handling as the top pass: the error is dropped and only the flag records
                // it.
                success = false;
            }
            // The demo pass writes to fileNames and reports step i*3+3, which completes this
            // index's share of the progress.
            if (isCancelled()) return null;
            try {
                URL url = new URL(demoUrls.get(i));
                URLConnection conection = url.openConnection();
                conection.connect();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(new File(context.getDir(directoryName, Context.MODE_PRIVATE), fileNames.get(i)));

                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                // report the download progress
                publishProgress("" + (int) ((float)(i * 3 + 3) / (demoUrls.size() * 3) * 100));
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                success = false;
            }
        }
        // The return value is always null; the outcome is carried by the success field instead.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // Reports onLoaded when every download succeeded, otherwise onClosed.
        if (success) {
            // The listener's methods serve as completion signals here, and both receive null.
            callback.onLoaded(null);
        } else {
            callback.onClosed(null);
        }
    }

    @Override
    public void onProgressUpdate(String... values) {
        // The progress text is always a decimal string made by publishProgress, so parseInt yields
        // 0 to 100, and onError receives that percentage.
        callback.onError(Integer.parseInt(values[0]));
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Passing true may interrupt the worker thread; otherwise the loop stops at its next
        // isCancelled check.
        cancel(true);
    }
}
