/*
 * Receives Firebase push messages through the Leanplum push service base class, hands each message
 * to the superclass first, then logs a fixed info line that includes none of the message content.
 */
package com.pelsario.learnandearn.shared.background.services;

import com.google.firebase.messaging.RemoteMessage;
import com.leanplum.LeanplumPushFirebaseMessagingService;

import app.support.AppLog;

public class FirebaseMessagingService extends LeanplumPushFirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        AppLog.info("### ", "Firebase message received");
    }

}
