/*
 * Assigns a DeviceAttestationService to an AttestationWorker's deviceAttestationRepo field by a
 * direct field write, replacing whatever the field held, including with null.
 */
package app.injection3;

import app.session.DeviceAttestationService;

import com.pelsario.learnandearn.shared.background.workers.AttestationWorker;

public final class AttestationWorkerInjector {

  public static void injectWorkerDependency(
      AttestationWorker attestationWorker,
      DeviceAttestationService deviceAttestationRepo) {
    attestationWorker.deviceAttestationRepo = deviceAttestationRepo;
  }
}
