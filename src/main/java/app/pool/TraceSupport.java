/*
 * Provides tracing hooks whose bodies are empty, so every call returns at once and records
 * nothing.
 */
package app.pool;

public final class TraceSupport {

  public static void beginSection(String section) {
  }

  public static void logValue(String type, Object message) {
  }

  public static void logValues(String type, Object message, Object message2, Object message3) {
  }

  public static void endSection() {
  }
}
