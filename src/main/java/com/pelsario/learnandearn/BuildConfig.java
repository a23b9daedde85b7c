package com.pelsario.learnandearn;

/**
 * Build settings (written by hand; a Gradle build would generate this class).
 */
public final class BuildConfig {
  public static final String FLAVOR = app.BuildConfig.BUILD_NAME;
}
