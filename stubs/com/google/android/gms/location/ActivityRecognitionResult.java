// Stand-in for Play services' ActivityRecognitionResult (not served here): the probable activity
// types an intent carries under the extra "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT".
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds plain Integer types and is Serializable, whereas Play services' class holds
 * DetectedActivity objects and is Parcelable.
 */
public class ActivityRecognitionResult implements Serializable {
    public static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";
    public final ArrayList<Integer> probableActivities;

    public ActivityRecognitionResult(ArrayList<Integer> probableActivities) {
        this.probableActivities = probableActivities;
    }

    public static ActivityRecognitionResult extractResult(Intent intent) {
        Object result = intent.getSerializableExtra(EXTRA);
        return result instanceof ActivityRecognitionResult ? (ActivityRecognitionResult) result : null;
    }

    public List<Integer> getProbableActivities() {
        return probableActivities;
    }
}
