/*
 * The start command's entry (README): starts the API stand-in server on this machine, points the app
 * at it with the api.base.url setting, and opens the app under Robolectric (StartScreen).
 */
package com.evdeza.stub.host;

import com.evdeza.stub.server.ApiServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class StartApp {

    public static void main(String[] args) throws Exception {
        ApiServer server = ApiServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("API stand-in server: " + server.baseUrl());
        Result result = new JUnitCore().run(StartScreen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
