// Stand-in for the outside SDK Firebase Performance Monitoring (com.google.firebase:firebase-perf),
// which no registry serves. The real wrapper times the call; this one only executes it.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
