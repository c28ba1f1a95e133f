package com.miretec;

import android.app.Dialog;
import android.content.Intent;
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
import java.lang.reflect.Method;

/**
 * This activity displays a document within a browser component.
 */
public class Website351894 extends SherlockActivity {

    /**
     * Static, so shared by every instance of this activity.
     */
    private static GridHelper iconHelper = new GridHelper();
    WebView webView;
    /**
     * -1 means no style chosen yet; onCreate fills it in once and onStart reapplies it.
     */
    int actionBarStyle = -1;
    private int pendingState = -1;
    boolean checkedFlag = false;
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /** Invokes the named no-argument WebView method through reflection, ignoring any failure.
     *  
     *  @param methodName the name of the method to invoke
     */
    private void invokeWebViewMethod(String methodName) {
    	// Before onCreate assigns webView the call does nothing.
    	if (webView != null) {
	    	try {
	    		// Looked up by name, so a WebView lacking a public method of that name just raises
	    		// NoSuchMethodException, which is ignored.
	    		Method m = WebView.class.getMethod(methodName);
	    		m.invoke(webView);
	    	}
	    	catch (NoSuchMethodException e) {
	    		// ignore
	    	}
	    	catch (IllegalAccessException e) {
	        	// ignore
	    	}
	    	catch (InvocationTargetException e) {
	        	// ignore
	    	}
    	}
    }

    private MenuItem refreshItem;

    /**
     * Displays the progress spinner on the refresh menu item
     */
    protected final void showProgress() {
        // refreshItem stays null until onCreateOptionsMenu runs, so until then this does nothing.
        if (this.refreshItem != null)
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
     * Hides the progress spinner on the refresh menu item
     */
    protected final void hideProgress() {
        if (this.refreshItem != null)
            this.refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed() {
        ActivityTracker.backPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website351894);

        // A style already set before onCreate is kept; only -1 triggers the lookup.
        if (this.actionBarStyle == -1) {
            this.actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }

    	// configure action bar
        ActionBar ac = getSupportActionBar();
        if (ac != null) {
            // show custom icon for the grid button
            ActionBarHelper.setHomeIcon(ac, false, Website351894.iconHelper.getIcon(this, "button_grid"));
            ActionBarHelper.applyStyle(this, ac, this.actionBarStyle);
        }
        
		// create the cookie sync manager before the WebView is set up
		CookieSyncManager.createInstance(this);

        this.webView = (WebView)findViewById(R.id.webView1);

        this.webView.setWebChromeClient(new ChromeClient351894(this));

        if (this.geolocationEnabled)
            this.webView.getSettings().setGeolocationEnabled(true);

        this.webView.setWebViewClient(new WebViewClient351894(this));

        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    	this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        // For package com.miretec this gives
        // "/data/data/com.miretec/databases/".
        this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);


        // setPluginState exists from API level 8, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
   
        // The four zoom and viewport settings all follow zoomEnabled, so they turn on or off
        // together.
        this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        this.webView.getSettings().setSupportZoom(zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(zoomEnabled);
        this.webView.setDownloadListener(new DownloadListener351894(this));

     
        // getStringExtra gives null when the extra is absent; both null and "" mean no page was
        // named.
        String pageName = "";
        Intent intent = getIntent();
        if (intent != null)
            pageName = intent.getStringExtra("com.miretec.NAVIGATION_PAGE");

        // check whether this is a request to navigate to a particular page
        if ((pageName != null) && (!pageName.equals(""))) {
            String page = "file:///android_asset/Website351894" + pageName;
            this.webView.loadUrl(page);
        }
        else if (savedInstanceState != null) {
            // An explicitly requested page wins over saved history; history is only restored when
            // no page was named.
            this.webView.restoreState(savedInstanceState);
        }
        else {
            // A fresh start with no page named loads the URL held in this string resource.
            this.webView.loadUrl(getString(R.string.Website351894_webview_content));
        }

        // apply template
        ActivityTracker.applyTemplate(this, (LinearLayout)findViewById(R.id.contentLayout), ViewMode.NONE);

        ActivityTracker.trackActivity(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

    	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addMenuItems(inflater, menu);

        // Kept so showProgress and hideProgress can swap the item's action view later.
        this.refreshItem = menu.findItem(R.id.refresh);

		// if the showProgressOnMenu flag is set, begin displaying the refresh spinner
        if (this.showProgressOnMenu) {
    		this.showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.activityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
        case R.id.refresh:
            if (this.webView != null) {
                this.webView.reload();
            }
            handled = true;
            break;
        default:
        	// ActionBarHelper gets the item first; the superclass is asked only when it declines.
        	handled = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // The tracker hears of the pause before super.onPause, the reverse of onResume, where it
        // is told last.
        ActivityTracker.activityPaused(this);
        super.onPause();

        invokeWebViewMethod("onPause");

        // stop cookie syncing while paused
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

        // resume cookie syncing
        CookieSyncManager.getInstance().startSync();
          
        ActivityTracker.activityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history in the bundle that onCreate later hands to restoreState.
        this.webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityTracker.activityStarted(this);
        ActionBarHelper.refreshStyle(this.getSupportActionBar(), this.actionBarStyle);

   }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityTracker.activityStopped(this);
    }

}
