/*
 * Turns crash reporting on or off from a boolean in the app's default SharedPreferences. init must
 * run first: it stores the context, registers this object as a preference listener, and starts
 * reporting unless the flag reads false. Later changes to that key start reporting again through
 * CrashReportBuilder or stop it. startReporting fills the builder from public methods a subclass
 * may override: an upload URI built around the report path, a fixed NOTIFICATION mode, empty
 * extras and the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportManager implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String logTag = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String baseUrl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String uploadUrl = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String interactionModeKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String startLogKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String initLogKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String stopLogKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String disabledLogKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String cleanupLogKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String pathSuffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
	public static final String urlSuffix = StringCrypt.decrypt(new byte[]{}, new byte[]{});

	private static final String enabledPrefKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

	/**
	 * Null until init runs, so startReporting and the listener fail if called before it.
	 */
	private Context appContext = null;

	public SharedPreferences preferences = null;

	public void init(Context context) {
		appContext = context;

		preferences = PreferenceManager.getDefaultSharedPreferences(context
				.getApplicationContext());
		preferences.registerOnSharedPreferenceChangeListener(this);

		// Reporting is on unless the preference turns it off.
		boolean criticalReportsEnable = false;
		// A read that throws, for example when the key holds a non-boolean value, leaves the flag
		// false, so reporting stays off.
		try {
			criticalReportsEnable = preferences.getBoolean(enabledPrefKey, true);
		} catch (Exception e) {
		}
		if (criticalReportsEnable) {
			startReporting();
		} else {
			LogHelper.debug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + appContext.getPackageName()
					+ StringCrypt.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Other keys are ignored, and the new value is read through the field set in init rather
		// than the listener argument.
		if (enabledPrefKey.equals(key)) {
			Boolean enabled = Boolean.FALSE;
			// If the read throws, enabled stays FALSE and reporting is stopped.
			try {
				enabled = preferences.getBoolean(enabledPrefKey, true);
			} catch (Exception e) {
			}
			if (enabled) {
				startReporting();
			} else {
				CrashReportBuilder.builder().stop();
			}
		}
	}

	/**
	 * Each call sets the upload URI, mode, extras and context again before start, so a restart
	 * picks up any values the overridable getters now return.
	 */
	private void startReporting() {
		LogHelper.debug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{})
				+ appContext.getPackageName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
		CrashReportBuilder builder = CrashReportBuilder.builder();
		builder.setUploadUri(getUploadUri());
		builder.setInteractionMode(getInteractionMode());
		builder.setExtras(getReportExtras());
		builder.setContext(appContext.getApplicationContext());
		builder.start();
	}

	public ReportingInteractionMode getInteractionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}

	public String getReportPath() {
		return StringCrypt.decrypt(new byte[]{}, new byte[]{});
	}

	public Bundle getReportExtras() {
		return new Bundle();
	}

	public Uri getUploadUri() {
		// Joins a fixed prefix, getReportPath() and a fixed suffix, so overriding getReportPath
		// changes only the middle part of the URI.
		return Uri.parse(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getReportPath()
				+ StringCrypt.decrypt(new byte[]{}, new byte[]{}));
	}

}
