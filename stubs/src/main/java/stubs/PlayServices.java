// Stand-in for Google Play services on the device, which this host lacks (test scope, Robolectric shadows named in
// a test's @Config): Play services are available, and SafetyNet's attest answers with an attestation of the nonce it
// is given, a JWS whose payload carries that nonce in Base64 with the app's package and a passing verdict (unsigned:
// only Google can sign one).
package stubs;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.GsonBuilder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayServices {
  private PlayServices() {
  }

  @Implements(GoogleApiAvailability.class)
  public static class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      return ConnectionResult.SUCCESS;
    }
  }

  @Implements(SafetyNetClient.class)
  public static class ShadowSafetyNetClient {
    @Implementation
    protected Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
      return attestation(nonce);
    }
  }

  /** A completed attest call: Play services' attestation of this nonce for the app. */
  public static Task<SafetyNetApi.AttestationResponse> attestation(byte[] nonce) {
    Map<String, Object> claims = new LinkedHashMap<>();
    claims.put("nonce", Base64.getEncoder().encodeToString(nonce));
    claims.put("timestampMs", System.currentTimeMillis());
    claims.put("apkPackageName", RuntimeEnvironment.getApplication().getPackageName());
    claims.put("ctsProfileMatch", true);
    claims.put("basicIntegrity", true);
    claims.put("evaluationType", "BASIC");
    String jws = part("{\"alg\":\"none\"}") + "." + part(new GsonBuilder().disableHtmlEscaping().create().toJson(claims)) + ".";
    SafetyNetApi.AttestationResponse response = new SafetyNetApi.AttestationResponse();
    response.setResult(new SafetyNetApi.zza() {
      @Override
      public String getJwsResult() {
        return jws;
      }

      @Override
      public Status getStatus() {
        return Status.RESULT_SUCCESS;
      }
    });
    return Tasks.forResult(response);
  }

  private static String part(String json) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }
}
