/*
 * Starts MainActivity under Robolectric and acts as its Dart side on the engine. call sends a
 * method call to a native handler and returns whatever reply arrives before the handler returns.
 * Every call that native code sends to Dart is recorded in received. The run test replays a file
 * of calls, views and destroys, printing each answer.
 */
package cn.veldelia.charge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Dart part: it starts MainActivity and sends calls as Dart does.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    /**
     * setup drives the activity from create through resume, so configureFlutterEngine has
     * registered the plugins before any call is sent.
     */
    final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    final FlutterEngine engine = app.get().getFlutterEngine();
    /**
     * Each entry reads "channel method arguments", for example "AndroidBridgeChannel getOaidResult
     * null".
     */
    final List<String> received = new ArrayList<>();

    public DartSide() {
        // This is set only after setup has finished, so a call to Dart made during startup finds
        // no consumer.
        engine.messenger.dart = (channel, call) -> received.add(channel + " " + call.method + " " + call.arguments);
    }

    Object call(String channel, String method, Object arguments) {
        // A one-element array lets the anonymous Result write the reply. Handlers run
        // synchronously, so a reply given after send returns is lost and "unanswered" stays.
        Object[] reply = {"unanswered"};
        engine.messenger.send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply[0] = "error " + errorCode + " " + errorMessage;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        return reply[0];
    }

    /** Sends the lines of the file -Dcalls names: "CHANNEL METHOD {json}", "view TYPE {json}" or "destroy". */
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        int id = 0;
        // The calls system property must name the file; its lines are handled in order.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // Splitting into at most three parts keeps JSON that holds spaces whole, so
            // "AndroidBridgeChannel registerTTAdSdk {"appId": "5001"}" gives channel, method and
            // the JSON.
            String[] words = line.split(" ", 3);
            // A line without JSON gets an empty map, so handlers receive a map where the tests
            // would pass null.
            JSONObject json = new JSONObject(words.length > 2 ? words[2] : "{}");
            Map<String, Object> arguments = new HashMap<>();
            json.keys().forEachRemaining(key -> arguments.put(key, json.opt(key)));
            if (words[0].equals("destroy")) {
                app.destroy();
            } else if (words[0].equals("view")) {
                // View ids count up from 0 in file order, and words[1] is the view type.
                System.out.println(line + " -> view " + id + ": " + engine.platformViews.create(words[1], id++, arguments).getView());
            } else {
                System.out.println(line + " -> " + call(words[0], words[1], arguments));
            }
            // Gives background work time and then idles the main looper, so replies posted back to
            // it reach Dart before the printout.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            received.forEach(call -> System.out.println("to Dart: " + call));
            // Cleared so that each line prints only the calls it caused.
            received.clear();
        }
    }
}
