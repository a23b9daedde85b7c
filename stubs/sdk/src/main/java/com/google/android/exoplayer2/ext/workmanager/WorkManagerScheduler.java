// Stand-in for the outside library ExoPlayer's WorkManager extension
// (com.google.android.exoplayer:extension-workmanager 2.14.2), which no registry serves: a download
// Scheduler that asks WorkManager (work-runtime, served) to start the download service again once
// the download's requirements (network, charging, idle, storage) are met.
package com.google.android.exoplayer2.ext.workmanager;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;

/**
 * Turns download requirements into WorkManager constraints and enqueues one unique job under
 * workName, replacing any pending one; SchedulerWorker reads the requirements, package and action
 * back and starts the service.
 */
public final class WorkManagerScheduler implements Scheduler {
    private static final String KEY_REQUIREMENTS = "requirements";
    private static final String KEY_SERVICE_PACKAGE = "service_package";
    private static final String KEY_SERVICE_ACTION = "service_action";
    /**
     * Keeps DEVICE_IDLE on every API level, unlike ExoPlayer, which supports it only from API 23.
     */
    private static final int SUPPORTED_REQUIREMENTS = Requirements.NETWORK
            | Requirements.NETWORK_UNMETERED
            | Requirements.DEVICE_IDLE
            | Requirements.DEVICE_CHARGING
            | Requirements.DEVICE_STORAGE_NOT_LOW;

    private final String workName;

    public WorkManagerScheduler(String workName) {
        this.workName = workName;
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        Constraints.Builder constraints = new Constraints.Builder();
        if (requirements.isUnmeteredNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.UNMETERED);
        } else if (requirements.isNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        // Sets the idle constraint on any API level, where ExoPlayer does so only from API 23.
        constraints.setRequiresDeviceIdle(requirements.isIdleRequired());
        constraints.setRequiresCharging(requirements.isChargingRequired());
        constraints.setRequiresStorageNotLow(requirements.isStorageNotLowRequired());
        Data inputData = new Data.Builder()
                .putInt(KEY_REQUIREMENTS, requirements.getRequirements())
                .putString(KEY_SERVICE_PACKAGE, servicePackage)
                .putString(KEY_SERVICE_ACTION, serviceAction)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SchedulerWorker.class)
                .setConstraints(constraints.build())
                .setInputData(inputData)
                .build();
        WorkManager.getInstance().enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request);
        return true;
    }

    @Override
    public boolean cancel() {
        WorkManager.getInstance().cancelUniqueWork(workName);
        return true;
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        return requirements.filterRequirements(SUPPORTED_REQUIREMENTS);
    }

    // Starts the download service once WorkManager finds the constraints met; tries again later if
    // the requirements are not all met by then.
    public static final class SchedulerWorker extends Worker {
        public SchedulerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            Data inputData = getInputData();
            Requirements requirements = new Requirements(inputData.getInt(KEY_REQUIREMENTS, 0));
            if (requirements.getNotMetRequirements(getApplicationContext()) != 0) {
                return Result.retry();
            }
            Intent intent = new Intent(inputData.getString(KEY_SERVICE_ACTION))
                    .setPackage(inputData.getString(KEY_SERVICE_PACKAGE));
            Util.startForegroundService(getApplicationContext(), intent);
            return Result.success();
        }
    }
}
