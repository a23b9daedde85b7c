// Stand-in for the outside SDK Firebase Performance Monitoring (com.google.firebase:firebase-perf),
// which no registry serves: one timed HTTP request with its attributes, kept in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTime = -1;
    private long endTime = -1;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    // Only a started metric stops, and only once.
    public void stop() {
        if (startTime >= 0 && endTime < 0) {
            endTime = SystemClock.elapsedRealtime();
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
