/*
 * onCreate builds the DI graph first, injects this object, then creates the notification channels
 * and registers the in-app message click listener. BaseActivity gets its per-activity component
 * from getApplicationComponent. The component therefore exists before any activity, because
 * Application.onCreate runs first. The static visibility flags are plain shared fields that
 * NotificationService reads.
 */
package com.tormevex.dalel.basic.base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.tormevex.dalel.R;
import com.tormevex.dalel.basic.di.ApplicationComponent;
import com.tormevex.dalel.basic.di.DaggerApplicationComponent;
import com.tormevex.dalel.basic.di.DaggerWorkerFactory;
import com.tormevex.dalel.common.InMessageClickListener;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Application class: builds the DI graph, hands WorkManager the injected worker factory,
 * creates the notification channels that NotificationService posts to and registers the
 * in-app message click listener.
 */
public class BaseApplication extends Application implements Configuration.Provider {

    /**
     * Which chat or comment screens are in the foreground, so NotificationService can skip alerts
     * for the item already on screen.
     */
    public static boolean isBusinessChatVisible;
    public static boolean isUserChatVisible;
    public static boolean isOfferVisible;
    public static boolean isReplyVisible;

    @Inject
    DaggerWorkerFactory workerFactory;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The graph is built once per process, and every activity component is created from it.
        applicationComponent = DaggerApplicationComponent.builder().application(this).create();
        // Injected before anything can ask WorkManager for its configuration.
        applicationComponent.inject(this);
        createNotificationChannels();
        FirebaseInAppMessaging.getInstance().addClickListener(new InMessageClickListener());
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager builds its workers through this factory, so the workers can receive injected
        // dependencies.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    private void createNotificationChannels() {
        // Channels exist only from Android O; older versions ignore them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel defaultChannel = new NotificationChannel("default", "Notifications",
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationChannel customChannel = new NotificationChannel("custom_channel", "Messages",
                NotificationManager.IMPORTANCE_HIGH);
        // This is an android.resource URI pointing at the raw sound file bundled in the app.
        customChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.swiftly),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        NotificationChannel muteChannel = new NotificationChannel("mute", "Silent",
                NotificationManager.IMPORTANCE_LOW);
        // A null sound turns off the channel's default sound.
        muteChannel.setSound(null, null);
        // Creating a channel that already exists changes only its name and description. Repeating
        // this on every start therefore keeps the user's changes, but the sound and importance set
        // here cannot be changed later for an existing id.
        getSystemService(NotificationManager.class)
                .createNotificationChannels(Arrays.asList(defaultChannel, customChannel, muteChannel));
    }
}
