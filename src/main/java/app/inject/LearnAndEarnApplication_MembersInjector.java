/*
 * Static setters, one per field, that write a dependency straight into a given
 * LearnAndEarnApplication. They share no state and can run in any order. Each call replaces
 * whatever that field held before.
 */
package app.inject;

import app.session.AdvertisingIdRepository;
import app.session.AnalyticsLogger;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import dagger.android.DispatchingAndroidInjector;

public final class LearnAndEarnApplication_MembersInjector {
  /**
   * These writes from the app.inject package compile only because the LearnAndEarnApplication
   * fields they set are public.
   */
  public static void injectAdvertisingIdRepository(LearnAndEarnApplication instance,
      AdvertisingIdRepository advertisingIdRepository) {
    instance.advertisingIdRepository = advertisingIdRepository;
  }

  public static void injectAnalyticsLogger(LearnAndEarnApplication instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectDispatchingAndroidInjector(LearnAndEarnApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDatabase(LearnAndEarnApplication instance, LearnAndEarnDatabase database) {
    instance.database = database;
  }
}
