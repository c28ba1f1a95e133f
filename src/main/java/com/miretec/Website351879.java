/*
 * Shows one web page inside an action-bar activity and keeps the WebView in step with the activity
 * lifecycle. onCreate styles the action bar, starts cookie syncing, attaches the Chrome, view and
 * download clients, and then loads a page taken from the intent extra, the saved state or a string
 * resource. onPause and onResume pass the lifecycle on to the WebView and the cookie sync manager,
 * and each lifecycle step is reported to ActivityTracker. The refresh item is stored when the menu
 * is built so the progress methods can swap its action view. onSaveInstanceState writes the
 * WebView history that onCreate later restores.
 */
package com.miretec;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website351879 extends SherlockActivity {

	private int pendingValue = -1;

	WebView webView;
	/** action bar mode */
	int actionBarMode = -1;
	/** action bar grid helper */
	private static GridHelper gridHelper = new GridHelper();
	/** refresh menu item */
	private MenuItem refreshItem;
	boolean debugMode = false;
	/** flag to show the refresh progress when the menu is created */
	boolean showProgress = false;
	/** flag to enable geolocation */
	boolean geolocationEnabled = false;
	/** flag to enable zoom controls */
	private boolean zoomEnabled = true;

	/**
	 * Invokes a no-argument WebView method via reflection, ignoring failures.
	 * 
	 * @param methodName
	 *            the method to call
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView == null) {
			return;
		}
		try {
			// getMethod finds only public methods, inherited ones included; a name the WebView
			// lacks throws NoSuchMethodException, which is swallowed, so the call does nothing
			// instead of crashing.
			java.lang.reflect.Method method = WebView.class.getMethod(methodName);
			method.invoke(webView);

		} catch (NoSuchMethodException e) {
			/* ignored */
		} catch (IllegalAccessException e) {
			/* ignored */
		} catch (InvocationTargetException e) {
			/* ignored */
		}
	}

	/**
	 * Shows the progress UI for the refresh item.
	 */
	protected final void showActionProgress() {
		// refreshItem stays null until onCreateOptionsMenu runs, and findItem yields null when the
		// menu has no refresh entry; in both cases the progress methods do nothing.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hides the progress UI for the refresh item.
	 */
	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityTracker.backPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website351879);

		// set up the action bar
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarStyle(this);
		// actionBarMode is looked up only while it still holds -1, so a mode set earlier on the
		// instance is kept; when there is no action bar, the icon and style steps are skipped.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeIcon(actionBar, false, gridHelper.getIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, actionBarMode);
		}

		// This must run before onPause and onResume call CookieSyncManager.getInstance, which
		// throws IllegalStateException if no instance exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new WebChromeClient351879(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewClient351879(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For package com.miretec this gives
		// "/data/data/com.miretec/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugins are turned on from level 8 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// All four zoom and viewport settings follow zoomEnabled; true gives zoom controls and
		// lays the page out at wide-viewport width, first shown zoomed out.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener351879(this));

		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.miretec.NAVIGATION_PAGE");
		}

		if (navigationPage != null && !navigationPage.equals(""))
			webView.loadUrl("file:///android_asset/Website351879" + navigationPage);
		else if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		else
			webView.loadUrl(getString(R.string.Website351879_webview_content));

		LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		ActivityTracker.applyTemplate(this, contentLayout, ViewMode.NONE);

		ActivityTracker.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		// Only id 0 is built here; other ids go to the default implementation, which returns null
		// for ids it does not know.
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// populate options menu
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// Stored for showActionProgress and hideActionProgress; if showProgress was set before the
		// menu existed, the progress view is applied now that the item is known.
		this.refreshItem = menu.findItem(R.id.refresh);

		// show progress if requested to do so
		if (showProgress)
			showActionProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTracker.activityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first steps back through the WebView history and is consumed; only when no
		// history is left does it fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true so the refresh case counts as handled; the default branch clears it only
		// when neither ActionBarHelper nor the superclass claims the item.
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				break;
			default:
				if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
					handled = false;
				}
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// The tracker is told before the framework pauses, then the WebView and cookie sync stop;
		// onResume runs in the reverse order and ends with the tracker.
		ActivityTracker.activityPaused(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityTracker.activityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView back/forward list into the bundle that onCreate passes to
		// restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// On each start the stored actionBarMode is applied again, including after returning from
		// another screen.
		ActivityTracker.activityStarted(this);
		// restore action bar mode
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityTracker.activityStopped(this);
	}

}
