package app;

/**
 * Build settings (written by hand; a Gradle build would generate this class). BUILD_NAME picks the
 * API in app.urls.AppUrls: "localhost" is this machine, whose host and port the system property
 * api.host gives at run time.
 */
public final class BuildConfig {
  public static final String BUILD_NAME = "localhost";
}
