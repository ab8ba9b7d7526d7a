/*
 * An IntentService that handles each delivered intent on its worker thread in one of two ways.
 * Intents carrying the activity-recognition marker extra have their ActivityRecognitionResult
 * unpacked, and its probable-activity list is rebroadcast in-process through
 * LocalBroadcastManager. Any other intent runs the i, d and a.a.a setup in that order and stops
 * early when k.p returns true. Otherwise it parses the "config_data_obj" JSON extra into a config
 * and passes it, with an operation id and the intent extras, to operations.c.bG().a. Interval
 * configs are throttled by a stored "_lastupdate" time.
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.a.b.c;
import com.appnext.base.b.d;
import com.appnext.base.b.e;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;
import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OperationService extends IntentService {

	public final static String TAG = OperationService.class.getSimpleName();

	public OperationService () {
		super(OperationService.class.getName());
	}

	/**
	 * Returns true only when the extras hold a string under the marker key whose value equals that
	 * same key text; a null intent, missing extras, or a missing or different value all give
	 * false.
	 */
	public static boolean isActivityRecognitionIntent (Intent intent) {
		if ( intent == null ) return false;

		Bundle extras = intent.getExtras();
		if ( extras == null ) return false;

		String check = extras.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
		return check != null && check.equals("com.appnext.sdk.DETECTED_ACTIVITIES");
	}

	/**
	 * Follows the same sequence as the non-activity branch of onHandleIntent; the comments there
	 * apply here too.
	 */
	private void handleOperation (Intent intent) {
		try {
			i.cG().init( getApplicationContext() );
			d.init( getApplicationContext() );
			com.appnext.base.a.a.a.g(getApplicationContext());
			if ( k.p( getApplicationContext() ) ) {
				i.cG().putBoolean( "lat",true );
				return;
			}

			Bundle extras = null;
			String opId = null;
			c cfg = null;

			if ( intent != null ) {
				String json = intent.getStringExtra( "config_data_obj" );
				opId = intent.getStringExtra("action");
				extras = intent.getExtras();

				e.cz();
				cfg = e.av( json );
			}

			if ( cfg == null ) return;

			String mode = cfg.bf();
			if ( mode != null ) {
				// skip interval operations that ran less than 4 seconds ago
				if(!mode.equalsIgnoreCase( "monitoring" ) && "interval".equalsIgnoreCase( cfg.bh() ) ) {
					if(System.currentTimeMillis() - i.cG().getLong(cfg.getKey() + "_lastupdate", 0) < 4000) {
						return;
					}
				}
			}

			com.appnext.base.operations.c.bG().a( opId == null ? cfg.getKey() : opId, cfg, extras );
		}
		catch (Throwable t) {

			g.c( t );
		}
	}

	/**
	 * extractResult gives null when the intent carries no recognition result, and then nothing is
	 * sent; the list goes out as an extra on an ACTIVITIES_BROADCAST_ACTION intent that reaches
	 * only receivers registered with this process's LocalBroadcastManager.
	 */
	private void broadcastActivities (Intent intent) {
		ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
		if ( result != null ) {
			ArrayList detectedActivities = (ArrayList) result.getProbableActivities();
			if (detectedActivities != null) {
				Intent localIntent =
						new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
				localIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", detectedActivities);
				LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
			}
		}
	}

	@Override
	public void onHandleIntent (Intent intent) {

		// Activity intents return after broadcasting and never reach the operation path below.
		boolean isActivity = intent != null && isActivityRecognitionIntent( intent );
		if ( isActivity ) {
			ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
			if ( result != null ) {
				// Get the list of the probable activities associated with the current state of the
				// device.
				ArrayList detectedActivities = (ArrayList) result.getProbableActivities();
				if (detectedActivities != null) {
					Intent localIntent =
							new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
					// Broadcast the list of detected activities.
					localIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", detectedActivities);
					LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
				}
			}
			return;
		}

		// Throwable, not just Exception, is caught, so any failure in setup, parsing or the
		// operation goes to g.c instead of escaping onHandleIntent.
		try {
			i.cG().init( getApplicationContext() );
			d.init( getApplicationContext() );
			com.appnext.base.a.a.a.g(getApplicationContext());
			// When k.p returns true, "lat" is stored as true and no operation runs for this
			// intent.
			if ( k.p( getApplicationContext() ) ) {
				i.cG().putBoolean( "lat",true );
				return;
			}

			Bundle extras = null;
			String opId = null;
			c cfg = null;

			// With a null intent cfg stays null and the method returns at the next check; e.cz()
			// runs before e.av parses the JSON, and a null result from av also ends the run.
			if ( intent != null ) {
				String json = intent.getStringExtra( "config_data_obj" );
				opId = intent.getStringExtra("action");
				extras = intent.getExtras();

				e.cz();
				cfg = e.av( json );
			}

			if ( cfg == null ) return;

			String mode = cfg.bf();
			if ( mode != null ) {
				// skip interval operations that ran less than 4 seconds ago
				if(!mode.equalsIgnoreCase( "monitoring" ) && "interval".equalsIgnoreCase( cfg.bh() ) ) {
					// Example: a stored time of 10,000 ms and a current time of 13,500 ms give
					// 3,500 < 4000, so this run is skipped. With no stored value the default 0
					// makes the difference the whole current time, so the operation runs. A null
					// mode or a "monitoring" mode skips this check entirely.
					if(System.currentTimeMillis() - i.cG().getLong(cfg.getKey() + "_lastupdate", 0) < 4000) {
						return;
					}
				}
			}

			// The "action" extra names the operation when present; otherwise the config's key is
			// used.
			com.appnext.base.operations.c.bG().a( opId == null ? cfg.getKey() : opId, cfg, extras );
		}
		catch (Throwable t) {

			g.c( t );
		}
	}
}
