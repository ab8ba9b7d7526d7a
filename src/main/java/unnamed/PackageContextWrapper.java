/*
 * Context wrapper that can present itself as another installed package while still running in this
 * one. After setTargetPackage, the package name, application info and resource path come from the
 * target's context. Intents addressed to a component in the target package are rewritten to the
 * same class name in this package. Activities are started through a weakly held Activity when one
 * is available, and otherwise through the base context in a new task. Methods that touch
 * targetContext are synchronized on the wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public final class PackageContextWrapper extends ContextWrapper {
    /**
     * Null until setTargetPackage succeeds; while it is null, every override falls back to the
     * wrapped context.
     */
    public Context targetContext;
    /**
     * Starts empty, so launchIntent takes the fallback path until an Activity is stored; the weak
     * reference does not keep that Activity alive.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public PackageContextWrapper(Context context) {
        super(context);
    }

    public static PackageContextWrapper wrapContext(Context context) {
        // Wraps the application context when there is one, so the wrapper does not hold on to a
        // short-lived context.
        return new PackageContextWrapper(getAppContext(context));
    }

    public static Context unwrapContext(Context context) {
        if (context instanceof PackageContextWrapper) {
            // Returns the wrapped context, not the wrapper, because the wrapper's own
            // getApplicationContext returns itself.
            return ((PackageContextWrapper) context).getBaseContext();
        }
        return getAppContext(context);
    }

    @Override
    public final Context getApplicationContext() {
        // Returning the wrapper keeps callers that ask for an application context inside these
        // package overrides.
        return this;
    }

    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    public final synchronized void setTargetPackage(String str) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package is not installed, which leaves the previous
        // target unchanged.
        this.targetContext = super.createPackageContext(str, 0);
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        launchIntent(redirectIntent(intent));
    }

    // Intents aimed at the target package are redirected to the same class in this package
    public final synchronized Intent redirectIntent(Intent intent) {
        if (this.targetContext != null) {
            if (intent.getComponent() != null) {
                if (intent.getComponent().getPackageName().equals(this.targetContext.getPackageName())) {
                    // The clone leaves the caller's intent untouched. Only the package part of the
                    // component changes, and the class name is copied as it is.
                    Intent intent2 = (Intent) intent.clone();
                    intent2.setClassName(super.getPackageName(), intent.getComponent().getClassName());
                    return intent2;
                }
            }
        }
        return intent;
    }

    public final synchronized void launchIntent(Intent intent) {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            try {
                Intent intent2 = (Intent) intent.clone();
                int flags = intent.getFlags();
                // The mask clears a single flag bit before the intent is launched from the
                // activity.
                intent2.setFlags(flags & -268435457);
                activity.startActivity(intent2);
                return;
            } catch (Throwable e) {
                // A failure is reported, and execution falls through to the base-context launch
                // below.
                VerificationManager.getReporter().reportException(e, "");
            }
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    @Override
    public final synchronized String getPackageName() {
        String packageName;
        if (this.targetContext != null) {
            packageName = this.targetContext.getPackageName();
        } else {
            // super is used so that the wrapped context's own name is returned rather than the
            // target's.
            packageName = super.getPackageName();
        }
        return packageName;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        ApplicationInfo applicationInfo;
        if (this.targetContext != null) {
            applicationInfo = this.targetContext.getApplicationInfo();
        } else {
            applicationInfo = super.getApplicationInfo();
        }
        return applicationInfo;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        String packageResourcePath;
        if (this.targetContext != null) {
            packageResourcePath = this.targetContext.getPackageResourcePath();
        } else {
            packageResourcePath = super.getPackageResourcePath();
        }
        return packageResourcePath;
    }
}
