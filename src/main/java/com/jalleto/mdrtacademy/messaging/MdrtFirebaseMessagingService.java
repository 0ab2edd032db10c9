/*
 * Handles Firebase Cloud Messaging pushes. onMessageReceived reads the data payload and either
 * opens an in-app satisfaction survey or posts a system notification. sendNotification picks what
 * a tap opens, from the link or else the notifiable type, and adds the uuid, type and id as
 * extras. It then wraps that intent in a PendingIntent and posts the notification on the "Academy"
 * channel. The category read in onMessageReceived is stored in showNotificationStopOption, and
 * sendNotification reads that field to decide whether to add a stop-notifications action, so the
 * field must be set before each sendNotification call.
 */
package com.jalleto.mdrtacademy.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName;
import com.jalleto.mdrtacademy.ui.csat.CsatSurveyDialog;
import com.jalleto.mdrtacademy.ui.csat.models.CsatSQuestion;
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurvey;
import com.jalleto.mdrtacademy.ui.enrollment.b_qualifier.EnrollmentQualifierActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class MdrtFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    protected AuthService authService;

    private static final String TAG = MdrtFirebaseMessagingService.class.getSimpleName();

    private static final String CHANNEL_ID = "academy_01";
    private static final String CHANNEL_NAME = "Academy";
    public static final int NOTIFICATION_ID = 0;

    /**
     * Instance state shared by the two methods. It is rewritten for every data message before
     * sendNotification reads it.
     */
    private boolean showNotificationStopOption = false;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d(TAG, "Refreshed token: " + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages with a data payload are acted on; a notification-only message just has its
        // body logged below. Any key missing from the data map reads as null.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            String messageText = remoteMessage.getData().get("message");
            String link = remoteMessage.getData().get("link");
            String notifiableType = remoteMessage.getData().get("notifiable_type");
            String notifiableId = remoteMessage.getData().get("notifiable_id");
            String category = remoteMessage.getData().get("category");
            String notificationUUID = remoteMessage.getData().get("notification_uuid");
            // Only the exact, case-sensitive category "Opt_Out" enables the stop action. A null or
            // any other category clears it, so an earlier message's choice does not carry over.
            if (category != null) {
                showNotificationStopOption = category.equals("Opt_Out");
            } else {
                showNotificationStopOption = false;
            }

            // equals is called on the constant, so a missing notifiable_type simply compares
            // false. Survey messages never post a notification.
            if (NotificationTypeName.CSAT_SURVEY.getNotificationType().equals(notifiableType)) {
                showInAppSurvey(remoteMessage);
            } else {
                sendNotification(messageText, link, notifiableType, notifiableId, notificationUUID);
            }
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void showInAppSurvey(RemoteMessage remoteMessage) {
        try {
            // The payload is a JSON array whose entries are strings, each holding one question's
            // JSON, and Gson parses them one at a time. The survey id is taken from the first
            // question. Any failure, such as a missing key, malformed JSON, or an empty array
            // making get(0) throw, is caught and logged, and then no survey is shown.
            String dataString = remoteMessage.getData().get(CsatSurveyDialog.Companion.getSurveyData());
            JSONArray arr = new JSONArray(dataString);
            Gson gson = new Gson();
            List<CsatSQuestion> tmpQuestions = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                tmpQuestions.add(gson.fromJson(arr.getString(i), CsatSQuestion.class));
            }
            CsatSurvey survey = new CsatSurvey(tmpQuestions.get(0).getSurveyId(), tmpQuestions);
            Intent intentMyTactics = new Intent(this, CsatSurveyDialog.class);
            // A Service context has no task of its own, so the activity must be started in a new
            // task.
            intentMyTactics.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentMyTactics.putExtra(CsatSurveyDialog.Companion.getSurveyData(), survey);
            startActivity(intentMyTactics);
        } catch (Exception e) {
            Log.e(TAG, "showInAppSurvey: " + e.getMessage());
        }
    }

    private void sendNotification(String messageBody, String link, String notifiableType, String notifiableId, String notificationUUID) {
        Intent intent;
        // A link takes priority over every type: any non-null link opens with ACTION_VIEW. Without
        // a link the type is matched case-insensitively. For example, the assessment retake
        // reminder type opens PowerPhraseActivity with the reminder extra set to true, while a
        // null or unknown type opens PowerPhraseActivity without that extra.
        if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {

            if (NotificationTypeName.ENROLLMENT_REMINDER.getNotificationType().equalsIgnoreCase(notifiableType)) {
                intent = new Intent(this, EnrollmentQualifierActivity.class);
                // NEW_TASK together with CLEAR_TASK means that opening the notification starts a
                // fresh task, with the target activity as its only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (NotificationTypeName.ENROLLMENT_OPEN.getNotificationType().equalsIgnoreCase(notifiableType)) {
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (NotificationTypeName.ASSESSMENT_RETAKE_REMINDER.getNotificationType().equalsIgnoreCase(notifiableType)) {
                intent = new Intent(this, PowerPhraseActivity.class);
                intent.putExtra("EXTRA_TRIGGERED_BY_ASSESSMENT_REMINDER", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                intent = new Intent(this, PowerPhraseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

        }

        // The uuid extra is set even when it is null.
        intent.putExtra("EXTRA_PUSH_NOTIFICATION_UUID", notificationUUID);
        // With a link the type stays off the intent: downstream a known type outranks the link.
        if (notifiableType != null && link == null) {
            intent.putExtra("EXTRA_PUSH_TYPE", notifiableType);
        }
        if (notifiableId != null) {
            intent.putExtra("EXTRA_PUSH_NOTIFIABLE_ID", notifiableId);
        }

        // Last five digits of the current time serve as request code and notification id
        String timeMs = String.valueOf(new Date().getTime());
        // For example, a millisecond count ending in the digits 04217 gives a requestID of 4217,
        // so the value always lies between 0 and 99999.
        int requestID = Integer.parseInt(timeMs.substring(timeMs.length() - 5));

        PendingIntent pendingIntent;

        // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_ONE_SHOT, which lets the intent fire only once. The
        // changing requestID keeps each notification's PendingIntent from matching, and
        // overwriting the extras of, an earlier one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. Creating an existing channel again with the same
        // id does not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setChannelId routes the notification on O and later, and is ignored on earlier versions.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(getString(R.string.aa_app_name))
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setChannelId(CHANNEL_ID);

        Intent notifyIntent = new Intent(this, ActionReceiver.class);
        notifyIntent.setAction("com.jalleto.mdrtacademy.messaging.ActionReceiver.STOP_NOTIFICATIONS");

        if (showNotificationStopOption) {
            // The fixed request code 10004 together with FLAG_UPDATE_CURRENT makes every stop
            // action share a single PendingIntent; since it carries no per-message extras, nothing
            // is lost by sharing.
            PendingIntent pendingNotifyIntent = PendingIntent.getBroadcast(this, 10004, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.addAction(R.drawable.my_home_daily_icon, getString(R.string.stop_notifications_title), pendingNotifyIntent);
        }

        // Using requestID as the notification id lets successive messages show as separate
        // notifications instead of replacing one another.
        notificationManager.notify(requestID, notificationBuilder.build());
    }
}
