/*
 * Feeds MyFirebaseMessagingService.onMessageReceived with RemoteMessages built from raw bundles,
 * then reads what Robolectric's notification manager recorded. Before each test, start launches a
 * local HttpServer that serves the launcher icon, so the picture download goes over real HTTP
 * without leaving the machine. After each test, stop shuts the server down. Building a fresh
 * service per test keeps notifications and started intents from leaking between tests.
 */
package com.brirovik.quizapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages delivered as the host would, with their picture served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private HttpServer server;
    private String pictureUrl;
    private MyFirebaseMessagingService service;

    @Before
    public void start() throws Exception {
        byte[] picture = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
        // Port 0 lets the system choose a free port, and the chosen port is read back below to
        // build pictureUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The length sent is the exact byte count, so the client reads a fixed-length body and
            // then the exchange is closed.
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        server.start();
        pictureUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png";
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void messageWithPicturePostsOneNotificationThatOpensAnotherActivity() throws Exception {
        service.onMessageReceived(message("Time to play!", pictureUrl));

        Notification notification = onlyNotification();
        // The test expects the message body to appear as the notification's title.
        assertEquals("Time to play!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The served file is expected to decode to a bitmap 96 pixels wide, which shows the
        // downloaded picture was attached rather than some placeholder.
        assertEquals(96, picture.getWidth());
        assertNotNull(notification.getLargeIcon());

        // Sending the content PendingIntent starts an activity, and Robolectric records it on the
        // application shadow instead of launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnotherActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is then used to build AnotherActivity, which checks that the Link
        // extra reaches the opened screen.
        Activity another = Robolectric.buildActivity(AnotherActivity.class, opened).setup().get();
        assertEquals("https://example.org/quiz", another.getIntent().getStringExtra("Link"));
    }

    @Test
    public void aSecondMessageBeforeTheFirstIsTappedOpensItsOwnLink() throws Exception {
        service.onMessageReceived(message("First", pictureUrl, "https://example.org/first"));
        service.onMessageReceived(message("Second", pictureUrl, "https://example.org/second"));

        // After two messages onlyNotification still expects a single notification, so the second
        // replaces the first, and tapping it must carry the second link rather than the first
        // one's extras.
        onlyNotification().contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/second", opened.getStringExtra("Link"));
    }

    @Test
    public void pictureThatCannotBeFetchedLeavesTheNotificationWithoutIt() {
        // The path becomes /missing.png, which has no context on the server, so the JDK server
        // answers 404 and the download fails.
        service.onMessageReceived(message("Time to play!", pictureUrl.replace("picture", "missing")));

        Notification notification = onlyNotification();
        assertEquals("Time to play!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void dataOnlyMessageIsCaughtAndStillPostsANotification() {
        // A null body leaves out the gcm.n keys, so the message carries only data, and a
        // notification is still expected.
        service.onMessageReceived(message(null, pictureUrl));

        Notification notification = onlyNotification();
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(AnotherActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void getBitmapfromUrlDecodesTheReplyOrGivesNull() {
        assertEquals(96, service.getBitmapfromUrl(pictureUrl).getHeight());
        // "not a url" cannot be parsed as a URL, so null is expected instead of an exception.
        assertNull(service.getBitmapfromUrl("not a url"));
    }

    private static RemoteMessage message(String body, String image) {
        return message(body, image, "https://example.org/quiz");
    }

    /**
     * Setting gcm.n.e to "1" marks the bundle as carrying a notification payload, so RemoteMessage
     * exposes a notification whose body is gcm.n.body. The other keys arrive as plain data.
     */
    private static RemoteMessage message(String body, String image, String link) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("Link", link);
        bundle.putString("image", image);
        if (body != null) {
            bundle.putString("gcm.n.body", body);
            bundle.putString("gcm.n.e", "1");
        }
        return new RemoteMessage(bundle);
    }

    /**
     * Fails unless exactly one notification has been posted, then returns it.
     */
    private static Notification onlyNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }
}
