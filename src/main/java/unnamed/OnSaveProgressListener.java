package unnamed;

/**
 * onComplete is called once an upload is done.
 */
public interface OnSaveProgressListener {
    /** mode is the one the upload was started with; value is the id the server gave the photo. */
    void onComplete(int mode, int value);
}
