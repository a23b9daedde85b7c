// Stand-in for the outside SDK Firebase Performance Monitoring (com.google.firebase:firebase-perf),
// which no registry serves. The real wrapper times the request; this one only opens the stream.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
