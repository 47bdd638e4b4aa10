/*
 * Application subclass whose onCreate only calls the superclass.
 */
package co.in.zalrivik.selfcare;

import android.app.Application;

public class MyGlabalApplication extends Application {

  @Override public void onCreate() {
    super.onCreate();

  }


}
