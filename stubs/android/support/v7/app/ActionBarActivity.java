/*
 * Stand-in for the support library's ActionBarActivity (appcompat-v7), which Maven Central does not
 * serve. It adds nothing to android.app.Activity: the app's activities call only Activity's members.
 */
package android.support.v7.app;

/**
 * Unlike appcompat's class, this is no FragmentActivity and has no getSupportActionBar.
 */
public class ActionBarActivity extends android.app.Activity {
}
